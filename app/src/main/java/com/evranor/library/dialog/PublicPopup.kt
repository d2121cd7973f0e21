/*
 * Lets the user pick one of three visibility codes and passes the chosen code to the choose
 * callback. isChoose marks the current code by making its icon visible: 1 for all, 2 for friend
 * and 3 for private. Any other value marks no icon.
 */
package com.evranor.library.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.evranor.library.R

/**
 * @description：圈子发布的可见范围选择
 */
@SuppressLint("ViewConstructor")
class PublicPopup(
    context: Context, private val isChoose: Int = 1,  private val choose:(Int)->Unit
) : BottomPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.layout_public
    }

    override fun onCreate() {
        super.onCreate()
        when(isChoose){
            1->{
                findViewById<View>(R.id.iv_all).visibility = View.VISIBLE
            }
            2->{
                findViewById<View>(R.id.iv_friend).visibility = View.VISIBLE
            }
            3->{
                findViewById<View>(R.id.iv_private).visibility = View.VISIBLE
            }
        }

        // Each row sends its code before dismissing, so choose runs while the popup is still
        // showing. ll_private sends 3 and ll_friend sends 2, which matches the icon mapping above.
        findViewById<View>(R.id.ll_all).setOnClickListener {
            choose(1)
            dismiss()

        }
        findViewById<View>(R.id.ll_private).setOnClickListener {

            choose(3)
            dismiss()

        }
        findViewById<View>(R.id.ll_friend).setOnClickListener {

            choose(2)
            dismiss()
        }
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.3).toInt()
    }


}
