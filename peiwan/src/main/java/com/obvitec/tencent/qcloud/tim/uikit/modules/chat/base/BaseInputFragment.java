package com.obvitec.tencent.qcloud.tim.uikit.modules.chat.base;

import androidx.fragment.app.Fragment;

/** The base of the chat input's panels (CustomInputMoreFragment), shown by InputLayout. */
public class BaseInputFragment extends Fragment {
}
