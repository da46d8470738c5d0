package com.velvovik.mediation

import com.velvovik.sdk.base.MainThreadExecutor

/**
 * One ad network's SDK, registered by the caller with ServiceLocator.networks(). The subclass
 * starts the network's own initialisation in initializeNetwork and reports its end through
 * onNetworkInitialized.
 */
abstract class NetworkWrapper {

    @Volatile
    var isInitialized = false
        private set

    /**
     * Why the last initialisation failed, or null.
     */
    @Volatile
    var errorMessage: String? = null
        protected set

    private val waitingAgents = ArrayList<AdAgent>()
    private var initializing = false

    /**
     * Queues the agent until the initialisation ends; the first waiting agent starts it.
     */
    fun initialize(agent: AdAgent) {
        val start = synchronized(waitingAgents) {
            waitingAgents.add(agent)
            val first = !initializing
            initializing = true
            first
        }
        if (start) initializeNetwork()
    }

    protected abstract fun initializeNetwork()

    /**
     * Ends the initialisation, with null on success or the error message, and hands the result to
     * every waiting agent on the worker thread.
     */
    protected fun onNetworkInitialized(error: String?) {
        val agents = synchronized(waitingAgents) {
            errorMessage = error
            isInitialized = error == null
            initializing = false
            waitingAgents.toList().also { waitingAgents.clear() }
        }
        MainThreadExecutor.execute(Runnable {
            agents.forEach { it.onMediationInitialized(this) }
        })
    }
}
