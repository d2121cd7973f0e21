/*
 * Shows a small label made of a background image and one line of text, inflated from a layout into
 * this LinearLayout. setDatas picks the background from a type string and sets the text in one
 * call.
 */
package com.ixnenor.common.level;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.common.R;

public class UserInfoLabelView extends LinearLayout {

    private RelativeLayout rootBacRl;
    private TextView contentTv;

    public UserInfoLabelView(Context context) {
        super(context);
        init(context);
    }

    public UserInfoLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UserInfoLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor ends here, so both child views exist before any setDatas call; inflating
     * with no parent drops the root's XML layout params, so addView gives it LinearLayout's
     * default wrap-content params.
     */
    private void init(Context context) {
        View view=LayoutInflater.from(getContext()).inflate(R.layout.view_user_info_sex_age_layout, null,false);
        addView(view);
        rootBacRl = view.findViewById(R.id.sex_level_state_bac);
        contentTv = view.findViewById(R.id.sex_level_state_tv);
    }

    /**
     * 设置标签信息內容
     */
    public void setDatas(String type, int sex, String ageStr) {
        //设置标签背景图片
        switch (type) {
            case "sex"://用户信息类型
                // Only a sex value of exactly 1 picks the first image; 0, 2 or any other number
                // picks the second.
                rootBacRl.setBackgroundResource(sex==1?R.mipmap.boy_m:R.mipmap.girl_m);
                break;
            case "user": //主播等级类型
                rootBacRl.setBackgroundResource(R.mipmap.level_anchor);
                break;
            case "accompany"://陪聊等级类型
                rootBacRl.setBackgroundResource(R.mipmap.level_player);
                break;
            // Any unknown type falls back to the same image as "user"; a null type throws
            // NullPointerException, since a switch on a String calls its hashCode.
            default:
                rootBacRl.setBackgroundResource(R.mipmap.level_anchor);
                break;
        }
        contentTv.setText(ageStr);
    }
}
