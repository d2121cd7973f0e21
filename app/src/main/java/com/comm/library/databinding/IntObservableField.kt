/*
 * Makes get() non-null, starting at 0, so setting null makes a later get() throw.
 */
package com.comm.library.databinding

import androidx.databinding.ObservableField

/**
 * ObservableField<T> 长度基本类型的ObservableField
 */
class IntObservableField(value: Int = 0) : ObservableField<Int>(value) {
    override fun get(): Int = super.get()!!
}
