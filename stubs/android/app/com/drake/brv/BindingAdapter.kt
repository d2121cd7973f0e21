// Stand-in for BRV (not served by any registry): a working RecyclerView adapter with the members
// the app calls: item types by model class, onBind/onClick/onChecked, models, single-choice check
// state, headers placed before the models and footers after them, and data binding of each item through BRV.modelId.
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
    val typeBlocks = LinkedHashMap<Class<*>, Any?.(Int) -> Int>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = HashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private var onChecked: ((Int, Boolean, Boolean) -> Unit)? = null
    private val checkedPositions = ArrayList<Int>()
    private val headers = ArrayList<Any?>()
    private val footers = ArrayList<Any?>()
    var rv: RecyclerView? = null

    /** Only one item may be checked at a time. */
    var singleMode = false

    inline fun <reified M> addType(layout: Int) {
        typePool[M::class.java] = layout
    }

    /** A type whose layout the model chooses. */
    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        @Suppress("UNCHECKED_CAST")
        typeBlocks[M::class.java] = block as Any?.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block }
    }

    fun Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) = onClick(this, block = block)

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    var models: List<Any?>? = null
        @JvmName("replaceModels") set(value) {
            field = if (value is ArrayList) value else value?.let { ArrayList(it) }
            checkedPositions.clear()
            notifyDataSetChanged()
        }

    fun setModels(models: List<Any?>?) {
        this.models = models
    }

    @Suppress("UNCHECKED_CAST")
    val mutable: ArrayList<Any?>
        get() = (models as? ArrayList<Any?>) ?: ArrayList<Any?>().also { models = it }

    fun addModels(list: List<Any?>?) {
        if (list.isNullOrEmpty()) return
        val start = mutable.size
        mutable.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    val headerCount: Int get() = headers.size

    /**
     * The animation flag is ignored in this stub, and adding or clearing headers and footers
     * always redraws the whole list, unlike BRV, which animates the single insert when animation
     * is true.
     */
    fun addHeader(model: Any?, index: Int = -1, animation: Boolean = false) {
        if (index < 0) headers.add(model) else headers.add(index, model)
        notifyDataSetChanged()
    }

    fun addFooter(model: Any?, index: Int = -1, animation: Boolean = false) {
        if (index < 0) footers.add(model) else footers.add(index, model)
        notifyDataSetChanged()
    }

    fun clearHeader(animation: Boolean = false) {
        headers.clear()
        notifyDataSetChanged()
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M {
        val modelCount = models?.size ?: 0
        return when {
            position < headers.size -> headers[position]
            position < headers.size + modelCount -> models!![position - headers.size]
            else -> footers[position - headers.size - modelCount]
        } as M
    }

    fun setChecked(position: Int, checked: Boolean) {
        if (checked == checkedPositions.contains(position)) return
        if (checked) {
            if (singleMode) checkedPositions.toList().forEach { setChecked(it, false) }
            checkedPositions.add(position)
        } else {
            checkedPositions.remove(position)
        }
        onChecked?.invoke(position, checked, checkedPositions.size == itemCount)
    }

    override fun getItemCount() = headers.size + (models?.size ?: 0) + footers.size

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any>(position)
        typePool[model.javaClass]?.let { return it }
        typeBlocks[model.javaClass]?.let { return model.it(position) }
        return typePool.entries.first { it.key.isInstance(model) }.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return BindingViewHolder(view)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        val adapter: BindingAdapter get() = this@BindingAdapter
        var _data: Any? = null
            private set
        private val binding: ViewDataBinding? =
            if (itemView.tag is String && (itemView.tag as String).startsWith("layout/")) DataBindingUtil.bind(itemView) else null

        init {
            clickListeners.forEach { (id, block) ->
                itemView.findViewById<View>(id)?.setOnClickListener { block(this, id) }
            }
        }

        val modelPosition: Int get() = layoutPosition - headers.size

        internal fun bind(model: Any?) {
            _data = model
            binding?.setVariable(BRV.modelId, model)
            binding?.executePendingBindings()
            onBind?.invoke(this)
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        fun <V : View> findView(id: Int): V = itemView.findViewById(id)

        @Suppress("UNCHECKED_CAST")
        fun <B : ViewDataBinding> getBinding(): B = binding as B
    }
}
