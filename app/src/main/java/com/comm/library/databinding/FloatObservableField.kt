/*
 * Makes get() non-null, starting at 0F, so setting null makes a later get() throw.
 */
package com.comm.library.databinding

import androidx.databinding.ObservableField

/**
 * ObservableField<T> 长度基本类型的ObservableField
 */
class FloatObservableField(value: Float = 0F) : ObservableField<Float>(value) {
    override fun get(): Float = super.get()!!
}
