/*
 * Lets the user choose a person to mention from their existing conversations, and links to a
 * searchable full list. initData loads conversations through ConversationManagerKit and turns each
 * one into an AtFriendBean holding its first icon URL, title and id. It then creates the adapter
 * and attaches the item listener. Picking a row returns an AtUserBean under "atUserBean" with
 * RESULT_OK. The other-friend entry starts AtAllFriendActivity for a result, and that screen's
 * "atAllUserBean" extra is passed back under "atUserBean". The caller therefore reads the same key
 * whichever path was taken.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.AtFriendsAdapter;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.json.AtFriendBean;
import com.melnodex.peiwan.json.AtUserBean;
import com.obvitec.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.obvitec.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.obvitec.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.obvitec.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.obvitec.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.maning.imagebrowserlibrary.utils.StatusBarUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class AtFriendActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Request code for AtAllFriendActivity; onActivityResult forwards a result only when this code
     * matches.
     */
    public static final int AT_FRIEND_SECOND = 3022;

    @BindView(R.id.qmui_top_bar)
    QMUITopBar qmuiTopBar;
    private ConversationListLayout mConversationList;
    private AtFriendsAdapter adapter;

    protected List<AtFriendBean> userList = new ArrayList<>();

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        StatusBarUtil.setLightMode(this);
        qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn).setOnClickListener(this);
        qmuiTopBar.setTitle(getString(R.string.select_at_people));
        mConversationList = findViewById(R.id.conversation_list);
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void onUserLeaveChatRoom(String roomName) {

    }

    @Override
    @OnClick(R.id.click_other_for_friend)
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.all_backbtn:
                finish();
                break;
            case R.id.click_other_for_friend:
                startActivityForResult(new Intent(this, AtAllFriendActivity.class), AT_FRIEND_SECOND);
                break;
        }
    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initData() {
        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // The list is cleared before it is refilled, so a reload does not duplicate
                // conversations.
                userList.clear();
                List<ConversationInfo> beans = ((ConversationProvider) data).getDataSource();
                for (int i = 0; i < beans.size(); i++) {
                    // The icon stays empty when a conversation has no icon URLs, or when the first
                    // entry cannot be cast to String, because that exception is swallowed.
                    String iconUrl = "";
                    if (beans.get(i).getIconUrlList().size() > 0) {
                        try {
                            iconUrl = (String) beans.get(i).getIconUrlList().get(0);
                        } catch (Exception e) {

                        }
                    }
                    userList.add(new AtFriendBean(iconUrl, beans.get(i).getTitle(), beans.get(i).getId()));
                }
                // A new adapter is built on every successful load. onError does nothing, so a
                // failed load leaves the list without an adapter.
                adapter = new AtFriendsAdapter(AtFriendActivity.this, userList);
                mConversationList.setAdapter(adapter);
                adapter.setOnItemClickListener(AtFriendActivity.this);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the full-list screen is forwarded; a cancelled pick leaves this
        // screen open.
        if (resultCode == RESULT_OK && requestCode == AT_FRIEND_SECOND) {
            Intent intent = new Intent();
            intent.putExtra("atUserBean", data.getSerializableExtra("atAllUserBean"));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_at_friends;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AtUserBean atUserBean=new AtUserBean();
        // position is used directly as an index into userList, and the id is turned into a string
        // by concatenation.
        atUserBean.setNickName(userList.get(position).getUser_nickname());
        atUserBean.setUid(userList.get(position).getId()+"");
        Intent intent = new Intent();
        intent.putExtra("atUserBean", atUserBean);
        setResult(RESULT_OK, intent);
        finish();
    }
}
