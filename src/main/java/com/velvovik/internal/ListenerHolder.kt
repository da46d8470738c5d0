package com.velvovik.internal

import java.util.concurrent.atomic.AtomicReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate for a listener that one thread sets and another reads.
 */
class ListenerHolder<T>(initial: T?) : ReadWriteProperty<Any?, T?> {

    private val listener = AtomicReference(initial)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = listener.get()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        listener.set(value)
    }
}
