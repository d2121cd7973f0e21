/*
 * ARouter provider contract whose single call shows a gift dialog.
 */
package com.comm.library.service.gift

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface GiftService : IProvider {

    fun showGiftDialog(context: Context)

}
