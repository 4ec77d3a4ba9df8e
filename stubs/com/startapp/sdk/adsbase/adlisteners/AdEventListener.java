// Stand-in for the StartApp SDK: load events; no ad arrives here, so none is sent.
package com.startapp.sdk.adsbase.adlisteners;

/**
 * Declares none of StartApp's receive or failure callbacks.
 */
public interface AdEventListener {}
