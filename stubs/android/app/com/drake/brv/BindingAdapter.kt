// Stand-in for BRV (not served by any registry): a working RecyclerView adapter over a list of
// models. Each model type maps to a layout (addType); the item view is bound with data binding
// (the model under BRV.modelId) when the layout is a binding layout; onBind and onClick run
// the caller's code with the view holder as receiver. Headers are models placed before the rest.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.BRV

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    val typePool = LinkedHashMap<Class<*>, Int>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clicks = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private val headers = ArrayList<Any?>()
    private var _models: MutableList<Any?> = ArrayList()
    var rv: RecyclerView? = null

    inline fun <reified M> addType(layout: Int) {
        typePool[M::class.java] = layout
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clicks[i] = block
    }

    fun Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) = onClick(this, block = block)

    var models: List<Any?>?
        get() = _models
        @JvmName("setModelsValue") set(value) {
            _models = value?.toMutableList() ?: ArrayList()
            notifyDataSetChanged()
        }

    fun setModels(models: List<Any?>?) {
        this.models = models
    }

    val mutable: MutableList<Any?> get() = _models

    fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        _models.addAll(models)
        notifyDataSetChanged()
    }

    val headerCount: Int get() = headers.size

    fun addHeader(model: Any?, index: Int = -1, animation: Boolean = false) {
        if (index < 0) headers.add(model) else headers.add(index, model)
        notifyDataSetChanged()
    }

    fun clearHeader(animation: Boolean = false) {
        headers.clear()
        notifyDataSetChanged()
    }

    fun getModel(position: Int): Any? =
        if (position < headers.size) headers[position] else _models[position - headers.size]

    override fun getItemCount(): Int = headers.size + _models.size

    override fun getItemViewType(position: Int): Int {
        val model = getModel(position) ?: return 0
        typePool[model.javaClass]?.let { return it }
        return typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw IllegalStateException("no layout added for ${model.javaClass.name}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = runCatching {
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        }.getOrNull()
        val view = binding?.root ?: LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(view, binding)
        for ((id, block) in clicks) {
            view.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.item = getModel(position)
        holder.viewBinding?.apply {
            setVariable(BRV.modelId, holder.item)
            executePendingBindings()
        }
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View, internal val viewBinding: ViewDataBinding?) : RecyclerView.ViewHolder(itemView) {
        internal var item: Any? = null
        val context: Context get() = itemView.context
        val adapter: BindingAdapter get() = this@BindingAdapter
        val modelPosition: Int get() = layoutPosition - headers.size

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = item as M

        fun <V : View> findView(id: Int): V = itemView.findViewById(id)

        @Suppress("UNCHECKED_CAST")
        fun <B : ViewDataBinding> getBinding(): B = viewBinding as B
    }
}
