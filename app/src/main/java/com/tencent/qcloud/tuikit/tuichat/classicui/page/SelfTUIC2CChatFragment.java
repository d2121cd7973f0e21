/*
 * Shows a one-to-one chat screen on top of the base chat fragment, swapping the stock title bar
 * for a custom header with the peer's avatar, name, close and more buttons. The ChatInfo comes
 * from the "chatInfo" fragment argument. The C2CChatPresenter must be supplied through
 * setPresenter before the view is created, since initView passes it to the chat view and gives it
 * the chat info. Message-list taps lead to user cards, the input box, the calling service or the
 * receipt detail screen. The more button and onDestroyView toggle an app-wide flag.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.comm.library.BaseApplication;
import com.comm.library.service.user.UserServiceImplWarp;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CallingMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelfTUIC2CChatFragment extends TUIBaseChatFragment {

    private static final String TAG = SelfTUIC2CChatFragment.class.getSimpleName();
    private ChatInfo chatInfo;
    private C2CChatPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TUIChatLog.i(TAG, "oncreate view " + this);
        // baseView is stored before the argument checks, so the base layout is still returned when
        // setup is skipped.
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) {
            return baseView;
        }
        chatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        // With no arguments or no serialized chat info, initView is skipped, so no presenter
        // wiring, custom header or click handlers are installed.
        if (chatInfo == null) {
            return baseView;
        }
        initView();
        return baseView;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleBarExtension();
        chatView.setPresenter(presenter);
        presenter.setChatInfo(chatInfo);
        presenter.setTypingListener(chatView.mTypingListener);
        chatView.setChatInfo(chatInfo);
        setChatInfo();
        initTitle();
    }

    private void initTitle() {
        // The stock title bar is hidden and the custom header is inserted at index 0 of the
        // vertical chat body, making it the first child at the top.
        chatView.getTitleBar().setVisibility(View.GONE);

        LinearLayout llChatbody = baseView.findViewById(R.id.ll_chatbody);
        llChatbody.setOrientation(LinearLayout.VERTICAL);
        // Inflated without a parent, so layout attributes on the header's root are ignored and
        // addView gives it default layout params.
        LinearLayout titleLayout = (LinearLayout) LayoutInflater.from(requireActivity())
            .inflate(R.layout.layout_chat_title,
                null, false);
        llChatbody.addView(titleLayout, 0);
        ImageView targetView = titleLayout.findViewById(R.id.iv_head);
        TextView tvname = titleLayout.findViewById(R.id.tv_name);
        tvname.setText(chatInfo.getChatName());
        // The avatar is circle-cropped and bypasses both Glide's disk and memory caches, so it is
        // fetched again each time the header is built; a failed load shows the launcher drawable.
        RequestOptions options =
            RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        RequestBuilder<Drawable> img = Glide.with(requireActivity())
            .load(chatInfo.getFaceUrl())
            .error(com.comm.library.R.drawable.ic_launcher);
        img.apply(options).into(targetView);

        titleLayout.findViewById(R.id.iv_close).setOnClickListener(view -> {
            // The soft keyboard is hidden through the chat view's window token before the host
            // activity is finished.
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(chatView.getWindowToken(), 0);
            getActivity().finish();
        });
        targetView.setOnClickListener(view -> {
            UserServiceImplWarp.service.startUserCard(requireActivity(), chatInfo.getId());
        });

        View viewMore = titleLayout.findViewById(R.id.iv_more);
        viewMore.setOnClickListener(v -> {
            // Sets the shared chatClickMore flag to true for observers of the app-wide event view
            // model; onDestroyView sets it back to false.
            BaseApplication.Companion.getEventViewModelInstance().getChatClickMore().setValue(true);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting on view teardown stops a leftover true from reaching observers after this chat
        // view is gone.
        BaseApplication.Companion.getEventViewModelInstance().getChatClickMore().setValue(false);
    }

    private void setChatInfo() {
        MessageRecyclerView messageLayout = chatView.getMessageLayout();
        messageLayout.setLeftBubble(getContext().getResources().getDrawable(com.comm.library.R.drawable.shape_chat_left));
        messageLayout.setRightBubble(getContext().getResources().getDrawable(com.comm.library.R.drawable.shape_chat_right));
        messageLayout.setChatContextFontSize(14);
        //自己发的消息字体颜色
        messageLayout.setRightChatContentFontColor(Color.WHITE);
        //他人发的消息字体颜色
        messageLayout.setLeftChatContentFontColor(0xF01D2129);
        messageLayout.setAvatarRadius(50);

        chatView.getMessageLayout().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onMessageClick(View view, int position, TUIMessageBean messageBean) {
                // Any message tap opens the peer's card from ChatInfo, not the card of that
                // message's sender.
                UserServiceImplWarp.service.startUserCard(requireActivity(), chatInfo.getId());
            }

            @Override
            public void onMessageLongClick(View view, int position, TUIMessageBean messageBean) {
                chatView.getMessageLayout().showItemPopMenu(position - 1, messageBean, view);
            }

            @Override
            public void onUserIconClick(View view, int position, TUIMessageBean messageBean) {
                // Group messages use the sender. One-to-one messages flagged to use the receiver's
                // avatar use the peer's id when the user sent them, and the logged-in user's id
                // otherwise. Other one-to-one messages use the sender. For example, a flagged
                // message the user sent to B opens B's card.
                String chatId;
                if (messageBean.getV2TIMMessage().getGroupID() != null) {
                    chatId = messageBean.getSender();
                } else {
                    if (messageBean.isUseMsgReceiverAvatar()) {
                        if (messageBean.getV2TIMMessage().isSelf()) {
                            chatId = messageBean.getV2TIMMessage().getUserID();
                        } else {
                            chatId = V2TIMManager.getInstance().getLoginUser();
                        }
                    } else {
                        chatId = messageBean.getSender();
                    }
                }

                // If no id could be resolved, the tap does nothing.
                if (chatId == null) {
                    return;
                }

                UserServiceImplWarp.service.startUserCard(requireActivity(), chatId);
            }

            @Override
            public void onReEditRevokeMessage(View view, int position, TUIMessageBean messageBean) {
                if (messageBean == null) {
                    return;
                }
                int messageType = messageBean.getMsgType();
                // Only text messages go back into the input; their text is appended to whatever is
                // already typed, and other types are only logged.
                if (messageType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    chatView.getInputLayout().appendText(messageBean.getV2TIMMessage().getTextElem().getText());
                } else {
                    TUIChatLog.e(TAG, "error type: " + messageType);
                }
            }

            @Override
            public void onRecallClick(View view, int position, TUIMessageBean messageBean) {
                if (messageBean == null) {
                    return;
                }
                // The bean must be a CallingMessageBean, since it is cast without a type check.
                // Call type 2 maps to "video" and 1 to "audio"; any other value sends an empty
                // type.
                int callType = ((CallingMessageBean) messageBean).getCallType();
                String type = "";
                if (callType == 2) {
                    type = "video";
                } else if (callType == 1) {
                    type = "audio";
                }
                Map<String, Object> params = new HashMap<>();
                // The message's user id is put in a one-element array under "userIDs", so the
                // calling service's "call" is asked to call just that user.
                String[] userIds = {messageBean.getUserId()};
                params.put("userIDs", userIds);
                params.put("type", type);
                TUICore.callService("TUICallingService", "call",
                    params);
            }

            @Override
            public void onTextSelected(View view, int position, TUIMessageBean messageBean) {
                chatView.getMessageLayout().setSelectedPosition(position);
                // Selection uses the raw position while the pop menu gets position minus one, the
                // same offset the long-click handler uses.
                chatView.getMessageLayout().showItemPopMenu(position - 1, messageBean, view);
            }

            @Override
            public void onMessageReadStatusClick(View view, TUIMessageBean messageBean) {
                // Both the message and the chat info go as Serializable extras to the receipt
                // detail screen opened through TUICore; if either is missing, the tap is ignored.
                if (messageBean == null || getChatInfo() == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("messageBean", messageBean);
                bundle.putSerializable("chatInfo", getChatInfo());
                TUICore.startActivity("MessageReceiptDetailActivity", bundle);
            }
        });
    }

    private void setTitleBarExtension() {
        Map<String, Object> param = new HashMap<>();
        // The extension lookup is keyed by the peer's user id. Only the first returned extension
        // is used, and its icon must be an Integer resource id because it is cast without a check.
        param.put("ChatUserID", chatInfo.getId());
        List<TUIExtensionInfo> leftExtensionList =
            TUICore.getExtensionList("ChatNavigationMoreItemExtensionClassicID", param);
        if (!leftExtensionList.isEmpty()) {
            TUIExtensionInfo extension = leftExtensionList.get(0);
            titleBar.setRightIcon((Integer) extension.getIcon());
            titleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read and the parameters rebuilt on each click, so the
                    // current mChatBackgroundThumbnailUrl is sent, not a value captured at setup.
                    TUIExtensionEventListener listener = extension.getExtensionListener();
                    if (listener != null) {
                        Map<String, Object> param = new HashMap<>();
                        param.put("ChatUserID", chatInfo.getId());
                        param.put("chatBackgroundUri", mChatBackgroundThumbnailUrl);
                        listener.onClicked(param);
                    }
                }
            });
        }
    }

    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public C2CChatPresenter getPresenter() {
        return presenter;
    }

    @Override
    public ChatInfo getChatInfo() {
        return chatInfo;
    }

}
