/*
 * Result callback for a load: either the winning adapter with its waterfall line item, or a
 * LoadError.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.waterfallservice.WaterfallLineItem;

public interface LoadCallback<A> {
    void onLoadSucceeded(A adAdapter, WaterfallLineItem lineItem);
    void onLoadFailed(LoadError error);
}
