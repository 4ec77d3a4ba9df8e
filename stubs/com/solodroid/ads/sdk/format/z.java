// Stand-in for the solodroid ads helper library: the StartApp native ad's button; with no ad loaded
// a tap opens nothing.
package com.solodroid.ads.sdk.format;

import android.view.View;

public final class z implements View.OnClickListener {
    public z(g0 ads) {}

    @Override
    public void onClick(View view) {}
}
