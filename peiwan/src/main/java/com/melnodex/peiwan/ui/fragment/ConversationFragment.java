/*
 * Keeps one list of conversations that the adapter displays and that every refresh rewrites in
 * place. Resume and both events funnel into loadConversations, which replaces the list with the IM
 * kit's current data, redraws, then calls loadNames. loadNames sends the one-to-one peers' ids in
 * a single request and overwrites each matching conversation's title and picture before redrawing
 * again. A fixed header row of custom entries sits above the list and is built once in initView.
 */
package com.melnodex.peiwan.ui.fragment;

import android.view.View;

import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.AccompanyMsgAdapter;
import com.melnodex.peiwan.base.BaseFragment;
import com.melnodex.peiwan.event.RefreshMsgChatBackEvent;
import com.melnodex.peiwan.event.RefreshMsgNumEvent;
import com.melnodex.peiwan.ui.common.Common;
import com.obvitec.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.obvitec.tencent.qcloud.tim.uikit.bean.AccompanyUserDataBean;
import com.obvitec.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.obvitec.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.obvitec.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.obvitec.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.obvitec.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationCustomHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The messages tab: the system, accompany, order and activity entries (ConversationCustomHolder),
 * then the user's conversations, the latest first, with the peers' names and round pictures, the
 * last message and the unread count; reloaded on return and on each new message
 * (RefreshMsgNumEvent). A tap opens the chat.
 */
public class ConversationFragment extends BaseFragment {
    /**
     * Shared with the adapter by reference, so it is changed with clear and addAll rather than
     * replaced.
     */
    private final List<ConversationInfo> conversations = new ArrayList<>();
    private AccompanyMsgAdapter adapter;

    @Override
    protected int getRes() {
        return R.layout.fragment_conversation;
    }

    @Override
    protected boolean isRegEvent() {
        return true;
    }

    @Override
    protected void initView(View view) {
        ConversationListLayout list = view.findViewById(R.id.conversation_list);
        adapter = new AccompanyMsgAdapter(getContext(), conversations);
        // The click position is used directly as an index into conversations.
        adapter.setOnItemClickListener((a, v, position) -> Common.startChatActivity(getContext(), conversations.get(position)));
        list.setAdapter(adapter);
        View entries = getLayoutInflater().inflate(R.layout.conversation_custom_adapter, list, false);
        // The holder is built with no item and position 0 only to lay out the entry views once;
        // the header is not rebuilt on reloads.
        new ConversationCustomHolder(entries).layoutViews(null, 0);
        adapter.addHeaderView(entries);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadConversations();
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so the adapter can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMsgNum(RefreshMsgNumEvent event) {
        loadConversations();
    }

    /** A chat was left: what was read and sent there shows in the list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMsgChatBack(RefreshMsgChatBackEvent event) {
        loadConversations();
    }

    private void loadConversations() {
        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // Cleared before the refill, so a reload replaces the list rather than appending
                // to it.
                conversations.clear();
                conversations.addAll(((ConversationProvider) data).getDataSource());
                adapter.notifyDataSetChanged();
                // Runs after every successful load, so each reload triggers one user-data request.
                loadNames();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                showToastMsg(errMsg);
            }
        });
    }

    /** The peers' names and pictures, from the server. */
    private void loadNames() {
        StringBuilder ids = new StringBuilder();
        // Group conversations are skipped and ids are joined with commas: one-to-one ids 101 and
        // 205 with a group between them give "101,205".
        for (ConversationInfo info : conversations) if (!info.isGroup()) ids.append(ids.length() == 0 ? "" : ",").append(info.getId());
        // With no one-to-one conversations, no request is made.
        if (ids.length() == 0) return;
        Api.getUserData(ids.toString(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                AccompanyUserDataBean bean = new Gson().fromJson(s, AccompanyUserDataBean.class);
                if (bean.getCode() != 1 || bean.getList() == null) return;
                for (AccompanyUserDataBean.ListBean user : bean.getList()) {
                    // Matches by id against the list as it stands when the reply arrives, so a
                    // reload in between still gets names for conversations with the same ids.
                    for (ConversationInfo info : conversations) {
                        if (info.isGroup() || !info.getId().equals(user.getId())) continue;
                        info.setTitle(user.getUser_nickname());
                        // The icon list is emptied first, so the server avatar becomes the only
                        // picture.
                        info.getIconUrlList().clear();
                        info.getIconUrlList().add(user.getAvatar());
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initDate(View view) {
    }

    @Override
    protected void initSet(View view) {
    }

    @Override
    protected void initDisplayData(View view) {
    }

    @Override
    public void fetchData() {
    }
}
