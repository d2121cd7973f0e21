/*
 * Shows one gift banner at a time in a room (sender avatar, nickname, gift name, icon and a
 * running "xN" count) and merges repeat gifts into it. addGift queues messages. After startHandel,
 * BGTimedTaskManage calls onRunTask every 1000 ms, which moves the queue head onto an empty banner
 * or adds its count to the banner when sender and prop id match. Each addNum restarts a 3000 ms
 * hide runnable on a Handler. When that runnable fires it hides the banner, resets the count,
 * reports onGiftDisappear and frees the banner for the next message. stopHandel tears the timer
 * and the banner down.
 */
package com.melnodex.peiwan.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.ixnenor.common.task.BGTimedTaskManage;
import com.melnodex.peiwan.CuckooApplication;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.modle.CustomSendGiftMsg;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 描述：房间页面展示 礼物Item
 */
public class VoiceGiftItemView extends LinearLayout implements BGTimedTaskManage.BGTimeTaskRunnable {
    private TextView name,   giftName, giftNumTv;
    private CircleImageView avatar;
    /**
     * Captured from the inflated layout so that a non-VIP sender restores the name color after a
     * VIP sender turned it red.
     */
    private ColorStateList defaultNameColor;
    private ImageView giftIv;
    private View convertView;

    private CustomSendGiftMsg gift;
    /**
     * Pending messages in arrival order; addGift appends and onRunTask consumes from index 0.
     */
    private List<CustomSendGiftMsg> list = new ArrayList<>();
    /**
     * Holds the message currently on screen; onRunTask only adds when it is empty and the hide
     * runnable clears it, so it has at most one entry.
     */
    private List<CustomSendGiftMsg> giftshowlist = new ArrayList<>();
    private BGTimedTaskManage bgTimedTaskManage;
    /**
     * onRunTask only consumes the queue while this is not 2; nothing here changes it from 0.
     */
    private int nowGiftCount = 0;
    /**
     * Running total shown as "xN": seeded from the shown message's gift_num, increased by addNum
     * and reset to 0 when the banner hides.
     */
    private int giftNum = 0;
    /**
     * True from show until the hide runnable fires; addNum checks it so that an already visible
     * banner is not shown again.
     */
    private boolean isShow = false;

    public VoiceGiftItemView(Context context) {
        this(context, null);
    }

    public VoiceGiftItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public VoiceGiftItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTask();
        init();
    }

    /**
     * 添加礼物到显示队列
     *
     * @param msg 礼物信息
     */
    public void addGift(CustomSendGiftMsg msg) {
        // Only queues the message; it appears on a later onRunTask tick once startHandel has run.
        list.add(msg);
    }

    private void initTask() {
        bgTimedTaskManage = new BGTimedTaskManage();
        setOrientation(VERTICAL);
    }

    private void init() {
        setOrientation(VERTICAL);
        // Starts invisible, keeping its layout space, until the first gift is shown.
        setVisibility(INVISIBLE);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_gift_message, null, false);
        avatar = convertView.findViewById(R.id.avatar);
        giftIv = convertView.findViewById(R.id.gift_type);
        name = convertView.findViewById(R.id.name);
        defaultNameColor = name.getTextColors();
        giftName = convertView.findViewById(R.id.gift_name);
        giftNumTv = convertView.findViewById(R.id.gift_num);
        addView(convertView);
    }

    public void setGift(CustomSendGiftMsg gift) {
        this.gift = gift;
        refreshView();
    }


    /**
     * Pops the view from twice its size back to normal on both axes together over time ms at
     * constant speed. Start and end are forwarded to onAnimatorListener, the end together with the
     * gift on screen when it finishes.
     */
    public void scaleView(View view, long time) {
        AnimatorSet scaleSet = new AnimatorSet();
        ObjectAnimator objectAnimatorx = ObjectAnimator.ofFloat(view, "scaleX", 2f, 1f);
        ObjectAnimator objectAnimatory = ObjectAnimator.ofFloat(view, "scaleY", 2f, 1f);
        scaleSet.setDuration(time);
        scaleSet.setInterpolator(new LinearInterpolator());
        scaleSet.play(objectAnimatory).with(objectAnimatorx);
        scaleSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (onAnimatorListener != null) {
                    onAnimatorListener.onAnimationEnd(gift);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (onAnimatorListener != null) {
                    onAnimatorListener.onAnimationStart(animation);
                }
            }
        });
        scaleSet.start();

    }

    public void refreshView() {
        if (gift == null) {
            return;
        }
        // gift_num must be a decimal integer string, otherwise Integer.parseInt throws
        // NumberFormatException; the count resets here, so each setGift starts from the message's
        // own number.
        giftNum = Integer.parseInt(gift.getGift_num());
        gift.setNum(giftNum);
        // An empty avatar URL skips the load, so the reused image view keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(gift.getSender().getAvatar())) {
            Glide.with(getContext()).load(gift.getSender().getAvatar()).into(avatar);
        }
        name.setText(gift.getSender().getUser_nickname());
        if (gift.getSender().getIs_vip() == 1) {
            name.setTextColor(CuckooApplication.getInstances().getResources().getColor(R.color.red));
        } else {
            name.setTextColor(defaultNameColor);
        }
        giftName.setText(gift.getGift_name());
        giftNumTv.setText("x" + gift.getNum());
        Glide.with(getContext()).load(gift.getIcon()).into(giftIv);
        // Each refresh slides the whole banner in from the left.
        TransAnima(convertView);
    }

    private void TransAnima(View view) {
        // Starts 230 dp left of its laid-out position and moves to 0 over 800 ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationX", -ConvertUtils.dp2px(230f), 0);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
            }
        });
        objectAnimator.setDuration(800).start();
    }

    /**
     * Adds num to the running count, pops the count text and restarts the 3000 ms hide timer.
     * Removing the pending runnable first means each new gift extends the display instead of an
     * earlier deadline hiding it. Example: a banner at x3 receiving addNum(2) shows x5 and hides 3
     * s after this call. gift must already be set, since setNum is called on it.
     */
    public void addNum(int num) {
        giftNum += num;
        giftNumTv.setText("x" + giftNum);
        gift.setNum(giftNum);
        scaleView(giftNumTv, 200);
        handler.removeCallbacks(runnable);
        if (!isShow()) {
            show();
        }
        handler.postDelayed(runnable, 3000);
    }

    public void show() {
        isShow = true;
        setVisibility(VISIBLE);
    }

    public boolean isShow() {
        return isShow;
    }

    Handler handler = new Handler();
    /**
     * Hide step run 3000 ms after the last addNum: it resets the count and the visibility flag,
     * reports the gift that was on screen, and clears giftshowlist so the next tick can show a new
     * message.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            isShow = false;
            giftNum = 0;
            Log.d("gift_item", "gift:" + gift.getGift_num());
            if (onAnimatorListener != null) {
                onAnimatorListener.onGiftDisappear(gift);
            }
            giftshowlist.clear();
            setVisibility(INVISIBLE);
        }
    };

    public interface OnAnimatorListener {
        // 礼物消失
        void onGiftDisappear(CustomSendGiftMsg gift);

        //动画开始
        void onAnimationStart(Animator animation);

        //动画结束
        void onAnimationEnd(CustomSendGiftMsg msg);

    }

    private OnAnimatorListener onAnimatorListener;

    public void setOnAnimatorListener(OnAnimatorListener onAnimatorListener) {
        this.onAnimatorListener = onAnimatorListener;
    }

    /**
     * Called by BGTimedTaskManage every 1000 ms after startHandel; handles at most one queued
     * message per tick.
     */
    @Override
    public void onRunTask() {
        if (list.size() == 0) {

        } else if (nowGiftCount != 2) {
            // Nothing is on screen, so the queue head moves into the banner; addNum(0) keeps the
            // count set by refreshView but shows the view and schedules the hide.
            if (giftshowlist.size() == 0) {
                giftshowlist.add(list.get(0));
                list.remove(0);
                setGift(giftshowlist.get(0));
                addNum(0);
            } else {
                // The banner is busy, so the head is merged only when it has the same prop id and
                // sender user id as the shown gift. A head that does not match stays queued and
                // blocks later messages until the hide runnable empties giftshowlist; the next
                // tick then shows it as a new banner. Example: the banner shows x3 and the head
                // from the same sender has gift_num "2", giving x5.
                if (list.get(0).getProp_id() == gift.getProp_id() && list.get(0).getSender().getUser_id().equals(gift.getSender().getUser_id())) {
                    addNum(Integer.parseInt(list.get(0).getGift_num()));
                    list.remove(0);
                }
            }
        }
    }


    /**
     * Must be called for the queue to be drained; the timer ticks every 1000 ms.
     */
    public void startHandel() {
        bgTimedTaskManage.setTime(1000);
        bgTimedTaskManage.setTimeTaskRunnable(this);
        bgTimedTaskManage.startRunnable(true);
    }

    /**
     * Cancels a pending hide, removes the inflated banner from this layout and stops the timer, so
     * the view shows nothing afterwards.
     */
    public void stopHandel() {
        handler.removeCallbacks(runnable);
        removeAllViews();
        if (bgTimedTaskManage != null) {
            bgTimedTaskManage.stopRunnable();
        }
    }
}
