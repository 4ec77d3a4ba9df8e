// Stand-in for Unity Mediation: adapter initialization errors.
package com.unity3d.mediation.mediationadapter.errors;

public enum a {
    ADAPTER_AD_NETWORK_ERROR
}
