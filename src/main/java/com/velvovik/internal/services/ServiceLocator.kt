/*
 * Holds the SDK-wide services: a ContextService, a NetworkService and an AnalyticsService created
 * once with the object, plus a debug flag. ContextService keeps the Application and follows its
 * activity lifecycle callbacks to know the resumed activity. NetworkService maps names to
 * registered NetworkWrappers, and AnalyticsService forwards events to an optional handler. Each
 * accessor returns the same instance on every call.
 */
package com.velvovik.internal.services

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.velvovik.mediation.NetworkWrapper
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * The SDK's shared services.
 */
object ServiceLocator {

    private val contextService = ContextService()
    private val networkService = NetworkService()
    private val analyticsService = AnalyticsService()

    /**
     * Volatile so a flag set on one thread is seen by reads on the worker or main thread.
     */
    @Volatile
    private var debugMode = false

    fun contextService(): ContextService = contextService

    fun networks(): NetworkService = networkService

    fun analytics(): AnalyticsService = analyticsService

    fun isDebugMode(): Boolean = debugMode

    fun setDebugMode(enabled: Boolean) {
        debugMode = enabled
    }
}

/**
 * The application context, and the resumed activity tracked through the application's activity
 * lifecycle callbacks.
 */
class ContextService : Application.ActivityLifecycleCallbacks {

    @Volatile
    private var application: Application? = null

    /**
     * Held weakly so that tracking an activity does not keep it from being collected.
     */
    @Volatile
    private var resumedActivity: WeakReference<Activity>? = null

    val context: Context
        get() = application ?: throw IllegalStateException("No MediationManager was created yet")

    fun getActivity(): Activity? = resumedActivity?.get()

    /**
     * Synchronized so that two registrations racing with the same application cannot both add the
     * callbacks.
     */
    @Synchronized
    fun register(context: Context) {
        val app = context.applicationContext as Application
        // Registering the same application again is skipped, so callbacks are never added twice
        // for it.
        if (app !== application) {
            application = app
            app.registerActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        resumedActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // Only the held activity is cleared, so a late pause of an older activity leaves a newer
        // resumed one in place.
        if (resumedActivity?.get() === activity) resumedActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}

/**
 * The network wrappers that the caller registered, by network name.
 */
class NetworkService {

    private val networks = ConcurrentHashMap<String, NetworkWrapper>()

    fun register(name: String, wrapper: NetworkWrapper) {
        // A second registration under the same name replaces the first.
        networks[name] = wrapper
    }

    fun findNetwork(name: String): NetworkWrapper? = networks[name]
}

/**
 * Hands analytics events to the handler that the caller sets.
 */
class AnalyticsService {

    @Volatile
    var handler: ((name: String, content: Bundle) -> Unit)? = null

    fun logEvent(name: String, content: Bundle) {
        // With no handler set, events are dropped.
        handler?.invoke(name, content)
    }
}
