/*
 * Every constructor funnels into the three-argument one, so a subclass gets inflation and binding
 * however it is created, including from XML with attributes.
 */
package com.melnodex.peiwan.ui.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

/** The base of the room's composite views: the layout of setRes, ButterKnife bound, then initView. */
public abstract class BaseView extends FrameLayout {

    public BaseView(Context context) {
        this(context, null);
    }

    public BaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setRes and initView run from this constructor, before the subclass's own field
        // initializers, so any value they assign to a field that has an initializer is overwritten
        // afterwards.
        View view = LayoutInflater.from(context).inflate(setRes(), this, true);
        ButterKnife.bind(this, view);
        initView(view);
    }

    protected abstract int setRes();

    public abstract void initView(View view);
}
