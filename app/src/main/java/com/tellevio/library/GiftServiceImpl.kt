/*
 * Implements GiftService by showing GiftDialog as an XPopup that closes on a tap outside it; init
 * does nothing.
 */
package com.tellevio.library

import android.content.Context

import com.comm.library.service.gift.GiftService
import com.tellevio.library.dialog.GiftDialog
import com.lxj.xpopup.XPopup

class GiftServiceImpl : GiftService {
    override fun init(context: Context) {

    }

    override fun showGiftDialog(context: Context) {
       XPopup.Builder(context)
              .dismissOnTouchOutside(true)
              .asCustom(GiftDialog(context))
              .show()
    }
}
