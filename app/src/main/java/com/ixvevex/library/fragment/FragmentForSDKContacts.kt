/*
 * Reuses the TUIKit minimalist contact fragment unchanged under an app-owned class.
 */
package com.ixvevex.library.fragment

import com.tencent.qcloud.tuikit.tuicontact.minimalistui.pages.TUIContactMinimalistFragment

class FragmentForSDKContacts : TUIContactMinimalistFragment()
