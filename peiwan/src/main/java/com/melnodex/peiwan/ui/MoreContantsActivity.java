/*
 * Shows a list of chat conversations, keeps only the users the server marks as talkers, and opens
 * a chat or a profile when one is tapped. initView sets up the top bar and finds the list view.
 * initData then attaches an adapter over the shared dataSource list and loads conversations from
 * ConversationManagerKit. It sends their ids to Api.getUserData and drops each conversation whose
 * user has is_talker "0". The adapter, the filtering helpers and onItemClick all read or change
 * that one dataSource list, so removals must finish before the adapter is notified. Group
 * conversations open ChatActivity; the others open a private page through Common.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.melnodex.peiwan.CuckooApplication;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.AccompanyMsgAdapter;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.chat.ChatActivity;
import com.melnodex.peiwan.ui.common.Common;
import com.obvitec.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.obvitec.tencent.qcloud.tim.uikit.bean.AccompanyUserDataBean;
import com.obvitec.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.obvitec.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.obvitec.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.obvitec.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.obvitec.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.obvitec.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;
import com.maning.imagebrowserlibrary.utils.StatusBarUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MoreContantsActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.qmui_top_bar)
    QMUITopBar qmuiTopBar;
    /**
     * Found with findViewById in initView rather than bound, so it stays null until initView has
     * run; initData relies on that order.
     */
    private ConversationListLayout mConversationList;
    /**
     * The adapter, the id builder, the removal helper and the click handler all share this list in
     * place; it is never replaced, so adapter positions match its indexes.
     */
    private List<ConversationInfo> dataSource = new ArrayList<>();

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_accompany_msg_layout;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);// 沉浸式状态栏
        StatusBarUtil.setLightMode(MoreContantsActivity.this);
        // The button gets the id all_backbtn so that onClick below can recognise it and finish the
        // screen.
        qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn)
                .setOnClickListener(this);
        qmuiTopBar.setTitle(this.getResources().getString(R.string.want_to_know_people));
        mConversationList = findViewById(R.id.conversation_list);
    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void onUserLeaveChatRoom(String reason) {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void initData() {
        // The adapter is given dataSource itself, so the later addAll and removals show up once
        // notifyDataSetChanged is called.
        AccompanyMsgAdapter accompanyMsgAdapter = new AccompanyMsgAdapter(this,dataSource);
        mConversationList.setAdapter(accompanyMsgAdapter);

        accompanyMsgAdapter.setOnItemClickListener(this);


        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // Conversations are added without a notify; the list is only redrawn after the
                // user data reply has filtered it.
                dataSource.addAll(((ConversationProvider) data).getDataSource());
                // Example: conversations with ids a, b and c are sent as the single string a,b,c
                // in one request.
                Api.getUserData(getIds().toString(), new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Gson gson = new Gson();
                        AccompanyUserDataBean userDataBean = gson.fromJson(s, AccompanyUserDataBean.class);
                        // Any code other than 1 shows the server message and leaves the unfiltered
                        // conversations in dataSource without a redraw.
                        if (userDataBean.getCode() == 1) {
                            List<AccompanyUserDataBean.ListBean> list = userDataBean.getList();
                            for (int i = 0; i < list.size(); i++) {
                                // Only the exact string "0" removes a conversation; any other
                                // value, including null, keeps it.
                                if ("0".equals(list.get(i).getIs_talker())) {
                                    toRemoveForId(list.get(i).getId());
                                }
                            }
                            accompanyMsgAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShort(userDataBean.getMsg());
                        }
                    }
                });
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastLongMessage(getString(R.string.load_message_error));
            }
        });
    }


    /**
     * Joins the ids of dataSource in list order with commas and no trailing comma: the last
     * element takes the first branch, and every other element is followed by a comma.
     */
    private StringBuilder getIds() {
        //把所有的id都请求一遍看看接口那些能用
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < dataSource.size(); i++) {
            if (i == dataSource.size() - 1) {
                stringBuilder.append(dataSource.get(i).getId());
            } else {
                stringBuilder.append(dataSource.get(i).getId());
                stringBuilder.append(",");
            }

        }
        return stringBuilder;
    }

    /**
     * Removes only the first conversation whose id equals the given id, then stops. Going through
     * Iterator.remove lets the list shrink during the walk without a
     * ConcurrentModificationException. An id with no match leaves the list unchanged.
     */
    private void toRemoveForId(String id) {
        //把不是聊天者的数据都去掉
        for (Iterator it = dataSource.iterator(); it.hasNext(); ) {
            if (((ConversationInfo) it.next()).getId().equals(id)) {
                it.remove();
                break;
            }
        }

    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; here only the all_backbtn id is acted on.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.all_backbtn:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes dataSource directly, which holds because the adapter was built on that
        // same list.
        startChatActivity(dataSource.get(position));
    }

    private void startChatActivity(ConversationInfo conversationInfo) {
        if(conversationInfo.isGroup()){
            ChatInfo chatInfo = new ChatInfo();
            // The value 2 is set only on this group branch; the id and title carry over from the
            // conversation.
            chatInfo.setType(2);
            chatInfo.setId(conversationInfo.getId());
            chatInfo.setChatName(conversationInfo.getTitle());
            // Started from the application context, which is not an Activity, so
            // FLAG_ACTIVITY_NEW_TASK is required for startActivity to accept the intent.
            Intent intent = new Intent(CuckooApplication.getInstances(), ChatActivity.class);
            intent.putExtra("chatInfo", chatInfo);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            CuckooApplication.getInstances().startActivity(intent);
        }else {
            //陪我聊天，查看主播用户详情页面
            Common.startPrivatePage(this, conversationInfo.getId());
        }
    }

}
