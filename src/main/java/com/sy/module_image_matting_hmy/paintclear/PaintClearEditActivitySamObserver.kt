/*
 * Adapts a Kotlin function into a LiveData Observer that passes each emitted value straight to it,
 * with equality and hashing taken from the wrapped function.
 */
package com.sy.module_image_matting_hmy.paintclear

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PaintClearEditActivitySamObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            // Any Observer that is also a FunctionAdapter can match, not only this class.
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    /**
     * Hashes the same delegate that equals compares.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
