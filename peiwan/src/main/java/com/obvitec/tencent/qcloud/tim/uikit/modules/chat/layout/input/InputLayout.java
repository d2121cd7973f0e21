package com.obvitec.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.ixnenor.common.dialog.InsufficientBalanceDialog;
import com.lzy.okgo.callback.StringCallback;
import com.ixnenor.common.newgift.LiveGiftToBean;
import com.ixnenor.common.newgift.SendGiftUtils;
import com.ixnenor.common.newgift.white.BaseGiftViewDialog;
import com.ixnenor.common.base.ARIntentCommon;
import com.ixnenor.common.utils.VideoLineCommon;
import com.obvitec.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.CustomInputMoreFragment;
import com.tencent.qcloud.tim.uikit.R;
import com.obvitec.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.obvitec.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import okhttp3.Call;
import okhttp3.Response;

/** The chat's text field and send, gift, picture and more (CustomInputMoreFragment) buttons; a typed text, a sent gift or a picked picture goes to the listener as a message (in a paid chat, once charged; so does a place, through send). */
public class InputLayout extends RelativeLayout {

    public interface ChatInputSendGiftListener {
        void sendGiftMsgListener(MessageInfo messageInfo, LiveGiftToBean giftToBean, boolean isFirst);
    }

    /** Told when a text message is ready to send. */
    public interface MessageHandler {
        void sendMessage(MessageInfo info);
    }

    private final EditText input;
    /** The more panel's place: calls, location, order. */
    private final android.widget.FrameLayout more = new android.widget.FrameLayout(getContext());
    private Activity activity;
    private ChatInputSendGiftListener sendGiftListener;
    private MessageHandler messageHandler;
    private String isFree;
    private boolean isPlayWith;
    private boolean needCharge;
    private String userId;

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        input.setId(generateViewId());
        TextView send = new TextView(context);
        send.setText("发送");
        send.setPadding(24, 12, 24, 12);
        // the field and 发送 take the first line, the three buttons the line below, the more panel opens under them
        send.setId(generateViewId());
        addView(input, place(START_OF, send, LayoutParams.MATCH_PARENT));
        addView(send, place(ALIGN_PARENT_END, null, LayoutParams.WRAP_CONTENT));
        addView(button("礼物", v -> showSendGiftFragment()), place(BELOW, input, LayoutParams.WRAP_CONTENT));
        addView(button("图片", v -> startSendPhoto()), place(END_OF, getChildAt(2), LayoutParams.WRAP_CONTENT));
        addView(button("更多", v -> showMorePanel()), place(END_OF, getChildAt(3), LayoutParams.WRAP_CONTENT));
        more.setId(generateViewId());
        more.setVisibility(GONE);
        addView(more, place(BELOW, getChildAt(2), LayoutParams.MATCH_PARENT));
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty() || messageHandler == null) return;
            send(MessageInfoUtil.buildTextMessage(text));
            input.setText("");
        });
    }

    private TextView button(String text, OnClickListener listener) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setPadding(24, 12, 24, 12);
        button.setId(generateViewId());
        button.setOnClickListener(listener);
        return button;
    }

    /** A child's place: width, and its rule to anchor (a button on the second line keeps to the first's line). */
    private LayoutParams place(int rule, android.view.View anchor, int width) {
        LayoutParams params = new LayoutParams(width, LayoutParams.WRAP_CONTENT);
        if (anchor == null) params.addRule(rule);
        else params.addRule(rule, anchor.getId());
        if (rule == END_OF) params.addRule(BELOW, input.getId());
        return params;
    }

    /** Picks a picture (through a fragment of the chat's screen, which gets the result) and sends it. */
    private void startSendPhoto() {
        PhotoPicker picker = new PhotoPicker();
        picker.input = this;
        ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction().add(picker, "photo").commitNow();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        picker.startActivityForResult(intent, REQUEST_CODE_PHOTO);
    }

    private static final int REQUEST_CODE_PHOTO = 2002;

    public static class PhotoPicker extends Fragment {
        private InputLayout input;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            getParentFragmentManager().beginTransaction().remove(this).commit();
            // nothing picked, nothing sent
            if (resultCode != Activity.RESULT_OK || data == null || input == null || input.messageHandler == null) return;
            input.send(MessageInfoUtil.buildImageMessage(data.getData(), true));
        }
    }

    /** A paid chat's message (setNeedCharge, not free) goes once the server has charged it; short of coins, the price and the way to recharge show. */
    public void send(MessageInfo info) {
        if (!needCharge || "1".equals(isFree)) {
            messageHandler.sendMessage(info);
            return;
        }
        Api.doPrivateChatCharging(userId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject result = JSON.parseObject(s);
                if (result.getIntValue("code") == 1) {
                    messageHandler.sendMessage(info);
                } else if (result.getIntValue("code") == 10002) {
                    InsufficientBalanceDialog dialog = new InsufficientBalanceDialog(getContext());
                    dialog.setDialogType("text", result.getJSONObject("data").getString("charging_coin"));
                    dialog.show();
                } else {
                    ToastUtils.showShort(result.getString("msg"));
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.showShort("发送失败");
            }
        });
    }

    public void setMessageHandler(MessageHandler handler) {
        messageHandler = handler;
    }

    public void setChatInputSendGiftListener(ChatInputSendGiftListener listener) {
        sendGiftListener = listener;
    }

    public ChatInputSendGiftListener getChatInputSendGiftListener() {
        return sendGiftListener;
    }

    public void appendText(String text) {
        input.append(text);
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
    }

    /** "1" when chatting with this user is free. */
    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public void setIsPlayWith(boolean isPlayWith) {
        this.isPlayWith = isPlayWith;
    }

    public void setNeedCharge() {
        needCharge = true;
    }

    public void setUserId(Activity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    /** Shows or hides the more panel: a voice or video call to the chat's user, the map, an order (a player only). */
    private void showMorePanel() {
        hideSoftInput();
        if (more.getChildCount() == 0) {
            CustomInputMoreFragment panel = new CustomInputMoreFragment();
            panel.setIsPlayWith(isPlayWith);
            panel.setCallback(new CustomInputMoreFragment.MoreClickListener() {
                @Override
                public void voiceClickListener() {
                    VideoLineCommon.callVoice(activity, userId);
                }

                @Override
                public void videoClickListener() {
                    VideoLineCommon.callVideo(activity, userId, 0);
                }

                @Override
                public void locationClickListener() {
                    ARIntentCommon.jumpMap(true, "", "");
                }

                @Override
                public void orderClickListener() {
                    ARIntentCommon.jumpPlayWith(userId);
                }
            });
            ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction().add(more.getId(), panel).commitNow();
        }
        more.setVisibility(more.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    /** The gift panel for the chat's user: a gift sent goes to the gift listener as a message. */
    public void showSendGiftFragment() {
        hideSoftInput();
        BaseGiftViewDialog dialog = new BaseGiftViewDialog(getContext(), userId, "1");
        dialog.setDoSendGiftListen((count, giftId, isBag) -> SendGiftUtils.toSendGift(userId, giftId, count, isBag, model -> {
            // the balances after the gift, as the panel's first load shows them (coins, then friend_coin)
            dialog.onRequestSendComplete(model.getCoin(), model.getFriend_coin());
            MessageInfo info = MessageInfoUtil.buildCustomMessage(new Gson().toJson(model));
            info.setExtra(getContext().getString(R.string.im_message_gift));
            if (sendGiftListener != null) sendGiftListener.sendGiftMsgListener(info, model, false);
        }));
        dialog.show();
    }

    public void onDestory() {
        hideSoftInput();
    }
}
