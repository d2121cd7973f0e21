/*
 * Shows a bottom dialog that lists the room's empty mic seat ids and reports the one the user
 * taps. Each show() sizes and places the dialog, builds a list adapter over emptWheatIdList, and
 * then refills that list from LiveInformation's room info. A tap passes the raw id to the
 * registered MicSelectListener and hides the dialog.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixnenor.common.utils.StringUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.LiveInformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WaitUpMicSelectDialog extends BaseDialog {
    BaseQuickAdapter adapter;
    @BindView(R.id.recy)
    RecyclerView recy;
    private Context mActivity;
    /**
     * The adapter is built over this same list object, so initData refills it in place instead of
     * reassigning it; a new list would never reach the adapter.
     */
    private List<String> emptWheatIdList = new ArrayList<>();

    private MicSelectListener micSelectListener;

    @Override
    public int setRes() {
        return R.layout.dialo_wait_up_select;
    }

    public WaitUpMicSelectDialog(Context context) {
        super(context);
        this.mActivity = context;
    }

    @Override
    public void init() {
        super.init();
        setTrans();
    }

    @Override
    public void show() {
        super.show();
        setHeight(0.6f);
        setWidth(1.0f);
        setBottomPop();
        setTrans();
        // initList must run before initData, because initData calls adapter.notifyDataSetChanged
        // and the adapter is only created in initList.
        initList();
        initData();
    }

    private void initData() {
        emptWheatIdList.clear();
        emptWheatIdList.addAll(LiveInformation.getInstance().getRoomInfo().getEmptWheatIdList());
        adapter.notifyDataSetChanged();
    }

    private void initList() {
        recy.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        recy.setAdapter(adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.mic_man_select_item, emptWheatIdList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // The label shows the id minus one, so the id "3" is shown as 2, followed by the
                // fixed seat suffix.
                helper.setText(R.id.mic_name, StringUtils.toInt(item) - 1 + "号麦位");
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (micSelectListener != null) {
                    // The listener receives the stored id string, not the number shown in the row.
                    // With no listener set, a tap only hides the dialog.
                    micSelectListener.onMicSelectListener(emptWheatIdList.get(position));
                }
                hide();
            }
        });
    }

    @OnClick({R.id.rl_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                hide();
                break;
        }
    }

    public void setMicSelectListener(MicSelectListener micSelectListener) {
        this.micSelectListener = micSelectListener;
    }

    public interface MicSelectListener {
        void onMicSelectListener(String id);
    }
}
