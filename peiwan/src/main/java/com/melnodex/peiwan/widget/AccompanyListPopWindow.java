/*
 * A full-width popup shows a list of StringsBean entries in a RecyclerView and reports which one
 * was tapped. Tapping an item marks only that entry as selected, closes the popup and then passes
 * the position to the listener. The bottom view and item taps both close through the overridden
 * dismiss, which calls onDismissListener before the window closes. setSelectItemListener must be
 * called before any of these happen, because both paths call the listener without a null check.
 * setData refills the list in place, and the adapter holds that same list.
 */
package com.melnodex.peiwan.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.peiwan.adaper.AccompanyClassAdaper;
import com.melnodex.peiwan.peiwan.json.StringsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class AccompanyListPopWindow extends PopupWindow {

    /**
     * This same instance is given to the adapter in initView, so it is only changed in place
     * (clear and addAll) and never reassigned.
     */
    private List<StringsBean> stringList = new ArrayList<>();

    private SelectItemListener selectItemListener;
    private Context context;
    private AccompanyClassAdaper accompanyClassAdaper;

    public AccompanyListPopWindow(Context context) {
        super(context);
        this.context = context;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());

        View contentView = View.inflate(context, R.layout.pop_window_layout, null);
        initView(contentView);
        setContentView(contentView);
        // The bottom view closes the popup through the overridden dismiss, so the listener still
        // gets onDismissListener.
        contentView.findViewById(R.id.popwin_supplier_list_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    private void initView(View contentView) {
        RecyclerView rv = contentView.findViewById(R.id.accompany_class_rv);
        rv.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context));
        accompanyClassAdaper = new AccompanyClassAdaper(context, stringList);
        rv.setAdapter(accompanyClassAdaper);

        accompanyClassAdaper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For example, with three entries and position 1, entries 0 and 2 are set to
                // unselected and entry 1 to selected, so at most one entry stays selected.
                for (int i = 0; i < stringList.size(); i++) {
                    if (i == position) {
                        stringList.get(i).setSelect(true);
                    } else {
                        stringList.get(i).setSelect(false);
                    }
                }
                // Dismiss runs before the selection callback, so listeners get onDismissListener
                // first and then the position.
                dismiss();
                selectItemListener.onSingerSelectItemListener(position);
            }
        });
    }

    /**
     * Elements are copied into the list the adapter holds, so later changes to the caller's list
     * do not reach the popup. notifyDataSetChanged then redraws every row.
     */
    public void setData(List<StringsBean> stringsBeans) {
        stringList.clear();
        stringList.addAll(stringsBeans);
        accompanyClassAdaper.notifyDataSetChanged();
    }

    @Override
    public void dismiss() {
        // This calls the listener without a null check, so setSelectItemListener must run before
        // the popup can be dismissed.
        selectItemListener.onDismissListener();
        super.dismiss();
    }

    public void setSelectItemListener(SelectItemListener selectItemListener) {
        this.selectItemListener = selectItemListener;
    }

    public interface SelectItemListener {
        void onDismissListener();

        void onSingerSelectItemListener(int position);
    }

    public void showAsDropDown(PopupWindow popupWindow, View anchor, int xOff, int yOff) {
        if (Build.VERSION.SDK_INT == 24) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int x = location[0];
            // The y value is the anchor's top on screen plus its height. For example, an anchor at
            // y 300 px with a height of 48 px places the popup at y 348, at the left edge of the
            // screen.
            popupWindow.showAtLocation(anchor,
                    Gravity.NO_GRAVITY, 0, location[1] + anchor.getHeight());
        } else {
            popupWindow.showAsDropDown(anchor);
        }
    }

}
