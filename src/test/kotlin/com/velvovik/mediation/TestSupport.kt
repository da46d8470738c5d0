/*
 * Shared doubles and timing helpers for the mediation tests. drain and advance drive both the
 * worker behind MainThreadExecutor.post and Robolectric's paused main looper, so the results of
 * posted work are visible to the asserts. TestNetwork, TestInfo, TestAgent and Recorder play a
 * network, its placement info, an adapter's agent and the caller's listeners, each counting or
 * recording what happened so tests can assert on it.
 */
package com.velvovik.mediation

import android.app.Activity
import android.os.Looper
import com.velvovik.internal.content.BaseContentWrapper
import com.velvovik.internal.mediation.AgentLoadListener
import com.velvovik.sdk.base.MainThreadExecutor
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Runs what the worker and the main thread have due, until both are idle. */
fun drain() {
    // Several rounds are needed because work run on one side can post more to the other; four
    // rounds allow for that many hand-offs.
    repeat(4) {
        val latch = CountDownLatch(1)
        MainThreadExecutor.post(Runnable { latch.countDown() })
        // Waiting on the latch shows the worker has reached the posted runnable; if five seconds
        // pass first, the test fails instead of hanging.
        assertTrue(latch.await(5, TimeUnit.SECONDS))
        // Then runs what the main looper has due, including anything the worker just posted there.
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Moves Robolectric's clock on, then runs what became due. */
fun advance(millis: Long) {
    // idleFor moves the looper clock forward and runs delayed messages that fall due, such as
    // refresh timers; drain then settles the work they start.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    drain()
}

/**
 * With finishAtOnce false, initialization stays pending until the test calls finish; error is
 * passed on as the initialization result.
 */
class TestNetwork(private val error: String? = null, private val finishAtOnce: Boolean = true) : NetworkWrapper() {
    var starts = 0

    override fun initializeNetwork() {
        starts++
        if (finishAtOnce) finish()
    }

    fun finish() = onNetworkInitialized(error)
}

class TestInfo(override val networkName: String) : NetworkInfo {
    override val identifier = "id-$networkName"
    override val priority = 0
    /**
     * The key is only the placement id; the other arguments are ignored.
     */
    override fun key(placementId: String, statusCode: Int, adSize: ads.AdSize?, isTestAd: Boolean, isAudio: Boolean) = placementId
    override fun release() {}
    override fun toJsonInfo() = NetworkJsonInfo(JSONObject())
}

/** The caller's listeners, writing each event down. */
class Recorder : AgentLoadListener, BaseContentWrapper {
    /**
     * A CopyOnWriteArrayList lets listeners add from any thread while the test thread reads.
     */
    val events = CopyOnWriteArrayList<String>()

    override fun onAgentLoaded(agent: MediationAgent) { events += "loaded" }
    override fun onAgentFailed(agent: MediationAgent) { events += "failed" }
    override fun onAdShown(agent: MediationAgent) { events += "shown" }
    override fun onAdCompleted() { events += "completed" }
    override fun onAdClicked(agent: MediationAgent) { events += "clicked" }
    override fun onAdRevenueReported(agent: MediationAgent) { events += "revenueReported" }
    override fun onAdClosed(agent: MediationAgent) { events += "closed" }
    override fun onAdFailedToShow(agent: MediationAgent, error: Throwable) { events += "failedToShow:${error.message}" }
    override fun onAdRevenuePaid(agent: MediationAgent, value: Double, precision: Int) { events += "paid:$value/$precision" }
}

/** An adapter's agent: requestAd runs onRequest, and the protected calls are opened to the test. */
class TestAgent(var onRequest: TestAgent.() -> Unit = {}) : MediationAgent("placement") {
    var requests = 0
    var shownOnMainThread = false
    var onMain: () -> Unit = {}
    var destroyed: Any? = null

    override fun requestAd() {
        requests++
        onRequest()
    }

    override fun showAd(activity: Activity) {
        // Records whether showAd was called on the main looper's thread.
        shownOnMainThread = Looper.myLooper() == Looper.getMainLooper()
    }

    fun requestOnMain() = requestMainThread()

    // Runs whatever the test put in onMain.
    override fun onRequestMainThread() = onMain()

    fun destroy(target: Any?) = destroyMainThread(target)

    override fun onDestroyMainThread(target: Any) {
        // Fails when called off the main thread; the target is recorded before the "throw" case
        // raises, so a test can see the call was reached.
        check(Looper.myLooper() == Looper.getMainLooper())
        destroyed = target
        if (target == "throw") throw IllegalStateException("destroy failed")
    }
}
