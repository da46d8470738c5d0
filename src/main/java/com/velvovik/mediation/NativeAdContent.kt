/*
 * Holds one native ad's assets for a network adapter to fill in, and builds the view that shows
 * them. createAdView renders the content into a new NativeAdView and reports the outcome to the
 * agent. Success goes through onAdLoaded; on failure, onAdFailedToLoad is reported and
 * destroyContent then releases the content. Subclasses can bind or add views through the open
 * main-thread hooks.
 */
package com.velvovik.mediation

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.MainThread
import com.velvovik.internal.MediationUtils
import com.velvovik.sdk.nativead.NativeAd
import com.velvovik.sdk.nativead.NativeAdView
import ads.AdSize
import java.lang.ref.WeakReference

abstract class NativeAdContent : NativeAd() {

    override var title: String? = null
    override var body: String? = null
    override var callToAction: String? = null
    override var icon: Drawable? = null
    override var iconUri: Uri? = null
    open var mainImage: Drawable? = null
    open var mainImageUri: Uri? = null
    override var starRating: Double? = null
    override var price: String? = null
    override var socialContext: String? = null
    override var advertiser: String? = null
    open var hasVideo: Boolean = false
    open var autoPlay: Boolean = true
    open var aspectRatio: Float = 1.7777778f
    override var adLabel: String = "Ad"
    override var reviewCount: String? = null
    var mediaHeight: Int = 120

    /**
     * Rounds down by integer division: 999 gives null, 1500 gives "1K", and 2500000 gives "2M".
     */
    fun setFormattedReviewCount(value: Int) {
        reviewCount = when {
            value < 1000 -> null
            value < 1000000 -> "${value / 1000}K"
            else -> "${value / 1000000}M"
        }
    }

    @MainThread
    open fun onBindView(view: NativeAdView) {
    }

    @MainThread
    open fun destroyContent() {

    }

    @MainThread
    open fun createImageView(context: Context): View? {
        // A ready drawable wins over mainImageUri; with neither, no view is made.
        val drawable = mainImage
        return when {
            drawable != null -> {
                val img = ImageView(context)
                img.setImageDrawable(drawable)
                img
            }
            mainImageUri != null -> {
                val img = ImageView(context)
                // The view is returned after the URI is handed to loadImage to fill it.
                MediationUtils.loadImage(mainImageUri!!, img)
                img
            }
            else -> null
        }
    }

    @MainThread
    open fun createCustomView(context: Context): View? {
        return null
    }

    @MainThread
    fun renderInto(container: ViewGroup, toView: NativeAdView) {
        toView.attachTo(container)
    }

    @MainThread
    fun createAdView(agent: MediationAgent, scale: AdSize): View? {
        try {
            // Built on the application context, so the view holds no Activity.
            val ctx = agent.context.applicationContext
            val adView = NativeAdView(ctx)
            MediationUtils.renderNativeAd(adView, this, scale)
            // Held weakly, so the view does not keep this content alive.
            adView.pendingAd = WeakReference(this)
            agent.onAdLoaded()
            return adView
        } catch (e: Throwable) {
            // A render failure becomes a load failure with code 0, and the content is then
            // destroyed. An error while destroying is only warned, so null is still returned.
            agent.onAdFailedToLoad(e.message, 0)
            try {
                destroyContent()
            } catch (e: Throwable) {
                agent.warning("Destroy Native content failed: $e")
            }
            return null
        }
    }
}
