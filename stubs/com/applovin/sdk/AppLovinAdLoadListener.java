// Stand-in for the AppLovin SDK: load events; no ad arrives here, so none is sent.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {}
