// Stand-in for AppLovin MAX: banner events; no ad arrives here, so none is sent.
package com.applovin.mediation;

public interface MaxAdViewAdListener {}
