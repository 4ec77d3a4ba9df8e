/*
 * Holds the per-ad-unit inputs for one ad object and derives the instantiation-service ad format
 * from the tracking format once, when the object is created.
 */
package com.unity3d.mediation

import com.unity3d.mediation.instantiationservice.v1.proto.Enums
import com.unity3d.mediation.mediationadapter.privacy.PrivacyRegulation
import com.unity3d.mediation.mediationadapter.privacy.PrivacyStatus
import com.unity3d.mediation.tracking.TrackingReporter
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat
import com.unity3d.mediation.waterfallservice.AdapterFactory

data class AdObjectData<T>(
    val trackingAdUnitFormat: TrackingAdUnitFormat,
    val adUnitId: String,
    val bundleId: String,
    val privacyInformation: Map<PrivacyRegulation, PrivacyStatus>,
    val scrubPii: Boolean,
    val eventExtras: TrackingReporter.TrackingParams?,
    val adapterFactory: AdapterFactory<T>
) {
    /**
     * Banner, interstitial and rewarded map to the same-named format, and every other tracking
     * value gives UNRECOGNIZED. Because it is declared in the body, equals, hashCode, toString and
     * componentN ignore it, while copy recomputes it.
     */
    val adUnitFormat: Enums.AdUnitFormat = when(trackingAdUnitFormat){
        TrackingAdUnitFormat.AD_UNIT_FORMAT_BANNER -> Enums.AdUnitFormat.BANNER
        TrackingAdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL -> Enums.AdUnitFormat.INTERSTITIAL
        TrackingAdUnitFormat.AD_UNIT_FORMAT_REWARDED -> Enums.AdUnitFormat.REWARDED
        else -> Enums.AdUnitFormat.UNRECOGNIZED
    }
}
