package com.solvidor.coolledcallerscreen;

/**
 * A generated class to access resources from xml files in the spec.
 */
public class BR {
  /**
   * Only data-binding id defined, so any binding refers to all properties at once.
   */
  public static final int _all = 0;
}
