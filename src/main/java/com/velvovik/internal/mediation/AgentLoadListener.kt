package com.velvovik.internal.mediation

import com.velvovik.mediation.MediationAgent

/**
 * Receives how a load started by MediationManager.load ends.
 */
interface AgentLoadListener {

    fun onAgentLoaded(agent: MediationAgent)

    fun onAgentFailed(agent: MediationAgent)
}
