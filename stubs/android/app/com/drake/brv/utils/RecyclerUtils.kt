// Stand-in for BRV (not served by any registry): the RecyclerView extensions the app calls.
package com.drake.brv.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.BindingAdapter

fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

fun RecyclerView.linear(orientation: Int = RecyclerView.VERTICAL, reverseLayout: Boolean = false): RecyclerView {
    layoutManager = LinearLayoutManager(context, orientation, reverseLayout)
    return this
}

fun RecyclerView.staggered(spanCount: Int, orientation: Int = RecyclerView.VERTICAL): RecyclerView {
    layoutManager = StaggeredGridLayoutManager(spanCount, orientation)
    return this
}

val RecyclerView.bindingAdapter: BindingAdapter get() = adapter as BindingAdapter

var RecyclerView.models: List<Any?>?
    get() = bindingAdapter.models
    set(value) {
        bindingAdapter.models = value
    }

val RecyclerView.mutable: ArrayList<Any?> get() = bindingAdapter.mutable

fun RecyclerView.addModels(models: List<Any?>?) = bindingAdapter.addModels(models)

@JvmName("setModelsOf")
fun RecyclerView.setModels(models: List<Any?>?) = bindingAdapter.setModels(models)
