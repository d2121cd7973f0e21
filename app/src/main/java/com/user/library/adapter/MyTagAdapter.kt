package com.user.library.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.user.library.R

/**
 * The tag strip under the profile header (item_tag): one chip per tag text.
 */
class MyTagAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_tag, item)
    }
}
