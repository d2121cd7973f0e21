/*
 * Binds FollowBean list items to item_relationship rows. convert fills no views, so every row
 * stays exactly as its layout inflates it.
 */
package com.user.library.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.comm.library.base.bean.FollowBean
import com.user.library.R

/**
 * @Purpose :关系
 */
class RelationshipAdapter : BaseQuickAdapter<FollowBean.Data.ListItem, BaseViewHolder>(R.layout.item_relationship){
    override fun convert(holder: BaseViewHolder, item: FollowBean.Data.ListItem) {
    }
}
