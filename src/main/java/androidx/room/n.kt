/*
 * Runnable that dispatches on c over the captured d, e and f, with a banner constructor that fixes
 * the kind and a general one that takes it. The banner constructor stores the error in f and the
 * message in e, and the refresh branch reads them back from those same fields. The other branches
 * cover a database step, submitting a wrapped command to another executor, and starting an ad load
 * with a listener attached.
 */
package androidx.room

import com.google.android.gms.ads.AdRequest
import com.unity3d.mediation.BannerAdView
import com.unity3d.mediation.errors.LoadError

/** Runs one of several deferred tasks, selected by [c], on the captured [d], [e] and [f]. */
class n : Runnable {
    @JvmField val c: Int
    @JvmField val d: Any?
    @JvmField val f: Any?
    @JvmField val e: Any?

    constructor(view: BannerAdView, error: LoadError, message: String?) {
        // Fixing kind 2 routes every object built this way to the refresh branch.
        c = 2
        d = view
        f = error
        e = message
    }

    override fun run() {
        when (c) {
            0 -> {
                val database = d as p
                val sql = e as String
                val inputArguments = f as List<*>
                throw NullPointerException()
            }
            1 -> {
                val executor = d as com.google.firebase.concurrent.g
                val command = e as Runnable
                val future = f as com.google.firebase.concurrent.h.b
                // As in l, the command and future are wrapped, here in g with kind 3, and handed
                // to executor.c rather than run here.
                executor.c.execute(androidx.core.content.res.g(command, 3, future))
            }
            2 -> {
                val bannerAdView = d as BannerAdView
                val error = f as LoadError?
                val message = e as String?
                bannerAdView.L.onBannerAdViewRefreshed(bannerAdView, error, message)
            }
            else -> {
                val adapter = d as com.unity3d.mediation.admobadapter.b
                val bannerView = e as com.unity3d.mediation.admobadapter.admob.h
                val listener = f as com.bumptech.glide.load.resource.transcode.c
                val admobAdListener = com.unity3d.mediation.admobadapter.c(listener)
                val adView = bannerView as com.unity3d.mediation.admobadapter.admob.c
                // The listener is attached before loadAd, so callbacks from this load reach it;
                // each run issues a new default request.
                adView.a.setAdListener(admobAdListener)
                val adRequest = AdRequest.Builder().build()
                adView.a.loadAd(adRequest)
            }
        }
    }

    /**
     * Arguments map in order, owner to d, first to e and second to f, unlike the banner
     * constructor, which puts the message in e and the error in f.
     */
    constructor(owner: Any?, first: Any?, second: Any?, kind: Int) {
        c = kind
        d = owner
        e = first
        f = second
    }
}
