/*
 * Binds each LocalMedia to an item_publis row by having Glide load its path into iv_pic; the
 * adapter starts with no data.
 */
package com.evranor.library.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.evranor.library.R

class PublishAdapter : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_publis,null) {
    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        val imageView = holder.getView<ImageView>(R.id.iv_pic)
        Glide.with(context).load(item.path).into(imageView)
    }
}
