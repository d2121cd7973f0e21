/*
 * Shows incoming gift animations in a row wrapped by this LinearLayout. init inflates the item
 * layout, finds its RewardLayout and gives it an adapter, and addGift hands each
 * GiftAnimationModel to that layout through put. The adapter fills a fresh item in onInit and adds
 * to the shown count in onUpdate. It also runs the entry animations in addAnim and supplies the
 * exit animation, a copy of each model, and the test for whether two models match. The models
 * carry a running total in theGiftCount, which onInit seeds and onUpdate grows. startHandel and
 * stopHandel forward to the layout's onResume and onDestroy, so a host calls them from its own
 * lifecycle.
 */
package com.ixnenor.common.newgift.newanim;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnenor.common.newgift.newanim.anim.anim.AnimUtils;
import com.ixnenor.common.newgift.newanim.anim.anim.NumAnim;
import com.ixnenor.common.newgift.newanim.anim.model.GiftAnimationModel;
import com.ixnenor.common.utils.GlideUtils;
import com.example.common.R;
import com.zhangyf.gift.RewardLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class GiftNewContentView extends LinearLayout {
    /**
     * Kept so the adapter's animation callbacks, which run long after construction, can build
     * animations from it.
     */
    private Context context;
    /**
     * Assigned only in init; it is null if the inflated layout has no llgiftcontent view, which
     * startHandel and stopHandel check for.
     */
    private RewardLayout rewardLayout;

    /**
     * Each constructor stores the context before calling init, because the adapter built there
     * reads it.
     */
    public GiftNewContentView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public GiftNewContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public GiftNewContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * The model goes to the layout unchanged; the adapter callbacks below are how it gets
     * rendered.
     */
    public void addGift(GiftAnimationModel gift) {
        rewardLayout.put(gift);
        Log.e("GiftNewContentView","sendGif="+gift.toString());
    }

    private void init() {
        // Inflated with no parent, so the root's own layout_ attributes are dropped, and addView
        // at the end gives it this LinearLayout's default parameters.
        View rootView = View.inflate(getContext(), R.layout.item_gift_animation_layout, null);
        rewardLayout = rootView.findViewById(R.id.llgiftcontent);
        rewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter<GiftAnimationModel>() {
            @Override
            public View onInit(View view, GiftAnimationModel bean) {
                TextView user_NickName = view.findViewById(R.id.tv_user_nickname);
                CircleImageView headImg = view.findViewById(R.id.iv_avatar);
                CircleImageView giftImg = view.findViewById(R.id.iv_gift);
                TextView descriptionTv = view.findViewById(R.id.gift_content_tv);
                //赋值
                user_NickName.setText(bean.getUserNickname());

                // 加载图片
                GlideUtils.loadImgToView(bean.getUserAvatar(), headImg);
                // 加载图片
                GlideUtils.loadImgToView(bean.getGiftIcon(), giftImg);

                LinearLayout right_user_info=view.findViewById(R.id.right_user_info);
                descriptionTv.setText("送出");
                // Caps the nickname's width at three ems.
                user_NickName.setMaxEms(3);
                TextView  theGiftCount= view.findViewById(R.id.tv_gift_num);
                theGiftCount.setText(""+bean.getGiftCount());
                // Longer counts get smaller text, for example 1500 gets 16, 250 gets 20 and 42
                // gets 22. Because each test is strictly greater, a count of 10 or less gets 26.
                if (bean.getGiftCount() >999) {
                    theGiftCount.setTextSize(16);
                } else if (bean.getGiftCount() >99) {
                    theGiftCount.setTextSize(20);
                } else if (bean.getGiftCount() >10) {
                    theGiftCount.setTextSize(22);
                } else {
                    theGiftCount.setTextSize(26);
                }
                // Seeds the running total with the size of one send, not with the getGiftCount
                // value shown above; onUpdate adds to this total.
                bean.setTheGiftCount(bean.getTheSendGiftSize());
                return view;
            }

            @Override
            public View onUpdate(View view, GiftAnimationModel bean, GiftAnimationModel newdata) {
                CircleImageView theUserGiftIconImageView= view.findViewById(R.id.iv_gift);
                TextView theGiftCount= view.findViewById(R.id.tv_gift_num);
                // The new total is the stored total plus this bean's send size, and newdata is not
                // read. For example, a total of 3 with a send size of 2 shows 5 and stores 5 for
                // the next update.
                int num = Integer.valueOf(bean.getTheGiftCount()) + bean.getTheSendGiftSize();
                Log.e("GiftNewContentView","theGC="+bean.getTheGiftCount()+"theSGC="+bean.getTheSendGiftSize()+"GIMG="+bean.getGiftIcon());
                theGiftCount.setText(""+num);
                // 加载图片
                GlideUtils.loadImgToView(bean.getGiftIcon(), theUserGiftIconImageView);
                // A new NumAnim is created on each update, so the count text animates every time
                // it changes.
                NumAnim animator = new NumAnim();
                animator.start( theGiftCount);
                bean.setTheGiftCount(num);
                return view;
            }

            @Override
            public void onComboEnd(GiftAnimationModel animationModel) {
            }

            @Override
            public void onKickEnd(GiftAnimationModel data) {
                Log.e("zyfff", "onKickEnd:" + data.getTheGiftId() + "," + data.getGiftName() + "," + data.getUserNickname() + "," + data.getTheGiftCount());
            }

            @Override
            public void addAnim(View containerView) {
                //  添加进入动画(看自己的需求添加动画)
                TextView  theGiftCount= containerView.findViewById(R.id.tv_gift_num);
                CircleImageView theUserGiftIconImageView=containerView.findViewById(R.id.iv_gift);

                // These are two separate instances, so the listener set below fires only for the
                // gift icon's animation and not for the container's.
                Animation translateAnimation= AnimUtils.getInAnimation(context);
                Animation gifttranslateAnimation=AnimUtils.getInAnimation(context);
                NumAnim numAnim = new NumAnim();
                gifttranslateAnimation.setStartTime(500);
                // The count stays hidden while the icon animates in, then appears and plays its
                // number animation once the icon's animation ends.
                gifttranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        theGiftCount.setVisibility(GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        theGiftCount.setVisibility(VISIBLE);
                        numAnim.start(theGiftCount);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                containerView.startAnimation(translateAnimation);
                theUserGiftIconImageView.startAnimation(gifttranslateAnimation);
            }

            @Override
            public AnimationSet outAnim() {
                return AnimUtils.getOutAnimation(context);
            }

            @Override
            public boolean checkUnique(GiftAnimationModel old, GiftAnimationModel newModel) {
                Log.e("GiftNewContentView","diff="+old.getTheGiftId()+"="+newModel.getTheGiftId());
                // Two models match only when both the gift id and the user id are equal by ==, so
                // the same gift from another user does not match.
                return old.getTheGiftId()==newModel.getTheGiftId()&&
                        old.getTheUserId()==newModel.getTheUserId();
            }

            @Override
            public GiftAnimationModel generateBean(GiftAnimationModel bean) {
                // Returns a clone of the model, or null after printing the stack trace if cloning
                // is refused.
                try {
                    return (GiftAnimationModel) bean.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return null;
            }
        });
        addView(rootView);
    }

    /**
     * Does nothing when the layout was not found.
     */
    public void startHandel() {
        if (rewardLayout != null) {
            rewardLayout.onResume();
        }
    }

    public void stopHandel() {
        if (rewardLayout != null) {
            // The layout is destroyed before the adapter is removed, so its onDestroy still runs
            // with the adapter in place.
            rewardLayout.onDestroy();
            rewardLayout.setGiftAdapter(null);
        }
    }
}
