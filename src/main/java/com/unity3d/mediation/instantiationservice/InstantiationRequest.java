/*
 * Carries the values for one instantiation request: which ad network, the ad unit id, its
 * initialization parameters, the session id and a version string.
 */
package com.unity3d.mediation.instantiationservice;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;

import java.util.Map;

public final class InstantiationRequest {
    public final Enums.AdNetworkName adNetworkName;
    public final String adUnitId;
    public final Map<String, String> initParameters;
    public final String sessionId;
    public final String version;

    /**
     * Each field is final and assigned only here; initParameters keeps the caller's map reference.
     */
    public InstantiationRequest(Enums.AdNetworkName adNetworkName, String adUnitId, Map<String, String> initParameters, String sessionId, String version) {
        this.adNetworkName = adNetworkName;
        this.adUnitId = adUnitId;
        this.initParameters = initParameters;
        this.sessionId = sessionId;
        this.version = version;
    }
}
