/*
 * Collects the helpers the mediation shares: turning error codes into messages, disposing a failed
 * agent's ad, loading an image and laying out a native ad. renderNativeAd builds a vertical list
 * of the content's label, icon, title, body, media and call to action, leaving out each part that
 * is absent, and hands an icon URI to loadImage. loadImage reads and decodes on the SDK's worker
 * thread, then sets the bitmap on the main thread. Last, renderNativeAd sizes the NativeAdView
 * from the AdSize and lets the content bind to it.
 */
package com.velvovik.internal

import android.graphics.BitmapFactory
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ads.AdSize
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.NativeAdContent
import com.velvovik.sdk.base.MainThreadExecutor
import com.velvovik.sdk.nativead.NativeAdView
import java.net.URL

object MediationUtils {

    /**
     * Codes 0 and 1001 have fixed texts; any other code gives a generic text, e.g. 3 gives "Error
     * code 3".
     */
    fun errorMessage(code: Int): String {
        return when (code) {
            0 -> "Internal error"
            1001 -> "Loaded but not cached"
            else -> "Error code $code"
        }
    }

    fun handleFailedAgent(agent: MediationAgent) {
        agent.disposeAd()
    }

    /**
     * Reads and decodes the image on the worker thread and sets it on the main thread. An image
     * that can't be read leaves the view as it is.
     */
    fun loadImage(uri: Uri, imageView: ImageView) {
        // The read runs on the worker thread because opening a network stream on Android's main
        // thread throws NetworkOnMainThreadException.
        MainThreadExecutor.post(Runnable {
            val bitmap = try {
                // Only http and https go through URL; any other scheme, such as content or file,
                // is opened through the ContentResolver.
                val stream = if (uri.scheme == "http" || uri.scheme == "https") {
                    URL(uri.toString()).openStream()
                } else {
                    imageView.context.contentResolver.openInputStream(uri)
                }
                // use closes the stream after decoding; a null stream, an undecodable image or an
                // exception gives null, and the runnable then returns without touching the view.
                stream?.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            } ?: return@Runnable
            // Views may only be changed on the main thread, so the decoded bitmap is posted back
            // there.
            MainThreadExecutor.postOnMainThread(Runnable { imageView.setImageBitmap(bitmap) })
        })
    }

    /**
     * Fills the view with a plain template: ad label, icon, title, body, media and call to
     * action, one under the other, in a view of the given size.
     */
    fun renderNativeAd(view: NativeAdView, content: NativeAdContent, size: AdSize) {
        val context = view.context
        val template = LinearLayout(context)
        template.orientation = LinearLayout.VERTICAL
        addText(template, TextView(context), content.adLabel)
        val icon = ImageView(context)
        val iconDrawable = content.icon
        val iconUri = content.iconUri
        // A drawable wins over a URI; with neither, no icon view is added at all.
        if (iconDrawable != null) {
            icon.setImageDrawable(iconDrawable)
            template.addView(icon)
        } else if (iconUri != null) {
            // The icon view is added now and stays empty until loadImage's main-thread post sets
            // the bitmap.
            loadImage(iconUri, icon)
            template.addView(icon)
        }
        addText(template, TextView(context), content.title)
        addText(template, TextView(context), content.body)
        // A custom view is preferred over an image view; with neither, the media row is skipped.
        val media = content.createCustomView(context) ?: content.createImageView(context)
        if (media != null) {
            // mediaHeight is in dp and becomes pixels, e.g. 150 dp at density 2.0 gives 300 px,
            // truncated by toInt; the width follows the parent.
            val height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, content.mediaHeight.toFloat(), context.resources.displayMetrics
            )
            template.addView(media, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height.toInt()))
        }
        addText(template, Button(context), content.callToAction)
        view.addView(template, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The view's size comes from AdSize, rounded, e.g. BANNER 320x50 dp at density 3.0 gives
        // 960x150 px.
        view.layoutParams = ViewGroup.LayoutParams(size.widthInPixels(context), size.heightInPixels(context))
        // Called after every child is added, so the content binds to the finished hierarchy.
        content.onBindView(view)
    }

    /**
     * Null text adds nothing, e.g. an ad without a body has no body line.
     */
    private fun addText(template: LinearLayout, view: TextView, text: String?) {
        if (text != null) {
            view.text = text
            template.addView(view)
        }
    }
}
