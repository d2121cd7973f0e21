/*
 * Reuses the TUIKit minimalist conversation fragment unchanged under an app-owned class.
 */
package com.ixvevex.library.fragment

import com.tencent.qcloud.tuikit.tuiconversation.minimalistui.page.TUIConversationMinimalistFragment

class FragmentForSDKChat : TUIConversationMinimalistFragment() {}
