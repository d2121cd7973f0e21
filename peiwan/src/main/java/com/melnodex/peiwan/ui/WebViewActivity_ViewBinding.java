/*
 * Routes clicks on the my_dress_tv view to WebViewActivity's onClick through a debouncing
 * listener, on top of the base bindings. unbind removes that listener and then releases the base
 * bindings.
 */
package com.melnodex.peiwan.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;

public class WebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
    private WebViewActivity target;

    private View myDressTvView;

    public WebViewActivity_ViewBinding(WebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The view is required, so the lookup throws if the layout lacks my_dress_tv. The message
        // names the bound method.
        view = Utils.findRequiredView(source, R.id.my_dress_tv, "method 'onClick'");
        myDressTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the listener drops the view's hold on the activity, which the anonymous
        // listener captured as target.
        myDressTvView.setOnClickListener(null);
        myDressTvView = null;

        super.unbind();
    }
}
