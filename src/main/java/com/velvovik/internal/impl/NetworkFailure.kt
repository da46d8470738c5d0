package com.velvovik.internal.impl

import com.velvovik.mediation.NetworkWrapper

/**
 * Stands for a network that can't be initialised, such as one that was never registered.
 */
class NetworkFailure(val network: String, error: String) : NetworkWrapper() {

    init {
        errorMessage = error
    }

    override fun initializeNetwork() {
        onNetworkInitialized(errorMessage)
    }
}
