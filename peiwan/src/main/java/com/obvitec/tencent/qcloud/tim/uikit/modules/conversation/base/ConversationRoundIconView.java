/*
 * Shows a conversation's avatar inside a RelativeLayout by inflating a round image layout and
 * keeping one image view in mIconView, which every setter writes to. Loading several URLs and
 * setting an image id only work while mIconView is a SynthesizedRoundImageView, so after
 * setProfileImageView swaps in a plain ImageView, setConversation and setIconUrls do nothing.
 * invokeInformation instead hands this layout to a DynamicConversationIconView to fill from the
 * ConversationInfo.
 */
package com.obvitec.tencent.qcloud.tim.uikit.modules.conversation.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obvitec.tencent.qcloud.tim.uikit.component.gatherimage.SynthesizedRoundImageView;
import com.obvitec.tencent.qcloud.tim.uikit.utils.ImageUtil;
import com.obvitec.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.R;

import java.util.List;

/**
 * 功能描述：带圆角的会话图片
 */
public class ConversationRoundIconView extends RelativeLayout {

    /**
     * Computed once when the class loads, giving 50dp in pixels; it sizes only views added through
     * setProfileImageView.
     */
    private static final int icon_size = ScreenUtil.getPxByDp(50);

    private ImageView mIconView;

    public ConversationRoundIconView(Context context) {
        super(context);
        init();
    }

    public ConversationRoundIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConversationRoundIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void invokeInformation(ConversationInfo info, DynamicConversationIconView dynamicIconView) {
        dynamicIconView.setLayout(this);
        dynamicIconView.setMainViewId(R.id.profile_icon_group);
        dynamicIconView.parseInformation(info);
    }

    /**
     * All three constructors share this. The cast assumes the layout's profile_icon view is a
     * SynthesizedRoundImageView and throws ClassCastException if it is not.
     */
    private void init() {
        inflate(getContext(), R.layout.profile_icon_round_view, this);
        mIconView = findViewById(R.id.profile_icon);
        ((SynthesizedRoundImageView) mIconView).defaultImage(R.mipmap.default_avatar);
    }

    /**
     * Makes the given view the target of every later setter and adds it centered, icon_size pixels
     * square; this method does not remove the inflated view.
     */
    public void setProfileImageView(ImageView imageView) {
        this.mIconView = imageView;
        LayoutParams layoutParams = new LayoutParams(icon_size, icon_size);
        layoutParams.addRule(CENTER_IN_PARENT);
        addView(mIconView, layoutParams);
    }

    public void setIconUrls(List<Object> iconUrlList) {
        if (mIconView instanceof SynthesizedRoundImageView) {
            ((SynthesizedRoundImageView) mIconView).displayImage(iconUrlList).load();
        }
    }

    public void setConversation(ConversationInfo conversationInfo) {
        if (mIconView instanceof SynthesizedRoundImageView) {
            ((SynthesizedRoundImageView) mIconView).setImageId(conversationInfo.getId());
            setIconUrls(conversationInfo.getIconUrlList());
        }
    }

    /**
     * Both resource setters cast the drawable to BitmapDrawable, so a vector or shape resource
     * throws ClassCastException. This one shows the bitmap as it is, while setBitmapResId rounds
     * it first with ImageUtil.
     */
    public void setDefaultImageResId(int iconResId) {
        BitmapDrawable bitmapDrawable = (BitmapDrawable) getContext().getResources().getDrawable(iconResId);
        mIconView.setImageBitmap(bitmapDrawable.getBitmap());
    }

    public void setBitmapResId(int iconResId) {
        BitmapDrawable bitmapDrawable = (BitmapDrawable) getContext().getResources().getDrawable(iconResId);
        Bitmap bitmap = bitmapDrawable.getBitmap();
        Bitmap newBitmap = ImageUtil.toRoundBitmap(bitmap);
        mIconView.setImageBitmap(newBitmap);
    }
}
