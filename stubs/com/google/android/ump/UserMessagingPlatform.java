// Stand-in for the consent SDK (UMP): the consent-form step. This stand-in's consent info never
// requires consent (see consent_sdk.r1), so no form is shown and the listener is answered at once.
package com.google.android.ump;

import android.app.Activity;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {}

    public static void loadAndShowConsentFormIfRequired(Activity activity, a onDismissed) {
        onDismissed.a();
    }
}
