/*
 * Loads agents on the SDK's worker thread, times out their requests, refreshes finished banners
 * and shows ads on the main thread. load turns away an agent still inside its retry delay, binds
 * it to this manager and the listener, arms a timeout and starts the network's initialisation.
 * onRequestFinished clears that timeout and, for a refreshable banner with a cached ad, schedules
 * the next load after REFRESH_INTERVAL. The timeouts and refreshes maps, keyed by agent, are the
 * state these paths share.
 */
package com.velvovik.internal.mediation

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import ads.AdSize
import com.velvovik.internal.content.BaseContentWrapper
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.NetworkInfo
import com.velvovik.mediation.RefreshableAgent
import com.velvovik.sdk.base.MainThreadExecutor
import java.util.concurrent.ConcurrentHashMap

/**
 * Joins agents to the SDK: loads them with a timeout, refreshes loaded banners and shows ads.
 */
class MediationManager(
    val context: Context,
    val logTag: String,
    val adSize: AdSize? = null
) {

    /**
     * The timeout task of each agent's running request.
     */
    private val timeouts = ConcurrentHashMap<MediationAgent, Runnable>()

    /**
     * The next refresh of each loaded banner; a later load replaces it.
     */
    private val refreshes = ConcurrentHashMap<MediationAgent, Runnable>()

    /**
     * ContextService.context throws until some manager has registered a context here.
     */
    init {
        ServiceLocator.contextService().register(context)
    }

    fun load(agent: MediationAgent, cpm: Double, netInfo: NetworkInfo, listener: AgentLoadListener) {
        MainThreadExecutor.execute(Runnable {
            // A failure with a positive delay sets retryAfter, e.g. ending at 10 000 ms with delay
            // 5 000 blocks loads until 15 000; such a load fails at once without changing the
            // agent.
            if (SystemClock.elapsedRealtime() < agent.retryAfter) {
                listener.onAgentFailed(agent)
                return@Runnable
            }
            agent.initManager(this, cpm, netInfo)
            agent.loadListener = listener
            val timeout = object : Runnable {
                override fun run() {
                    // remove(agent, this) succeeds only while this task is still the agent's
                    // current timeout, so a task left from a finished or replaced request does
                    // nothing when it fires.
                    if (timeouts.remove(agent, this)) agent.onRequestTimeout()
                }
            }
            timeouts[agent] = timeout
            MainThreadExecutor.postDelayed(agent.config.loadTimeout, timeout)
            agent.initNetwork(netInfo.networkName)
        })
    }

    fun onRequestFinished(agent: MediationAgent) {
        // Once the entry is gone, the still-posted timeout task finds nothing to remove and stays
        // silent.
        timeouts.remove(agent)
        if (agent is RefreshableAgent && agent.refreshable && agent.isAdCached()) {
            val refresh = object : Runnable {
                override fun run() {
                    val listener = agent.loadListener ?: return
                    // A later onRequestFinished replaces the map entry, so only the newest
                    // scheduled refresh acts; older ones return.
                    if (refreshes[agent] !== this) return
                    if (agent.refreshPaused.get()) {
                        // While refresh is paused the task re-posts itself every REFRESH_INTERVAL
                        // without loading.
                        MainThreadExecutor.postDelayed(REFRESH_INTERVAL, this)
                    } else if (agent.refreshable) {
                        // The cpm of -1.0 is at or below -0.1, which the tests show initManager
                        // ignores, so a refresh keeps the agent's earlier cpm.
                        load(agent, -1.0, agent.networkInfo, listener)
                    }
                }
            }
            refreshes[agent] = refresh
            MainThreadExecutor.postDelayed(REFRESH_INTERVAL, refresh)
        }
    }

    /**
     * The listener is set at once on the calling thread; whether the ad is cached is judged only
     * when the main thread runs the task.
     */
    fun show(agent: MediationAgent, activity: Activity, listener: BaseContentWrapper) {
        agent.contentListener = listener
        MainThreadExecutor.postOnMainThread(Runnable {
            if (agent.isAdCached()) agent.showAd(activity) else agent.onAdNotReadyToShow()
        })
    }

    companion object {
        /**
         * Milliseconds between a banner's load and its next one.
         */
        const val REFRESH_INTERVAL = 30_000L
    }
}
