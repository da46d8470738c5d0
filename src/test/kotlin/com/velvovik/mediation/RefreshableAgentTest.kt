/*
 * Checks RefreshableAgent's size handling, its failure when it has no view, and its refresh timer,
 * by loading a Banner through MediationManager under Robolectric at xhdpi. Banner counts its
 * requests and reports loaded at once, so each refresh appears as one more request and one more
 * loaded event. Time moves only through advance, so each refresh the tests see is one whose
 * interval the test stepped over.
 */
package com.velvovik.mediation

import android.view.View
import android.widget.FrameLayout
import ads.AdSize
import com.velvovik.internal.mediation.MediationManager
import com.velvovik.internal.services.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi")
class RefreshableAgentTest {

    private val context = RuntimeEnvironment.getApplication()
    private val recorder = Recorder()

    /** An adapter's banner: each request loads the view that the test gives. */
    class Banner(var adView: View?) : RefreshableAgent("banner") {
        var requests = 0

        override fun getView() = adView

        override fun requestAd() {
            requests++
            onAdLoaded()
        }

        // Opens the protected destroyMainThread to the test.
        fun destroy(target: Any) = destroyMainThread(target)
    }

    private fun load(banner: Banner, size: AdSize? = null) {
        ServiceLocator.networks().register("ready", TestNetwork())
        // A size given to the manager reaches the banner, as managerSizeSetsSizeAndLayoutParams
        // checks.
        MediationManager(context, "Banner", size).load(banner, 1.0, TestInfo("ready"), recorder)
        drain()
    }

    @Test
    fun managerSizeSetsSizeAndLayoutParams() {
        val banner = Banner(View(context))
        load(banner, AdSize.MEDIUM_RECTANGLE)
        assertEquals(AdSize.MEDIUM_RECTANGLE, banner.size)
        // MEDIUM_RECTANGLE has size id 2, and its layout params come to 600 by 500 pixels at
        // xhdpi.
        assertEquals(2, banner.sizeId)
        val params = banner.createLayoutParams()
        assertEquals(600, params.width)
        assertEquals(500, params.height)
    }

    @Test
    fun bannerWithoutViewFailsWith1001() {
        val banner = Banner(null)
        load(banner)
        assertEquals(listOf("failed"), recorder.events)
        // onAdLoaded ran but getView gave null, so the load is turned into failure 1001.
        assertEquals(1001, banner.errorCode)
        assertEquals("Loaded but not cached", banner.errorMessage)
    }

    @Test
    fun loadedBannerRefreshesUnlessPaused() {
        val banner = Banner(View(context))
        load(banner)
        assertEquals(listOf("loaded"), recorder.events)

        // One interval after the first load, the refresh makes the second request and a second
        // loaded event.
        advance(MediationManager.REFRESH_INTERVAL)
        assertEquals(2, banner.requests)
        assertEquals(listOf("loaded", "loaded"), recorder.events)

        // While paused, two whole intervals pass with no request; after unpausing, the next
        // interval refreshes again, making three.
        banner.setRefreshTimerPause(true)
        advance(MediationManager.REFRESH_INTERVAL * 2)
        assertEquals(2, banner.requests)
        banner.setRefreshTimerPause(false)
        advance(MediationManager.REFRESH_INTERVAL)
        assertEquals(3, banner.requests)

        // Clearing refreshable stops further refreshes, so the count stays at three.
        banner.refreshable = false
        advance(MediationManager.REFRESH_INTERVAL)
        assertEquals(3, banner.requests)
    }

    @Test
    fun aNewLoadReplacesThePendingRefresh() {
        val banner = Banner(View(context))
        ServiceLocator.networks().register("ready", TestNetwork())
        val manager = MediationManager(context, "Banner")
        manager.load(banner, 1.0, TestInfo("ready"), recorder)
        advance(15_000)
        manager.load(banner, 1.0, TestInfo("ready"), recorder)
        drain()
        // Only the second load's refresh runs, at 45 s; the first one's, due at 30 s, is dropped.
        advance(50_000)
        // Requests one and two come from the two loads and three from the single refresh; if the
        // first load's refresh had survived there would be four.
        assertEquals(3, banner.requests)
    }

    @Test
    fun destroyRemovesTargetFromItsParent() {
        val banner = Banner(null)
        load(banner)
        val container = FrameLayout(context)
        val target = View(context)
        container.addView(target)
        // destroyMainThread detaches the target from its container, even though this banner never
        // produced a view.
        banner.destroy(target)
        assertNull(target.parent)
    }
}
