package com.velvovik.mediation

import android.os.SystemClock
import com.velvovik.internal.mediation.AgentConfig
import com.velvovik.internal.mediation.MediationManager

/**
 * The state of one agent's requests: who manages it, how the last request ended and when the
 * agent may be requested again.
 */
abstract class AgentBase(
    val placementId: String,
    val config: AgentConfig
) {

    @Volatile
    var manager: MediationManager? = null

    lateinit var networkInfo: NetworkInfo

    /**
     * STATUS_LOADED (0) while an ad is loaded, else one of the other STATUS_ values.
     */
    @Volatile
    var statusCode = STATUS_IDLE
        private set

    @Volatile
    var errorMessage = ""
        private set

    var priceAccuracy = 0
        private set

    private var requestStart = 0L
    private var requestEnd = 0L

    /**
     * Elapsed-realtime before which this agent may not be requested again.
     */
    @Volatile
    internal var retryAfter = 0L
        private set

    /**
     * Milliseconds from beginRequest to the end of that request, or until now while it runs.
     */
    val lastResponseTime: Long
        get() = (if (statusCode == STATUS_LOADING) SystemClock.elapsedRealtime() else requestEnd) - requestStart

    fun setError(message: String) {
        errorMessage = message
    }

    fun setPriceAccuracy(accuracy: Int) {
        priceAccuracy = accuracy
    }

    open fun beginRequest() {
        requestStart = SystemClock.elapsedRealtime()
        statusCode = STATUS_LOADING
    }

    open fun onRequestSuccess() {
        endRequest(STATUS_LOADED)
    }

    internal open fun onRequestFailed(message: String, code: Int, delay: Int) {
        setError(message)
        endRequest(STATUS_FAILED)
        retryAfter = if (delay > 0) requestEnd + delay else 0L
    }

    internal open fun onRequestTimeout() {
        setError("Load timeout")
        endRequest(STATUS_TIMEOUT)
    }

    open fun disposeAd() {
        if (statusCode == STATUS_LOADED) statusCode = STATUS_IDLE
    }

    private fun endRequest(status: Int) {
        requestEnd = SystemClock.elapsedRealtime()
        statusCode = status
    }

    companion object {
        const val STATUS_LOADED = 0
        const val STATUS_IDLE = 1
        const val STATUS_LOADING = 2
        const val STATUS_FAILED = 3
        const val STATUS_TIMEOUT = 4
    }
}
