/*
 * Wraps a one-argument function as a LiveData Observer that passes each emitted value to it, with
 * equality and hashing based on that function.
 */
package com.sy.module_image_matting_hmy.stylemove

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserveFunctionAdapter(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that is also a FunctionAdapter over the same function counts as equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(p1: Any?) {
        function(p1)
    }
}
