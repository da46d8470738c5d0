/*
 * Drives agents through a shared MediationManager and Recorder under Robolectric, checking
 * recorded event strings and agent state. The tests cover loading and its timeout, waiting for a
 * network's initialisation, failures and the retry delay, showing and the events that follow, the
 * resumed activity, destroy, logging and the state rules of AgentBase.
 */
package com.velvovik.mediation

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.util.Log
import com.velvovik.internal.MediationUtils
import com.velvovik.internal.mediation.MediationManager
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.sdk.base.MainThreadExecutor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MediationAgentTest {

    /**
     * The log tag "Interstitial" is the prefix checked in the log test; building the manager also
     * registers the application context.
     */
    private val manager = MediationManager(RuntimeEnvironment.getApplication(), "Interstitial")
    private val recorder = Recorder()

    @After
    fun tearDown() {
        // Debug mode is global in ServiceLocator, so it is reset to keep later tests from logging
        // verbose lines.
        ServiceLocator.setDebugMode(false)
    }

    private fun load(agent: MediationAgent, network: String = "ready", cpm: Double = 1.0) {
        manager.load(agent, cpm, TestInfo(network), recorder)
        drain()
    }

    private fun loaded(): TestAgent {
        ServiceLocator.networks().register("ready", TestNetwork())
        val agent = TestAgent { onAdLoaded() }
        load(agent)
        return agent
    }

    /**
     * Events are cleared so each test sees only what follows the show.
     */
    private fun shownAgent(): TestAgent {
        val agent = loaded()
        manager.show(agent, Robolectric.buildActivity(Activity::class.java).get(), recorder)
        drain()
        recorder.events.clear()
        return agent
    }

    @Test
    fun loadRequestsAdAndReportsLoadedOnce() {
        val network = TestNetwork()
        ServiceLocator.networks().register("ready", network)
        val agent = TestAgent()
        load(agent)
        // A second agent on the already initialised network must not start initialisation again;
        // it reports to its own Recorder so its events stay apart.
        manager.load(TestAgent { onAdLoaded() }, 1.0, TestInfo("ready"), Recorder())
        drain()
        assertEquals(1, network.starts)
        assertEquals(1, agent.requests)

        // Answering 40 ms after the request began gives a lastResponseTime of exactly 40.
        advance(40)
        agent.onAdLoaded()
        drain()
        assertEquals(listOf("loaded"), recorder.events)
        assertTrue(agent.isAdCached())
        assertEquals(40L, agent.lastResponseTime)

        // The finished request's timeout was cancelled.
        advance(agent.config.loadTimeout)
        // onRequestFinished removed the timeout, so the posted task's remove(agent, this) fails
        // and no failure is added.
        assertEquals(listOf("loaded"), recorder.events)
    }

    @Test
    fun loadWaitsForInitialisingNetwork() {
        val network = TestNetwork(finishAtOnce = false)
        ServiceLocator.networks().register("slow", network)
        val first = TestAgent()
        val second = TestAgent()
        load(first, "slow")
        load(second, "slow")
        // Both agents wait in the network's queue; only the first starts initializeNetwork, and
        // neither requests yet.
        assertEquals(1, network.starts)
        assertEquals(0, first.requests + second.requests)

        // Finishing hands the result to both waiting agents, and each then requests once.
        network.finish()
        drain()
        assertEquals(1, first.requests)
        assertEquals(1, second.requests)
    }

    @Test
    fun loadFailsOnFailedOrUnknownNetwork() {
        // The network's initialisation error becomes the agent's error message, and no request is
        // made.
        ServiceLocator.networks().register("broken", TestNetwork("No app key"))
        val broken = TestAgent()
        load(broken, "broken")
        assertEquals("No app key", broken.errorMessage)

        val unknown = TestAgent()
        load(unknown, "unknown")
        assertEquals("Not found", unknown.errorMessage)
        assertEquals(listOf("failed", "failed"), recorder.events)
        assertEquals(0, broken.requests + unknown.requests)
    }

    @Test
    fun loadFailureCarriesMessageOfCode() {
        ServiceLocator.networks().register("ready", TestNetwork())
        val agent = TestAgent { onAdFailedToLoad(3) }
        load(agent)
        assertEquals(listOf("failed"), recorder.events)
        // The message is the one errorMessage gives for code 3, and the code itself is kept.
        assertEquals(MediationUtils.errorMessage(3), agent.errorMessage)
        assertEquals(3, agent.errorCode)
        assertFalse(agent.isAdCached())
    }

    @Test
    fun exceptionOnMainThreadRequestDelaysNextLoad() {
        ServiceLocator.networks().register("ready", TestNetwork())
        val agent = TestAgent { requestOnMain() }
        // An exception on the main thread fails the load with code 0 and the exception's text as
        // message.
        agent.onMain = { throw IllegalStateException("no activity") }
        load(agent)
        assertEquals(listOf("failed"), recorder.events)
        assertEquals(0, agent.errorCode)
        assertEquals("java.lang.IllegalStateException: no activity", agent.errorMessage)

        // At 359 000 ms the agent is still inside its retry delay, so the load fails at once and
        // requests stays 1; at 360 000 it is allowed.
        advance(359_000)
        load(agent)
        assertEquals(1, agent.requests)
        assertEquals(listOf("failed", "failed"), recorder.events)

        advance(1_000)
        load(agent)
        assertEquals(2, agent.requests)
    }

    @Test
    fun requestThatNeverAnswersTimesOut() {
        ServiceLocator.networks().register("ready", TestNetwork())
        val agent = TestAgent()
        agent.config.loadTimeout = 5_000
        load(agent)
        // Nothing is reported at 4 999 ms; the failure comes at exactly 5 000 with STATUS_TIMEOUT.
        advance(4_999)
        assertTrue(recorder.events.isEmpty())
        advance(1)
        assertEquals(listOf("failed"), recorder.events)
        assertEquals(AgentBase.STATUS_TIMEOUT, agent.statusCode)
    }

    @Test
    fun showRunsShowAdWhenCachedElseReportsNotReady() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val idle = TestAgent()
        // The idle agent has no cached ad, so show reports not ready instead of showing.
        manager.show(idle, activity, recorder)
        drain()
        assertEquals(listOf("failedToShow:Ad not ready"), recorder.events)

        val agent = loaded()
        manager.show(agent, activity, recorder)
        // show posts to the main thread, so nothing has run before drain.
        assertFalse(agent.shownOnMainThread)
        drain()
        assertTrue(agent.shownOnMainThread)
    }

    @Test
    fun showEventsReachContentWrapper() {
        val agent = shownAgent()

        // onAdShownNotPaid also records "shown", a negative revenue is recorded as 0.0 with
        // precision 2, and the call without arguments records revenueReported.
        agent.onAdShown()
        agent.onAdShownNotPaid()
        agent.onAdClicked()
        agent.onAdCompleted()
        agent.onAdRevenuePaid(0.0025, 1)
        agent.onAdRevenuePaid(-1.0, 0)
        agent.onAdRevenuePaid()
        agent.onAdClosed()
        // While payments are awaited, "closed" is held back: absent at 199 ms, present at 200.
        advance(199)
        assertEquals(
            listOf("shown", "shown", "clicked", "completed", "paid:0.0025/1", "paid:0.0/2", "revenueReported"),
            recorder.events
        )
        assertTrue(agent.isWaitForPayments)
        advance(1)
        assertEquals("closed", recorder.events.last())
    }

    @Test
    fun failureWhileShowingReportsFailedToShow() {
        val agent = shownAgent()
        // A failure after the show is reported to the content listener as a show failure carrying
        // its message.
        agent.onAdFailedToLoad("expired", 0, 0)
        drain()
        assertEquals(listOf("failedToShow:expired"), recorder.events)
    }

    @Test
    fun findActivityIsTheResumedActivity() {
        val agent = loaded()
        // setup takes the activity through resume, so ContextService holds it; pause clears it.
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        assertSame(controller.get(), agent.findActivity())
        controller.pause()
        assertNull(agent.findActivity())
    }

    @Test
    fun destroyRunsOnMainThreadAndNeverThrows() {
        val agent = loaded()
        // The loop idles the main looper until destroy has run there, giving up after 5 seconds.
        MainThreadExecutor.post(Runnable { agent.destroy("banner") })
        val deadline = System.currentTimeMillis() + 5_000
        while (agent.destroyed == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("banner", agent.destroyed)

        // Called directly, destroy("throw") still records its argument and lets nothing escape.
        agent.destroy("throw")
        assertEquals("throw", agent.destroyed)
    }

    @Test
    fun logLinesCarryTagAndIdentifier() {
        val agent = loaded()
        ShadowLog.clear()
        // Without debug mode the plain log is dropped, the warning always logs, and after enabling
        // debug mode the flagged line logs at VERBOSE.
        agent.log("quiet")
        agent.warning("careful")
        ServiceLocator.setDebugMode(true)
        agent.log("verbose", debugMode = true)
        val lines = ShadowLog.getLogs().map { it.type to it.msg }
        assertEquals(
            listOf(Log.WARN to "Interstitial [id-ready] careful", Log.VERBOSE to "Interstitial [id-ready] verbose"),
            lines
        )

        val events = ArrayList<String>()
        // The handler set on the global analytics service receives each event's name and bundle.
        ServiceLocator.analytics().handler = { name, content -> events += name + content.getString("id") }
        agent.logAnalytics("impression", Bundle().apply { putString("id", "7") })
        assertEquals(listOf("impression7"), events)
    }

    @Test
    fun agentStateRules() {
        val agent = TestAgent()
        // isAdCached needs both the loaded marker and a zero status.
        agent.errorCode = -1
        assertFalse(agent.isAdCached())
        val cached = loaded()
        cached.errorCode = 0
        assertFalse(cached.isAdCached())

        // disposeAd clears a loaded ad but keeps a failure.
        val loadedAgent = loaded()
        loadedAgent.disposeAd()
        assertFalse(loadedAgent.isAdCached())
        assertEquals(AgentBase.STATUS_IDLE, loadedAgent.statusCode)
        // A delay of -1 sets no retry delay; disposeAd only resets a loaded ad, so the failure
        // status and message remain.
        agent.onRequestFailed("no fill", 3, -1)
        agent.disposeAd()
        assertEquals(3, agent.errorCode)
        assertEquals(AgentBase.STATUS_FAILED, agent.statusCode)
        assertEquals("no fill", agent.errorMessage)

        // initManager keeps the cpm for -0.1 or lower.
        agent.initManager(manager, 2.5, TestInfo("ready"))
        agent.initManager(manager, -0.1, TestInfo("ready"))
        assertEquals(2.5, agent.cpm, 0.0)
        // 0.0 is above -0.1, so it replaces the earlier cpm.
        agent.initManager(manager, 0.0, TestInfo("ready"))
        assertEquals(0.0, agent.cpm, 0.0)
    }
}
