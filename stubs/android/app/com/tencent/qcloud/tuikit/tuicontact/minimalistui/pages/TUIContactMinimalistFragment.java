package com.tencent.qcloud.tuikit.tuicontact.minimalistui.pages;

import androidx.fragment.app.Fragment;

/** Plain stand-in for TUIKit's minimalist contact list (not served); nothing in the app opens it. */
public class TUIContactMinimalistFragment extends Fragment {
}
