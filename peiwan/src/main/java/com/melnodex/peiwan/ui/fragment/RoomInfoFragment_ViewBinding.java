/*
 * Binds RoomInfoFragment's views by id. The constructor fills the fragment's view fields and
 * attaches click listeners that forward to onClick. It keeps the four clickable views so unbind
 * can detach their listeners and clear every field. unbind may run only once.
 */
package com.melnodex.peiwan.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;

public class RoomInfoFragment_ViewBinding implements Unbinder {
    private RoomInfoFragment target;

    private View selImgView;
    private View clickSetbgView;
    private View clickAdminView;
    private View rlRoomDataView;

    public RoomInfoFragment_ViewBinding(final RoomInfoFragment target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method and is used in the error raised when
        // the view is missing from the layout.
        view = Utils.findRequiredView(source, R.id.sel_img, "field 'imv_sel' and method 'onClick'");
        target.imv_sel = Utils.castView(view, R.id.sel_img, "field 'imv_sel'", ImageView.class);
        selImgView = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a double
        // tap does not start the picker or open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two edit boxes get no listener and are only assigned.
        target.ed_info = Utils.findRequiredViewAsType(source, R.id.ed_info, "field 'ed_info'", EditText.class);
        target.ed_title = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'ed_title'", EditText.class);
        view = Utils.findRequiredView(source, R.id.click_setbg, "method 'onClick'");
        clickSetbgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_admin, "method 'onClick'");
        clickAdminView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_room_data, "method 'onClick'");
        rlRoomDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RoomInfoFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imv_sel = null;
        target.ed_info = null;
        target.ed_title = null;

        // Detaching the listeners stops the views from holding the fragment through their
        // anonymous listeners.
        selImgView.setOnClickListener(null);
        selImgView = null;
        clickSetbgView.setOnClickListener(null);
        clickSetbgView = null;
        clickAdminView.setOnClickListener(null);
        clickAdminView = null;
        rlRoomDataView.setOnClickListener(null);
        rlRoomDataView = null;
    }
}
