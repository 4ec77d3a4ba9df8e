// Stand-in for the AppLovin SDK: the configuration an initialized SDK reports.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {}
