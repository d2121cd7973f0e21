/*
 * Shows emoji pages at the bottom of the screen, with a row of dots marking the current page. Each
 * show builds a fresh page adapter bound to the room callback and hooks a page listener that moves
 * the enabled dot. It then requests the emoji list from the API. On a successful reply, it loads
 * the data into the adapter and rebuilds one dot per page. The page listener and the dot row share
 * lastPosition to know which dot to turn off.
 */
package com.melnodex.peiwan.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.EmojListPageAdapter;
import com.melnodex.peiwan.api.GsonCall;
import com.melnodex.peiwan.inter.RoomCallBack;
import com.melnodex.peiwan.modle.EmojBean;
import com.melnodex.peiwan.ui.BaseDialog;
import com.http.okhttp.api.Api;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class EmojDialog extends BaseDialog {
    public EmojDialog(Context context) {
        super(context);
    }

    @Override
    public void init() {
        super.init();
        setBottomPop();
        setTrans();


    }

    @BindView(R.id.ll_point)
    LinearLayout llpoint;
    @BindView(R.id.vpg_content)
    QMUIViewPager vpg_content;
    private EmojListPageAdapter emojListPageAdapter;

    /**
     * This runs on every show, so each show replaces the adapter and page listener with new ones
     * tied to the given callback.
     */
    private void initSlidingView(RoomCallBack back) {
        emojListPageAdapter = new EmojListPageAdapter(context, back);
        vpg_content.setAdapter(emojListPageAdapter);
        vpg_content.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This assumes llpoint has a dot for each page. Example: moving from page 0 to
                // page 2 disables child 0, enables child 2 and sets lastPosition to 2.
                llpoint.getChildAt(lastPosition).setEnabled(false);
                llpoint.getChildAt(position).setEnabled(true);
                lastPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * This is the index of the dot currently enabled. The page listener updates it, and a dot
     * rebuild resets it to 0.
     */
    private int lastPosition = 0;

    public void show(RoomCallBack back) {
        super.show();
        setWidth(1);
        initSlidingView(back);
        // The request is asynchronous, so the dots and pages appear only when onSuccess runs,
        // after show has returned.
        Api.getEmoj(new GsonCall<EmojBean>() {
            @Override
            public void onSuccess(EmojBean bean, Call call, Response response) {
                // Only a code of 1 loads data. Any other code shows the server's message as a long
                // toast and leaves the pages as they were.
                if (bean.getCode() == 1) {
                    setData(bean.getList());
                    llpoint.removeAllViews(); // the dialog is shown again: its dots are built anew
                    // setData has already run, so getCount reflects the new pages and gives
                    // exactly one dot per page.
                    for (int i = 0; i < emojListPageAdapter.getCount(); i++) {
                        // 添加点
                        View view = new View(context);
                        view.setBackgroundResource(R.drawable.point_selector);
                        // LinearLayout.LayoutParams takes pixels, so each dot is 8 by 8 pixels
                        // whatever the screen density.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(8, 8);
                        if (i != 0) {
                            // Every dot but the first gets a 20 pixel gap on its left. For three
                            // pages the dots sit at 0, 28 and 56 pixels from the start.
                            layoutParams.leftMargin = 20;
                        }

                        view.setEnabled(false);
                        llpoint.addView(view, layoutParams);

                    }
                    // The pager's page listener uses this reset index to disable the right dot on
                    // the next page change.
                    lastPosition = 0;
                } else {
                    ToastUtils.showLong(bean.getMsg());
                }
            }
        });

    }

    @Override
    public int setRes() {
        return R.layout.dialog_emoj;
    }

    /**
     * setData pushes the list into the adapter and notifies the pager, so the page count is
     * updated before the dots are counted.
     */
    public void setData(List<EmojBean.ListBean> data) {
        emojListPageAdapter.updateData(data);
        emojListPageAdapter.notifyDataSetChanged();
        vpg_content.getAdapter().notifyDataSetChanged();
    }
}
