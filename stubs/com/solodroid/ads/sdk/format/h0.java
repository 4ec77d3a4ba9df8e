// Stand-in for the solodroid ads helper library: the view holder of a native-ad row.
package com.solodroid.ads.sdk.format;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class h0 extends RecyclerView.ViewHolder {
    public h0(View itemView) {
        super(itemView);
    }
}
