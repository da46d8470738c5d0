package com.velvovik.internal.mediation

/**
 * Per-agent settings of a load.
 */
class AgentConfig {

    /**
     * Milliseconds a request may take before it ends through onRequestTimeout.
     */
    var loadTimeout = 30_000L
}
