/*
 * Holds the collaborators for s2s callback handling: game info, endpoint settings, a transcoder,
 * an event HTTP client as the tracker and a retry manager, all fixed at construction.
 */
package com.unity3d.mediation.s2s;

import com.unity3d.mediation.DefaultEndpointsConfig;
import com.unity3d.mediation.HostnameTypes;
import com.unity3d.mediation.gameinfo.GameInfo;
import com.unity3d.mediation.gameinfo.GameInfoImpl;
import com.unity3d.mediation.retrymanager.RetryManager;
import com.unity3d.mediation.retrymanager.RetryPolicy;
import com.unity3d.mediation.tracking.EventHttpClient;
import com.unity3d.mediation.tracking.TrackingListener;

public final class S2sCallbackHandler implements S2sCallback{
    public final GameInfo gameInfo;
    public final HostnameTypes settings;
    public final com.bumptech.glide.load.resource.transcode.b transcoder;
    public final TrackingListener tracker;
    public final RetryPolicy retryManager;

    /**
     * Concrete types are taken here but stored under the interface types the fields declare, so
     * readers of the fields see only those interfaces.
     */
    public S2sCallbackHandler(GameInfoImpl gameInfo, DefaultEndpointsConfig settings, com.bumptech.glide.load.resource.transcode.b transcoder, EventHttpClient tracker, RetryManager retryManager) {
        this.gameInfo = gameInfo;
        this.settings = settings;
        this.transcoder = transcoder;
        this.tracker = tracker;
        this.retryManager = retryManager;
    }

}
