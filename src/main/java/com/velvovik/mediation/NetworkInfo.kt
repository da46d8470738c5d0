/*
 * Describes the network an agent loads from; MediationAgent prefixes every log and warning line
 * with its identifier.
 */
package com.velvovik.mediation

import ads.AdSize

interface NetworkInfo {

    val identifier: String

    val networkName: String

    val priority: Int

    fun key(
        placementId: String,
        statusCode: Int,
        adSize: AdSize? = null,
        isTestAd: Boolean = false,
        isAudio: Boolean = false
    ): String

    fun release()

    fun toJsonInfo(): NetworkJsonInfo
}
