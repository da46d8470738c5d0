package com.velvovik.sdk.base

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

/**
 * Runs the SDK's tasks on its one worker thread, where the @WorkerThread methods run, and hands
 * tasks to the main thread.
 */
object MainThreadExecutor {

    private val worker: Handler by lazy {
        val thread = HandlerThread("VelvovikWorker")
        thread.start()
        Handler(thread.looper)
    }

    fun post(task: Runnable) {
        worker.post(task)
    }

    fun postDelayed(delayMillis: Long, task: Runnable) {
        worker.postDelayed(task, delayMillis)
    }

    /**
     * Runs the task at once when called on the worker thread, else queues it there.
     */
    fun execute(task: Runnable) {
        if (Looper.myLooper() == worker.looper) task.run() else post(task)
    }

    fun postOnMainThread(task: Runnable) {
        Handler(Looper.getMainLooper()).post(task)
    }

    /**
     * Runs the task on the main thread, at once when called there, and waits for its result.
     */
    fun <T> awaitOnMainThread(timeoutSeconds: Long, task: Callable<T>): T {
        if (Looper.myLooper() == Looper.getMainLooper()) return task.call()
        val future = FutureTask(task)
        postOnMainThread(future)
        return future.get(timeoutSeconds, TimeUnit.SECONDS)
    }
}
