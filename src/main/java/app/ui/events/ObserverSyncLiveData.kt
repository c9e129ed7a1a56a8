/*
 * Extends BindingState so that each observe() call is followed by a reflective step on the
 * androidx LiveData internals. A LiveData field holding the observer container is read, and the
 * new observer's entry is looked up in it. A field declared in the superclass of that entry's
 * value is then overwritten with another LiveData field read from this instance. Any failure
 * leaves the observer registered as super.observe made it.
 */
package app.ui.events

import app.strings.StringDecoder as ObfuscatedStringDecoder
import androidx.lifecycle.LifecycleOwner
import common.state.BindingState
import androidx.lifecycle.Observer
import app.strings.StringDecoder

/**
 * After every observe() call, copies a field of this LiveData into the wrapper
 * that holds the new observer, using reflection.
 */
class ObserverSyncLiveData<T> : BindingState<T>() {

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
        // Runs after super.observe so the container already holds this observer when it is looked
        // up.
        syncObserver(observer)
    }

    fun syncObserver(observer: Observer<in T>) {
        try {
            val field = androidx.lifecycle.LiveData::class.java.getDeclaredField(StringDecoder.decode(byteArrayOf(), 238))
            field.isAccessible = true
            val container = field[this]
            val lookup = container.javaClass.getDeclaredMethod(ObfuscatedStringDecoder.decode(byteArrayOf(), 134), Any::class.java)
            lookup.isAccessible = true
            val observerWrapper = lookup.invoke(container, observer)
            // Any result that is not a Map.Entry, including null, counts as missing and raises the
            // NullPointerException below, which the catch then swallows.
            val objectWrapper = if (observerWrapper is Map.Entry<*, *>) {
                observerWrapper.value
            } else {
                null
            }
            if (objectWrapper == null) {
                throw NullPointerException(StringDecoder.decode(byteArrayOf(), 60))
            }
            val superclass = objectWrapper.javaClass.superclass.getDeclaredField(ObfuscatedStringDecoder.decode(byteArrayOf(), 195))
            superclass.isAccessible = true
            val sourceField = androidx.lifecycle.LiveData::class.java.getDeclaredField(StringDecoder.decode(byteArrayOf(), 194))
            sourceField.isAccessible = true
            val sourceValue = sourceField[this]
            superclass[objectWrapper] = sourceValue
        } catch (exception: Exception) {
            // Reflection failures are ignored
        }
    }
}
