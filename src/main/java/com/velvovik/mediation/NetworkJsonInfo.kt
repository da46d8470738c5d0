package com.velvovik.mediation

import org.json.JSONObject

/**
 * A network's description as JSON, returned by NetworkInfo.toJsonInfo.
 */
class NetworkJsonInfo(val json: JSONObject)
