/*
 * Shows a bottom sheet for a chat target that switches following through UserServiceImplWarp and
 * passes report and information taps to the caller's lambdas. On create it asks getAttention about
 * the target, stores the reply in attention and labels tv_follow from it. The follow button reads
 * that stored value to choose between unFollow and follow, and it dismisses the sheet only after a
 * successful reply.
 */
package com.ixvevex.library.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.comm.library.service.user.UserServiceImplWarp
import com.comm.library.showToast
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.ixvevex.library.R

class ChatActivityPopup(context: Context, private val targetId: String,private val report:()->Unit,private val information:()->Unit) :
    BottomPopupView(context) {
    /**
     * Holds the last getAttention result and is read by the tv_follow click, which does nothing
     * until a callback has assigned it.
     */
    lateinit var attention: String
    override fun getImplLayoutId() = R.layout.layout_chatpop

    override fun onCreate() {
        super.onCreate()
        val tvFollow = findViewById<TextView>(R.id.tv_follow)
        tvFollow.setOnClickListener {
            // Taps that come before the first getAttention reply are ignored, because reading an
            // unassigned lateinit would throw.
            if (!::attention.isInitialized) return@setOnClickListener
            // A stored "1" or "3" matches the unfollow label, so the tap unfollows; any other
            // value follows.
            if (attention == "1" ||attention ==  "3") {
                UserServiceImplWarp.unFollow(targetId) {
                    if (it.isSucceed) {
                        this@ChatActivityPopup.dismiss()
                        tvFollow.showToast("取关成功")
                    }
                }

            } else {
                UserServiceImplWarp.follow(targetId) {
                    if (it.isSucceed) {
                        this@ChatActivityPopup.dismiss()
                        tvFollow.showToast("关注成功")
                    }
            }
        }
        }
        UserServiceImplWarp.getAttention(targetId){
            attention= it.data

                // The label is picked from the same codes the click handler checks, which keeps
                // the text and the action in step.
                when(it.data){
                    "1","3"->tvFollow.text="取消关注"
                    else -> tvFollow.text="关注"
                }

        }
        UserServiceImplWarp.getAttention(targetId){
            attention= it.data

            when(it.data){
                "1","3"->tvFollow.text="取消关注"
                else ->tvFollow. text="关注"
            }

        }

        findViewById<View>(R.id.tv_report).setOnClickListener {
            // Each callback runs before the sheet is dismissed.
            report.invoke()
            this@ChatActivityPopup.dismiss()
        }
        findViewById<View>(R.id.tv_information).setOnClickListener {
            information()
            dismiss()
        }
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 30% of the screen height, for example 600 px on a 2000 px screen.
        return (XPopupUtils.getScreenHeight(context) * 0.3).toInt()
    }
}
