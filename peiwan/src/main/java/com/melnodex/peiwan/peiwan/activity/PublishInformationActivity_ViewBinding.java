/*
 * Binds the activity's top bar and list from the layout, and sends finish-button clicks to onClick
 * through a debouncing listener. unbind clears those references and detaches the listener. A
 * second call to unbind throws.
 */
package com.melnodex.peiwan.peiwan.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class PublishInformationActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PublishInformationActivity target;
    /**
     * Kept so unbind can detach the finish button's listener.
     */
    private View view7f090642;

    public PublishInformationActivity_ViewBinding(PublishInformationActivity target) {
        // Uses the window's decor view as the root for the view lookups.
        this(target, target.getWindow().getDecorView());
    }

    public PublishInformationActivity_ViewBinding(final PublishInformationActivity target, View source) {
        super(target, source);
        this.target = target;
        target.qmuiTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_top_bar, "field 'qmuiTopBar'", QMUITopBar.class);
        target.publishInfoRv = Utils.findRequiredViewAsType(source,R.id.publish_information_rv, "field 'publishInfoRv'", RecyclerView.class);
        View finishPublish = Utils.findRequiredView(source, R.id.publish_information_finish_tv, "method 'onClick'");
        this.view7f090642 = finishPublish;
        // The debouncing listener lets only one of several rapid taps through, so the upload and
        // send path starts once per press.
        finishPublish.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PublishInformationActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.qmuiTopBar = null;
            target.publishInfoRv = null;
            this.view7f090642.setOnClickListener((View.OnClickListener)null);
            this.view7f090642 = null;
            super.unbind();
        }
    }
}
