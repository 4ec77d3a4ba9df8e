/*
 * Builds the default endpoint table, mapping each EndpointConfig.Endpoint to a base address in a
 * LinkedHashMap, so iteration follows insertion order.
 */
package com.unity3d.mediation;

import java.util.LinkedHashMap;

public final class DefaultEndpointsConfig implements EndpointConfig {

    public final LinkedHashMap endpoints;

    public DefaultEndpointsConfig() {
        this.endpoints = new LinkedHashMap();
        this.endpoints.put(EndpointConfig.Endpoint.INSTANTIATION, "https://config.example");
        this.endpoints.put(EndpointConfig.Endpoint.TRACKING, "https://events.example");
        this.endpoints.put(EndpointConfig.Endpoint.DIAGNOSTICS, "https://events.example");
        this.endpoints.put(EndpointConfig.Endpoint.S2S, "");
    }
}
