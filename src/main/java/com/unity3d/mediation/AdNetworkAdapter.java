package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdapterLoadCallback;

import java.util.Map;

/**
 * An adapter that wraps a mediated Ad Network.
 */
public interface AdNetworkAdapter {

    /**
     * Returns the AdNetworkName for this adapter.
     *
     * @return the name for this network.
     */
    Enums.AdNetworkName getAdNetworkName();

    /**
     * Returns a map of initialization parameters per network.
     *
     * @return access to initialization parameters.
     */
    Map<String, String> getInitParameters();
    
    /**
     * Returns the initialization state of this adapter.
     *
     * @return the initialization state of this adapter
     */
    AdapterInitializationState getInitializationState();

    /**
     * Requests this adapter to load.
     *
     * @param adNetworkCallback callback provided by the Mediation SDK
     * @param adapterLoadCallback callback of the adapter load
     * @param lifespanInMs lifespan in milliseconds
     */
    void load(AdNetworkCallback adNetworkCallback, AdapterLoadCallback adapterLoadCallback, long lifespanInMs);
}
