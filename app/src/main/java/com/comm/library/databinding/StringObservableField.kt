/*
 * Makes get() non-null, starting empty, so setting null makes a later get() throw.
 */
package com.comm.library.databinding

import androidx.databinding.ObservableField

/**
 * ObservableField<T> 长度基本类型的ObservableField
 */
open class StringObservableField(value: String = "") : ObservableField<String>(value) {
    override fun get(): String = super.get()!!
}
