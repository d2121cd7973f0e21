/*
 * Shows the gifts won from a box in a centred dialog, as a three-column grid with a total-value
 * label above it. All data comes from the constructor and nothing is requested from the server.
 * The gifts are copied into the dialog's own list before init runs, so later changes to the
 * caller's list do not alter the grid.
 */
package com.ixnenor.common.game.box.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.ixnenor.common.dialog.BGDialogBase;
import com.ixnenor.common.game.box.adaper.WinGiftListAdapter;
import com.ixnenor.common.game.box.bean.BoxGiftInfoBean;
import com.ixnenor.common.utils.MaxCountGridLayoutManager;
import com.example.common.R;

import java.util.ArrayList;
import java.util.List;

public class BoxWinGiftDialog extends BGDialogBase {

    private Context context;

    private RecyclerView winGiftListRv;

    /**
     * Filled once in the constructor and handed to the adapter; nothing changes it afterwards.
     */
    private List<BoxGiftInfoBean> winningGiftList = new ArrayList<>();

    private TextView mTvGiftTotal;
    private String mDataGiftTotal;

    public BoxWinGiftDialog(@NonNull Context context, List<BoxGiftInfoBean> giftList, String dataGiftTotal) {
        super(context, R.style.dialogBlackBg);
        this.context = context;
        // addAll is called on giftList directly, so a null list throws a NullPointerException
        // here.
        this.winningGiftList.addAll(giftList);
        this.mDataGiftTotal = dataGiftTotal;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_win_box_gift_layout);
        getWindow().setGravity(Gravity.CENTER);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // A 35dp margin on each side is converted to pixels for the device density, keeping the
        // centred dialog off the screen edges.
        paddingLeft(ConvertUtils.dp2px(35f));
        paddingRight(ConvertUtils.dp2px(35f));
        // Half the screen height, which is smaller than the 63% used by the bottom-sheet box
        // dialogs.
        setHeight((int) (ScreenUtils.getScreenHeight() * 0.5));
        initView();
        initData();
    }

    private void initView() {
        winGiftListRv = findViewById(R.id.win_gift_list_rv);

        mTvGiftTotal = findViewById(R.id.tv_gift_total);
        // The total is appended after the label exactly as passed in, with no formatting.
        mTvGiftTotal.setText("礼物总价值："+mDataGiftTotal);


        // Three columns per row; the adapter is the same one GiftPullDialog uses, so the items
        // look alike in both.
        MaxCountGridLayoutManager layoutManager = new MaxCountGridLayoutManager
                (context, 3);
        layoutManager.setMaxCount(2);
        winGiftListRv.setLayoutManager(layoutManager);
        WinGiftListAdapter winGiftListAdapter = new WinGiftListAdapter(context, winningGiftList);
        winGiftListRv.setAdapter(winGiftListAdapter);
        findViewById(R.id.win_gift_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initData() {
    }

}
