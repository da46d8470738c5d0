/*
 * Base for one network's ad agent: it starts a load, moves network callbacks onto the main thread
 * executor, and reports results to the manager and two listeners. A load begins in initNetwork,
 * which waits for the network wrapper to initialize; beginRequest then calls the subclass's
 * requestAd. The subclass answers through onAdLoaded or onAdFailedToLoad, which post work that
 * reaches onRequestSuccess or onRequestFailed. errorCode holds the load state these paths share,
 * with -1 meaning loaded. Show events go straight to the content listener, except close and show
 * failure, which are posted as AgentAction tasks.
 */
package com.velvovik.mediation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import com.velvovik.internal.ListenerHolder
import com.velvovik.internal.MediationUtils
import com.velvovik.internal.content.BaseContentWrapper
import com.velvovik.internal.impl.NetworkFailure
import com.velvovik.internal.mediation.AgentConfig
import com.velvovik.internal.mediation.AgentLoadListener
import com.velvovik.internal.mediation.MediationManager
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.sdk.base.MainThreadExecutor
import com.velvovik.sdk.nativead.NativeAd
import java.util.concurrent.Callable

abstract class MediationAgent(
     placementId: String
) : AgentBase(placementId, AgentConfig()), AdAgent {

    /**
     * Both holders start empty, so every callback through the delegated listeners below is
     * null-checked.
     */
    private val contentListenerHolder = ListenerHolder<BaseContentWrapper>(null)
    private val loadListenerHolder = ListenerHolder<AgentLoadListener>(null)

    internal var contentListener by contentListenerHolder
    internal var loadListener by loadListenerHolder

    /**
     * -1 after a successful load, otherwise the code of the last failure, or 0 before any load and
     * after a loaded ad is disposed.
     */
    internal var errorCode = 0

    var isWaitForPayments = false

    final override var cpm = -1.0

    var isShowWithoutNetwork = true

    /**
     * Uses the manager's context, or the service locator's while no manager is set.
     */
    val context: Context
        get() = manager?.context ?: ServiceLocator.contextService().context

    fun findActivity(): Activity? {
        // The manager's context is used only when it is itself an Activity; otherwise the context
        // service is asked.
        return (manager?.context as? Activity)
            ?: ServiceLocator.contextService().getActivity()
    }

    @MainThread
    abstract fun showAd(activity: Activity)
    @WorkerThread abstract fun requestAd()

    /**
     * Final so the base setup always runs before the subclass's requestAd.
     */
    @WorkerThread
    final override fun beginRequest() {
        super.beginRequest()
        requestAd()
    }

    /**
     * Runs onDestroyMainThread for target through awaitOnMainThread with argument 15. A null
     * target does nothing, and any exception is written as a warning instead of thrown.
     */
    @AnyThread
    protected fun destroyMainThread(target: Any?) {
        if (target != null) {
            try {
                MainThreadExecutor.awaitOnMainThread(15, AgentAction(AGENT_ACTION_DESTROY_MAIN, target))
            } catch (e: Throwable) {
                warning(e.toString())
            }
        }
    }

    /**
     * Called on Main Thread if needed destroy Target Object
     * */
    @MainThread
    protected open fun onDestroyMainThread(target: Any) {
    }

    @WorkerThread
    override fun disposeAd() {
        super.disposeAd()
        // Only the loaded state is cleared, so isAdCached turns false; a failure code from the
        // last load is kept.
        if (errorCode == -1) errorCode = 0
        log("Disposed", debugMode = true)
    }

    @AnyThread
    override fun isAdCached(): Boolean {
        // Needs a successful load (-1) and a zero base statusCode; RefreshableAgent also needs a
        // view.
        return errorCode == -1 && statusCode == 0
    }

    @WorkerThread
    internal open fun initManager(manager: MediationManager, cpm: Double, netInfo: NetworkInfo) {
        setError("")
        this.manager = manager
        networkInfo = netInfo
        // A price of -0.1 or lower keeps the current cpm. For example, -1.0 leaves it unchanged,
        // while 0.0 sets it to 0.0.
        if (cpm > -0.1) {
            this.cpm = cpm
        }
    }

    @WorkerThread
    fun initNetwork(net: String) {
        // An unknown network fails the load at once; an initialized one starts the request now;
        // otherwise the agent passes itself to the wrapper's initialize.
        val netWrapper = ServiceLocator.networks().findNetwork(net)
        if (netWrapper == null) {
            onMediationInitialized(NetworkFailure(net, "Not found"))
        } else {
            if (netWrapper.isInitialized) {
                onMediationInitialized(netWrapper)
            } else {
                log("Wait end of initialization $net")
                netWrapper.initialize(this)
            }
        }
    }

    fun logAnalytics(eventName: String, content: Bundle) {
        ServiceLocator.analytics().logEvent(eventName, content)
    }

    fun log(message: String) {
        log(message, debugMode = false)
    }

    fun log(message: String, debugMode: Boolean) {
        // Logging needs a manager, whose logTag prefixes the line, and SDK debug mode; debugMode
        // chooses VERBOSE over DEBUG.
        val manager = manager ?: return
        if (ServiceLocator.isDebugMode()) {
            Log.println(if (debugMode) Log.VERBOSE else Log.DEBUG, TAG, manager.logTag + " [${networkInfo.identifier}] $message")
        }
    }

    fun warning(message: String) {
        // Warnings print outside debug mode but are still dropped while no manager is set.
        val manager = manager ?: return
        Log.println(Log.WARN, TAG, manager.logTag + " [${networkInfo.identifier}] $message")
    }

    open fun onAdLoaded() {
        // Success is posted, and the AgentAction later runs onRequestSuccess.
        MainThreadExecutor.post(AgentAction(AGENT_ACTION_SUCCESS, null))
    }

    open fun onAdFailedToLoad(message: String?, code: Int, delay: Int = -1) {
        val runnable = Runnable {
            onRequestFailed(message ?: MediationUtils.errorMessage(code), code, delay)
        }
        // Only a delay of 0 goes through execute; every other value, including the default -1, is
        // posted.
        if (delay == 0) {
            MainThreadExecutor.execute(runnable)
        } else {
            MainThreadExecutor.post(runnable)
        }
    }

    fun onAdFailedToLoad(code: Int) {
        onAdFailedToLoad(null, code, -1)
    }

    open fun showFailed(error: String) {
        onAdFailedToShow(Error(error))
    }

    fun onAdNotReadyToShow() {
        onAdFailedToShow(Error("Ad not ready"))
    }

    fun onAdFailedToShow(error: Throwable) {
        MainThreadExecutor.post(AgentAction(AGENT_ACTION_SHOW_FAILED, error))
    }

    open fun onAdShown() {
        contentListener?.onAdShown(this)
    }

    open fun onAdShownNotPaid() {
        // Set before the listener is told, so the listener can already read it.
        isWaitForPayments = true
        contentListener?.onAdShown(this)
    }

    fun onAdCompleted() {
        contentListener?.onAdCompleted()
    }

    fun onAdClicked() {
        contentListener?.onAdClicked(this)
    }

    fun onAdRevenuePaid() {
        contentListener?.onAdRevenueReported(this)
    }

    open fun onAdClosed() {
        // The close is reported 200 ms later than the network callback, through the main thread
        // executor.
        MainThreadExecutor.postDelayed(200, AgentAction(AGENT_ACTION_AD_CLOSED, null))
    }

    fun onAdRevenuePaid(value: Double, precision: Int) {
        // Scales the value by 1000 and compares it with cpm only for logging. For example, 0.002
        // gives 2.0, which is logged when cpm is 3.0.
        if (value * 1000.0 < cpm) {
            log("Revenue is changed")
        }
        // Zero or negative revenue is reported as 0.0 with precision 2.
        if (value > 0) {
            contentListener?.onAdRevenuePaid(this, value, precision)
        } else {
            contentListener?.onAdRevenuePaid(this, 0.0, 2)
        }
    }

    /**
     * If onRequestMainThread throws, the AgentAction turns the exception into a load failure.
     */
    protected fun requestMainThread() {
        MainThreadExecutor.postOnMainThread(AgentAction(AGENT_ACTION_REQUEST_FROM_MAIN, null))
    }

    @MainThread
    protected open fun onRequestMainThread() {
    }

    open fun onNativeAdLoaded(ad: NativeAd) {
        onAdLoaded()
    }

    @WorkerThread
    override fun onMediationInitialized(wrapper: NetworkWrapper) {
        // A wrapper that failed to initialize ends the load with code 0, using its own message or
        // the default text for 0.
        if (wrapper.isInitialized) {
            beginRequest()
        } else {
            onRequestFailed(wrapper.errorMessage ?: MediationUtils.errorMessage(0), 0, -1)
        }
    }

    @WorkerThread
    internal final override fun onRequestFailed(message: String, code: Int, delay: Int) {
        log("Failed to load: $message [$lastResponseTime ms]", true)

        // Stored before the base call, so isAdCached is already false there.
        errorCode = code

        super.onRequestFailed(message, code, delay)

        manager?.onRequestFinished(this)

        val contentListener = contentListener
        // A non-refreshable agent with a content listener reports the failure as a show failure
        if (this !is RefreshableAgent || contentListener == null) {
            if (contentListener != null) {
                contentListener.onAdFailedToShow(this, IllegalStateException(message))
                return
            }
            // This is reached by any agent with no content listener. A refreshable agent with a
            // content listener skips this block and reports to the load listener only.
            MediationUtils.handleFailedAgent(this)
        }
        // Reached by refreshable agents and by agents without a content listener.
        loadListener?.onAgentFailed(this)
    }

    @WorkerThread
    final override fun onRequestSuccess() {
        log("Loaded [$lastResponseTime ms]")

        // Must precede the isAdCached check below, which needs -1.
        errorCode = -1

        super.onRequestSuccess()
        // A rejected load, such as a refreshable agent without a view, becomes failure 1001, which
        // replaces -1.
        if (!isAdCached()) {
            onRequestFailed("Loaded but not cached", 1001, -1)
            return
        }

        manager?.onRequestFinished(this)
        loadListener?.onAgentLoaded(this)
    }

    /**
     * A timeout keeps errorCode and skips the content listener and failed-agent handling.
     */
    internal final override fun onRequestTimeout() {
        super.onRequestTimeout()

        log("Load timeout", true)

        manager?.onRequestFinished(this)
        loadListener?.onAgentFailed(this)
    }

    @WorkerThread
    protected fun setFooterECPM() {
        // initManager replaces cpm only when given more than -0.1, so a later call with -0.1 or
        // less keeps this value.
        cpm = -0.1
        setPriceAccuracy(2)
    }

    /**
     * run dispatches posted actions by code, while call serves the blocking destroy path of
     * destroyMainThread.
     */
    private inner class AgentAction(
        private val action: Byte,
        private val payload: Any?
    ) : Runnable, Callable<Boolean> {

        override fun call(): Boolean {
            // Only a destroy action with a payload does work here, and true reports that it ran.
            if (action == AGENT_ACTION_DESTROY_MAIN
                && payload != null) {
                onDestroyMainThread(payload)
                return true
            }
            return false
        }

        override fun run() {
            // Exceptions from listeners or subclass hooks are logged as warnings instead of
            // reaching the executor.
            try {
                when (action) {
                    AGENT_ACTION_SUCCESS -> onRequestSuccess()
                    AGENT_ACTION_REQUEST_FROM_MAIN -> {
                        try {
                            onRequestMainThread()
                        } catch (e: Throwable) {
                            // A main-thread failure becomes a load failure with delay argument
                            // 360000, which is posted because it is not 0.
                            onAdFailedToLoad(e.toString(), 0, 360000)
                        }
                    }
                    AGENT_ACTION_AD_CLOSED -> {
                        contentListener?.onAdClosed(this@MediationAgent)
                    }
                    AGENT_ACTION_SHOW_FAILED -> {
                        val listener = contentListener
                        if (listener != null) listener.onAdFailedToShow(this@MediationAgent, payload as Throwable)
                        else warning("Show failed skipped because Content Listener is Null")
                    }
                }
            } catch (e: Throwable) {
                warning("Action $action exception: $e")
            }
        }
    }

    companion object {

        private const val TAG = "CAS.AI"

        private const val AGENT_ACTION_SUCCESS: Byte = 0
        private const val AGENT_ACTION_AD_CLOSED: Byte = 4
        private const val AGENT_ACTION_REQUEST_FROM_MAIN: Byte = 11
        private const val AGENT_ACTION_SHOW_FAILED: Byte = 12
        private const val AGENT_ACTION_DESTROY_MAIN: Byte = 22
    }
}
