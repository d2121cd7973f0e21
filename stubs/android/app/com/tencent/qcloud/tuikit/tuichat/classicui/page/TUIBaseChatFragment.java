package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

/** Stand-in for TUIKit's chat fragment (see TUIBaseChatActivity): the chat body ll_chatbody with its ChatView. */
public abstract class TUIBaseChatFragment extends Fragment {
    protected View baseView;
    protected ChatView chatView;
    protected TitleBarLayout titleBar;
    protected String mChatBackgroundThumbnailUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout body = new LinearLayout(getContext());
        body.setId(R.id.ll_chatbody);
        chatView = new ChatView(getContext());
        body.addView(chatView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        titleBar = chatView.getTitleBar();
        baseView = body;
        return baseView;
    }

    /**
     * Empty in this stub, unlike TUIKit, whose initView sets up the chat view and title bar; here
     * onCreateView alone creates both.
     */
    protected void initView() {
    }

    public abstract C2CChatPresenter getPresenter();

    public abstract ChatInfo getChatInfo();
}
