// Stand-in for XPopup (not served by any registry): a popup attached to a view, shown here
// like the others over the activity's content.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    protected int getPopupWidth() {
        return 0;
    }
}
