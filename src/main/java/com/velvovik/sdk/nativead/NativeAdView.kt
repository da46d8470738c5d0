package com.velvovik.sdk.nativead

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import java.lang.ref.WeakReference

/**
 * Holds a rendered native ad.
 */
class NativeAdView(context: Context) : FrameLayout(context) {

    /**
     * The content shown here, held weakly so that it can be collected while the view exists.
     */
    var pendingAd: WeakReference<NativeAd>? = null

    fun attachTo(container: ViewGroup) {
        (parent as? ViewGroup)?.removeView(this)
        container.addView(this)
    }
}
