// Stand-in for the Facebook Audience Network SDK: any ad that can be loaded.
package com.facebook.ads;

/**
 * Empty, unlike the SDK interface.
 */
public interface Ad {
}
