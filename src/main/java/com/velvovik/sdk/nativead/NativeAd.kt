package com.velvovik.sdk.nativead

import android.graphics.drawable.Drawable
import android.net.Uri

/**
 * The assets of a native ad, as a network delivers them.
 */
abstract class NativeAd {
    abstract var title: String?
    abstract var body: String?
    abstract var callToAction: String?
    abstract var icon: Drawable?
    abstract var iconUri: Uri?
    abstract var starRating: Double?
    abstract var price: String?
    abstract var socialContext: String?
    abstract var advertiser: String?
    abstract var adLabel: String
    abstract var reviewCount: String?
}
