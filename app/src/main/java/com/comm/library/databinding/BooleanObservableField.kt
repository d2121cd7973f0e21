/*
 * Makes get() non-null, starting at false, so setting null makes a later get() throw.
 */
package com.comm.library.databinding

import androidx.databinding.ObservableField

/**
 * ObservableField<T> 长度基本类型的ObservableField
 */
class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {
    override fun get(): Boolean = super.get()!!
}
