/*
 * Shares a ShareBean via OnekeyShare: initMob and init do nothing, and showShareDialog copies
 * title, text, image URL and link into it, then shows it.
 */
package com.mob.library

import android.content.Context
import cn.sharesdk.onekeyshare.OnekeyShare
import com.comm.library.base.bean.ShareBean
import com.comm.library.service.mob.MobService

class MobServiceImpl : MobService {
    override fun initMob() {

    }

    override fun init(context: Context) {

    }

    override fun showShareDialog(context: Context, mshareBean: ShareBean) {
        val oks = OnekeyShare()
        oks.setTitle(mshareBean.title)// title标题
        oks.setText(mshareBean.text)// text是分享文本
        // A null imageUrl is sent as an empty string.
        oks.setImageUrl(mshareBean.imageUrl?:"")//网络图片url
        oks.setUrl(mshareBean.url)
        oks.show(context)
    }

}
