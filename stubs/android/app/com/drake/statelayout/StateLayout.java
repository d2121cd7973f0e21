// Stand-in for StateLayout (not served by any registry): a FrameLayout that shows its content, or
// the empty/error/loading layout set in StateConfig over it.
package com.drake.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class StateLayout extends FrameLayout {
    private View stateView;

    public StateLayout(Context context) {
        super(context);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showEmpty() {
        show(StateConfig.getEmptyLayout());
    }

    public void showError() {
        show(StateConfig.getErrorLayout());
    }

    public void showLoading() {
        show(StateConfig.getLoadingLayout());
    }

    public void showContent() {
        show(View.NO_ID);
    }

    /** The state view on show, or null while the content shows. */
    public View getStateView() {
        return stateView;
    }

    private void show(int layout) {
        if (stateView != null) removeView(stateView);
        stateView = null;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setVisibility(layout == View.NO_ID ? VISIBLE : GONE);
        if (layout != View.NO_ID) {
            stateView = LayoutInflater.from(getContext()).inflate(layout, this, false);
            addView(stateView);
        }
    }
}
