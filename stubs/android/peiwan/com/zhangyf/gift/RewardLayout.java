package com.zhangyf.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;

/**
 * Stand-in for RewardLayout's gift combo animation view (a gift animation, not rebuilt): each gift
 * put in ends its combo at once, reported to the adapter.
 */
public class RewardLayout extends LinearLayout {

    public interface GiftAdapter<T> {
        View onInit(View view, T bean);

        View onUpdate(View view, T o, T t);

        void onComboEnd(T bean);

        void onKickEnd(T bean);

        void addAnim(View view);

        AnimationSet outAnim();

        boolean checkUnique(T o, T t);

        T generateBean(T bean);
    }

    private GiftAdapter adapter;

    public RewardLayout(Context context) {
        super(context);
    }

    public RewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGiftAdapter(GiftAdapter adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <T> void put(T bean) {
        GiftAdapter<T> a = adapter;
        if (a != null) post(() -> a.onComboEnd(bean));
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
