/*
 * Declares an empty class with no fields or methods.
 */
package com.solvidor.coolledcallerscreen;

public class DataBindingInfo {

}
