/*
 * Connects MapPoiActivity's annotated fields to their views in the given root view and routes
 * clicks on the back, cancel and confirm views to target.onClick through
 * DebouncingOnClickListener. unbind clears those fields and listeners, and it may run only once.
 */
package com.melnodex.peiwan.map;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;

public class MapPoiActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private MapPoiActivity target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View view7f09050d;
    private View view7f090133;
    private View view7f090173;

    public MapPoiActivity_ViewBinding(MapPoiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MapPoiActivity_ViewBinding(MapPoiActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // the message names the field.
        target.searchPoiEt = Utils.findRequiredViewAsType(source, R.id.et_key_word, "field 'searchPoiEt'", EditText.class);
        target.nearLocationRv = Utils.findRequiredViewAsType(source, R.id.map_poi_rv, "field 'nearLocationRv'", RecyclerView.class);
        target.poiLl = Utils.findRequiredViewAsType(source, R.id.bottom_poi_ll, "field 'poiLl'", LinearLayout.class);
        target.editLl = Utils.findRequiredViewAsType(source, R.id.map_poi_edit_ll, "field 'editLl'", RelativeLayout.class);
        target.mapViewRl = Utils.findRequiredViewAsType(source, R.id.map_view_rl, "field 'mapViewRl'", RelativeLayout.class);
        View view;
        // The back view is both assigned to backRl and given a click listener.
        view = Utils.findRequiredView(source, R.id.map_poi_back_ll, "field 'backRl' and method 'onClick'");
        target.backRl = Utils.castView(view, R.id.map_poi_back_ll, "field 'backRl'", RelativeLayout.class);
        view7f09050d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onClick'");
        view7f090133 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cinfim_tv, "method 'onClick'");
        view7f090173 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MapPoiActivity target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchPoiEt = null;
        target.nearLocationRv = null;
        target.poiLl = null;
        target.editLl = null;
        target.mapViewRl = null;
        target.backRl = null;

        view7f09050d.setOnClickListener(null);
        view7f09050d = null;
        view7f090133.setOnClickListener(null);
        view7f090133 = null;
        view7f090173.setOnClickListener(null);
        view7f090173 = null;

        // The parent's bindings are released only after this class's own fields and listeners are
        // cleared.
        super.unbind();
    }
}
