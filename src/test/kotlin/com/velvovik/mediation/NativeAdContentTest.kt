/*
 * Checks how native ad content becomes a rendered ad view and how ad sizes map to pixels, under
 * Robolectric at xhdpi, where each dp is two pixels. The render helper registers a ready network
 * and loads a TestAgent through a MediationManager. The agent's request posts createAdView to the
 * main thread, and drain runs the worker and main-thread queues so the view and the recorder's
 * events exist before the asserts. Content writes down its bind and destroy calls so the tests can
 * see which lifecycle hooks ran.
 */
package com.velvovik.mediation

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ads.AdSize
import com.velvovik.internal.mediation.MediationManager
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.sdk.base.MainThreadExecutor
import com.velvovik.sdk.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi")
class NativeAdContentTest {

    private val context = RuntimeEnvironment.getApplication()
    private val recorder = Recorder()

    /** An adapter's content: its media view may fail, and it writes down its calls. */
    class Content(private val failMedia: Boolean = false) : NativeAdContent() {
        val calls = ArrayList<String>()

        // Returning null means no custom media view; throwing here is what makes the failure
        // test's render fail.
        override fun createCustomView(context: Context) =
            if (failMedia) throw IllegalStateException("media failed") else null

        override fun onBindView(view: NativeAdView) { calls += "bind" }

        override fun destroyContent() { calls += "destroy" }
    }

    /** Loads an agent whose request renders the content on the main thread, as an adapter does. */
    private fun render(content: Content): Pair<TestAgent, NativeAdView?> {
        ServiceLocator.networks().register("ready", TestNetwork())
        // Written inside the posted runnable and read only after drain, so it stays null when
        // createAdView gives null.
        var view: NativeAdView? = null
        val agent = TestAgent {
            MainThreadExecutor.postOnMainThread(Runnable {
                // The lambda runs with the TestAgent as receiver, so this is the agent handed to
                // createAdView.
                view = content.createAdView(this, AdSize.MEDIUM_RECTANGLE) as NativeAdView?
            })
        }
        MediationManager(context, "Native").load(agent, 1.0, TestInfo("ready"), recorder)
        // Without drain neither the posted render nor the load callbacks would have run yet.
        drain()
        return agent to view
    }

    @Test
    fun createAdViewRendersTemplateAndReportsLoaded() {
        val content = Content().apply {
            title = "Title"
            body = "Body"
            callToAction = "Install"
            icon = ColorDrawable(0xFF3366CC.toInt())
            mainImage = ColorDrawable(0xFF999999.toInt())
        }
        val (agent, view) = render(content)
        assertEquals(listOf("loaded"), recorder.events)
        assertTrue(agent.isAdCached())
        view!!
        assertSame(context, view.context)
        assertSame(content, view.pendingAd!!.get())
        assertEquals(listOf("bind"), content.calls)
        // MEDIUM_RECTANGLE comes out at 600 by 500 pixels, which is 300 by 250 dp at xhdpi's
        // factor of two.
        assertEquals(600, view.layoutParams.width)
        assertEquals(500, view.layoutParams.height)

        // The template's children are checked by index: ad label, icon, title, body, the media
        // view with a 240-pixel height, then the call-to-action button.
        val template = view.getChildAt(0) as LinearLayout
        assertEquals("Ad", (template.getChildAt(0) as TextView).text)
        assertTrue(template.getChildAt(1) is ImageView)
        assertEquals("Title", (template.getChildAt(2) as TextView).text)
        assertEquals("Body", (template.getChildAt(3) as TextView).text)
        assertEquals(240, template.getChildAt(4).layoutParams.height)
        assertEquals("Install", (template.getChildAt(5) as Button).text)
    }

    @Test
    fun failedRenderFailsLoadAndDestroysContent() {
        val content = Content(failMedia = true)
        val (agent, view) = render(content)
        // createCustomView threw, so createAdView gave null, the load is reported failed with the
        // exception's message and code 0, and the content is destroyed rather than bound.
        assertNull(view)
        assertEquals(listOf("failed"), recorder.events)
        assertEquals("media failed", agent.errorMessage)
        assertEquals(0, agent.errorCode)
        assertEquals(listOf("destroy"), content.calls)
    }

    @Test
    fun renderIntoMovesViewToContainer() {
        val view = NativeAdView(context)
        val first = FrameLayout(context)
        val second = FrameLayout(context)
        // Rendering the same view into a second container takes it out of the first, leaving the
        // first empty.
        Content().renderInto(first, view)
        Content().renderInto(second, view)
        assertEquals(0, first.childCount)
        assertSame(second, view.parent)
    }

    @Test
    fun createImageViewPrefersDrawableThenLoadsUri() {
        val content = Content()
        // With neither mainImage nor mainImageUri set there is nothing to show, so no view is
        // made.
        assertNull(content.createImageView(context))

        val png = File.createTempFile("image", ".png")
        ImageIO.write(BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", png)
        content.mainImageUri = Uri.fromFile(png)
        // The URI image is loaded after the view is returned, so drain must run before the 4 by 3
        // PNG's width of 4 can be read.
        val loaded = content.createImageView(context) as ImageView
        drain()
        assertEquals(4, loaded.drawable.intrinsicWidth)

        val drawable = ColorDrawable(0xFF000000.toInt())
        // Once a drawable is set it is used directly in preference to the URI.
        content.mainImage = drawable
        assertSame(drawable, (content.createImageView(context) as ImageView).drawable)
    }

    @Test
    fun reviewCountIsAbbreviated() {
        val content = Content()
        // Counts are cut down to whole thousands or millions: 1500 gives 1K, not 2K, and 2,500,000
        // gives 2M, while 999 is under a thousand and leaves no value.
        content.setFormattedReviewCount(1500)
        assertEquals("1K", content.reviewCount)
        content.setFormattedReviewCount(2_500_000)
        assertEquals("2M", content.reviewCount)
        content.setFormattedReviewCount(999)
        assertNull(content.reviewCount)
    }

    @Test
    fun adSizeFollowsDensityAndFoldsOntoStandardSizes() {
        // BANNER is 640 by 100 pixels, twice its dp size at xhdpi.
        assertEquals(640, AdSize.BANNER.widthInPixels(context))
        assertEquals(100, AdSize.BANNER.heightInPixels(context))
        assertSame(AdSize.LEADERBOARD, AdSize(728, 90).toStandardSize())
        // A banner with no view is enough here, since only its size mapping is used.
        val banner = RefreshableAgentTest.Banner(null)
        banner.size = AdSize(728, 90)
        // 728 by 90 folds onto LEADERBOARD, which has size id 1; 320 by 100 matches no standard
        // size and gets -1, yet its layout height is still 100 dp times two, 200 pixels.
        assertEquals(1, banner.sizeId)
        banner.size = AdSize(320, 100)
        assertEquals(-1, banner.sizeId)
        assertEquals(200, banner.createLayoutParams().height)
    }
}
