package com.tencent.qcloud.tuikit.tuiconversation.minimalistui.page;

import androidx.fragment.app.Fragment;

/** Plain stand-in for TUIKit's minimalist conversation list (not served); nothing in the app opens it. */
public class TUIConversationMinimalistFragment extends Fragment {
}
