package com.velvovik.mediation

/**
 * What a network wrapper and the mediation see of an agent.
 */
interface AdAgent {

    var cpm: Double

    fun isAdCached(): Boolean

    /**
     * Called on the worker thread once the network's initialisation has ended, successful or not.
     */
    fun onMediationInitialized(wrapper: NetworkWrapper)
}
