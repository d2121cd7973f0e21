/*
 * Binds each user search result to a row with an avatar, a nickname, a relation hint and a follow
 * button. Each row is built only from the item's fields and the cached current user id. Because
 * holders are recycled, every view touched here is set on every bind. The avatar is registered as
 * a child click target so the hosting screen can react when it is tapped.
 */
package com.user.library.adapter

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.comm.library.base.bean.UserSearchBean
import com.comm.library.ext.circleImag
import com.comm.library.utlis.CacheUtil
import com.user.library.R

/**
 * @Purpose :用户搜索列表
 */
class SearchAdapter : BaseQuickAdapter<UserSearchBean.Data, BaseViewHolder>(R.layout.item_user_search){
    override fun convert(holder: BaseViewHolder, item: UserSearchBean.Data) {
        holder.getView<ImageView>(R.id.iv_user).circleImag(context,item.avatar)
        holder.setText(R.id.tv_username,item.nickname)
        val hint = holder.getView<TextView>(R.id.tv_hint)
        val btn = holder.getView<Button>(R.id.btn_follow)
        // The button is hidden on the current user's own row and shown again on other rows.
        // Otherwise a recycled holder would keep it hidden.
        if (item.userId==CacheUtil.userId){
            btn.visibility = View.GONE
        }else{
            btn.visibility = View.VISIBLE
        }
        // Any type other than "1", "2" or "3" is shown as not followed, so recycled holders
        // never keep the previously bound item's state.
        when(item.type){
            "1"->{
                // Type "1" marks a mutual follow, so the hint calls the other user a friend and
                // the button shows the grey followed style.
                hint.text = "对方是您的朋友"
                btn.text = "已互关"
                btn.setTextColor(ColorUtils.getColor(com.comm.library.R.color.colorGray2))
                btn.setBackgroundResource(com.comm.library.R.drawable.shape_follow)
            }
            "2"->{
                // For example, an item with type "2" shows that the other user follows you and
                // offers a follow-back button.
                hint.text = "对方关注了您"
                btn.text = "回关"
                // The follow-back and not-followed states use the white-on-unfollow style; both
                // already-following states share the grey style.
                btn.setTextColor(ColorUtils.getColor(com.comm.library.R.color.colorWhite))
                btn.setBackgroundResource(com.comm.library.R.drawable.shape_unfollow)
            }
            "3"->{
                // Type "3" means you already follow them, so the button offers to unfollow.
                hint.text = "您关注了对方"
                btn.text = "取关"
                btn.setTextColor(ColorUtils.getColor(com.comm.library.R.color.colorGray2))
                btn.setBackgroundResource(com.comm.library.R.drawable.shape_follow)
            }
            else->{
                hint.text = ""
                btn.text = "关注"
                btn.setTextColor(ColorUtils.getColor(com.comm.library.R.color.colorWhite))
                btn.setBackgroundResource(com.comm.library.R.drawable.shape_unfollow)
            }
        }
        // This runs on every bind, so the same avatar id is registered again each time a row is
        // bound.
        addChildClickViewIds(R.id.iv_user)
    }
}
