/*
 * A one-method contract that turns an ad object, a request id and a list of header-bidding tokens
 * into a configuration response, or throws LoadException.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.HeaderBiddingToken;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

import java.util.ArrayList;

public interface ConfigurationLoader {
    /**
     * Fetches the configuration for one load session with the collected tokens. Failures surface
     * as LoadException.
     */
    Sdk.ConfigurationResponse fetchConfiguration(AdObjectData adObjectData, String requestId, ArrayList<HeaderBiddingToken> tokens) throws LoadException;
}
