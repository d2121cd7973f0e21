/*
 * Shows a fixed-size popup list of gift quantities taken from ConfigModel's init data and reports
 * the picked quantity to a SelectItemListener. showDialog sets the backpack flag and reloads the
 * list before showing, so the extra 全部 row appears only for backpack gifts. Every dismissal, by a
 * click or an outside touch, goes through dismiss and calls onDismissListener. dismiss calls the
 * listener without a check, so setSelectItemListener has to be called before the popup is shown.
 */
package com.ixnenor.common.newgift.black;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.ixnenor.common.newgift.count.GiftCountAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.common.R;
import com.http.okhttp.base.ConfigModel;
import com.http.okhttp.bean.GiftCountBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物数量选择弹窗
 */
public class GiftNumWindow extends PopupWindow implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Shared with GiftCountAdapter by reference, so requestGiftNum refills it in place and then
     * notifies the adapter instead of swapping in a new list.
     */
    private List<GiftCountBean> giftNumData = new ArrayList<>();//礼物数量數據
    private GiftCountAdapter giftCountAdapter;
    private RecyclerView mViewCountList;
    private Context context;
    /**
     * False until showDialog runs, so the load done at construction never adds the 全部 row.
     */
    private boolean isBackpack;//是否是背包礼物

    //礼物数量选择监听
    public interface SelectItemListener {
        void onGiftSelectListener(String index);

        void onDismissListener();
    }

    private SelectItemListener selectItemListener;

    public void setSelectItemListener(SelectItemListener selectItemListener) {
        this.selectItemListener = selectItemListener;
    }

    public GiftNumWindow(Context context) {
        super(context);
        this.context = context;
        // Focusable with outside touch and a non-null background, so a tap outside or the back key
        // closes the popup through dismiss.
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        // The size is fixed in dp and converted to pixels for the screen density, whatever the
        // number of rows.
        this.setHeight(ConvertUtils.dp2px(185));
        this.setWidth(ConvertUtils.dp2px(130));
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setClippingEnabled(false);
        View view = View.inflate(context, R.layout.gift_num_pop_window_layout, null);
        initView(view);
        this.setContentView(view);
    }


    private void initView(View view) {
        mViewCountList = view.findViewById(R.id.count_list);
        mViewCountList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        giftCountAdapter = new GiftCountAdapter(context, giftNumData);
        mViewCountList.setAdapter(giftCountAdapter);
        giftCountAdapter.setOnItemClickListener(this);
        requestGiftNum();
    }

    /**
     * 数量
     */
    private void requestGiftNum() {
        giftNumData.clear();
        giftNumData.addAll(ConfigModel.getInitData().getGift_moral());
        if (isBackpack) {
            // Appended after the configured amounts, so this row is always last.
            giftNumData.add(new GiftCountBean("", "全部"));
        }
        giftCountAdapter.notifyDataSetChanged();
    }

    /**
     * Reloads the list on every call, so a change of the backpack flag between showings takes
     * effect; the drop-down is shown on the window passed in, not necessarily this one.
     */
    public void showDialog(GiftNumWindow gift_num_pop, View mViewNum, boolean isPack) {
        this.isBackpack = isPack;
        requestGiftNum();
        gift_num_pop.showAsDropDown(gift_num_pop, mViewNum);
    }

    @Override
    public void dismiss() {
        selectItemListener.onDismissListener();
        super.dismiss();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes giftNumData, the same list the adapter displays.
        String sum = giftNumData.get(position).getSum();
        // Order on click: highlight the row, report the sum, then dismiss, which also fires
        // onDismissListener.
        giftCountAdapter.setSelect(position);
        selectItemListener.onGiftSelectListener(sum);
        dismiss();
    }


    /**
     * 7.0采用直接定位
     */
    public void showAsDropDown(PopupWindow window, View anchor) {
        // Only Android 7.0 (API 24) takes the showAtLocation branch. Its y offset is the
        // anchor's bottom on screen: a top of 1500 and a height of 100 give 1600.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            window.showAsDropDown(anchor);
        } else {
            int[] a = new int[2];
            anchor.getLocationOnScreen(a);
            int x = a[0];
            window.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, a[1] + anchor.getHeight());
        }
    }

}
