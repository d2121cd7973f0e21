package cn.tillusory.tiui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for TiFace's beauty-filter panel (a camera renderer's UI, not served): an empty frame. */
public class TiPanelLayout extends FrameLayout {
    public TiPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
