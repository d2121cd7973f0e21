/*
 * Makes get() non-null, starting at 0.0, so setting null makes a later get() throw.
 */
package com.comm.library.databinding

import androidx.databinding.ObservableField

/**
 * ObservableField<T> 长度基本类型的ObservableField
 */
class DoubleObservableField(value: Double = 0.0) : ObservableField<Double>(value) {
    override fun get(): Double {
        return super.get()!!
    }
}
