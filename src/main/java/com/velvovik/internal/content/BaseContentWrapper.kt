package com.velvovik.internal.content

import com.velvovik.mediation.MediationAgent

/**
 * Receives the show events of an agent; the caller implements it and hands it to
 * MediationManager.show.
 */
interface BaseContentWrapper {

    fun onAdShown(agent: MediationAgent)

    fun onAdCompleted()

    fun onAdClicked(agent: MediationAgent)

    fun onAdRevenueReported(agent: MediationAgent)

    fun onAdClosed(agent: MediationAgent)

    fun onAdFailedToShow(agent: MediationAgent, error: Throwable)

    fun onAdRevenuePaid(agent: MediationAgent, value: Double, precision: Int)
}
