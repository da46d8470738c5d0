/*
 * Base for agents whose ad is a view placed in a layout, with a size, a refresh flag and a pause
 * flag. The size setter records a standard size as sizeId, and the layout helpers turn size or
 * sizeId into pixel LayoutParams. Caching also needs getView to return a view, and destroy
 * detaches that view from its parent on the main thread. Show and close callbacks are no-ops here,
 * and a show failure is reported as a load failure.
 */
package com.velvovik.mediation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import com.velvovik.internal.mediation.MediationManager
import ads.AdSize
import java.util.concurrent.atomic.AtomicBoolean

abstract class RefreshableAgent(
    placementId: String,
    isRefreshable: Boolean
) : MediationAgent(placementId) {

    constructor(placementId: String) : this(placementId, true)

    var size: AdSize = AdSize.BANNER
        set(value) {
            field = value
            // BANNER, LEADERBOARD and MEDIUM_RECTANGLE map to 0, 1 and 2; any other size gives -1.
            sizeId = when(value.toStandardSize()) {
                AdSize.BANNER -> 0
                AdSize.LEADERBOARD -> 1
                AdSize.MEDIUM_RECTANGLE -> 2
                else -> -1
            }
        }

    /**
     * Stays -1 until size is first assigned, because the initializer of size does not run its
     * setter.
     */
    var sizeId = -1

    var refreshable = isRefreshable

    internal var refreshPaused = AtomicBoolean(false)

    abstract fun getView(): View?

    fun createLayoutParams(): ViewGroup.LayoutParams {
        val ctx = context
        // Known ids use their standard size; -1 falls back to size itself.
        val size = when(sizeId) {
            0 -> AdSize.BANNER
            1 -> AdSize.LEADERBOARD
            2 -> AdSize.MEDIUM_RECTANGLE
            else -> size
        }
        return ViewGroup.LayoutParams(
            size.widthInPixels(ctx), size.heightInPixels(ctx)
        )
    }

    fun createAdaptiveLayout(): ViewGroup.LayoutParams {
        val ctx = context
        // Width follows size, and height is capped at MEDIUM_RECTANGLE's height.
        return ViewGroup.LayoutParams(
            size.widthInPixels(ctx),
            if (size.height <= AdSize.MEDIUM_RECTANGLE.height) size.heightInPixels(ctx)
            else AdSize.MEDIUM_RECTANGLE.heightInPixels(ctx)
        )
    }

    fun createWrapContentParams(): ViewGroup.LayoutParams {
        return createLayoutParams()
    }

    @WorkerThread
    override fun isAdCached(): Boolean {
        // Without a view, a finished load is not cached, so onRequestSuccess turns it into failure
        // 1001.
        return super.isAdCached() && getView() != null
    }

    final override fun initManager(manager: MediationManager, cpm: Double, netInfo: NetworkInfo) {
        super.initManager(manager, cpm, netInfo)
        // The manager's size, when set, replaces the default and updates sizeId.
        manager.adSize?.let { size = it }
    }

    @MainThread
    protected override fun onDestroyMainThread(target: Any) {
        if (target is View) {
            // Only a view attached to a ViewGroup parent is detached.
            val parent = target.parent as? ViewGroup ?: return
            parent.removeView(target)
            log("View removed from parent on Destroy")
        }
    }

    @MainThread
    open fun pause() {
    }

    @MainThread
    open fun resume() {

    }

    @MainThread
    open fun create() {

    }

    @WorkerThread
    open fun impressionComplete() {
    }

    /**
     * These skip the content listener, but onAdShownNotPaid is not overridden and still reports a
     * show.
     */
    override fun onAdClosed() {
    }

    override fun onAdShown() {
    }

    override fun showAd(activity: Activity) {
    }

    /**
     * Set refresh timer status on Pause if needed.
     * */
    fun setRefreshTimerPause(paused: Boolean) {
        refreshPaused.set(paused)
    }

    final override fun showFailed(error: String) {
        // Uses the load failure path with code 0 instead of onAdFailedToShow.
        onAdFailedToLoad(error, 0, -1)
    }
}
