/*
 * Shows a bottom sheet listing friend levels and hands the tapped row's index to a
 * SelectItemListener. The constructor copies the given list into its own list. init then lays out
 * close_pop, sizes it to 60% of the screen height with a white rounded background, and fills the
 * RecyclerView through FriendLevelAdapter. Tapping a row dismisses the sheet and reports the
 * position; the cancel text only dismisses.
 */
package com.melnodex.peiwan.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnenor.common.dialog.BGDialogBase;
import com.ixnenor.common.utils.BGDrawable;
import com.ixnenor.common.utils.BGViewUtil;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.FriendLevelAdapter;
import com.melnodex.peiwan.json.FriendLevelBean;
import com.obvitec.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class FriendLevelDialog extends BGDialogBase implements View.OnClickListener {
    private Context context;
    private List<FriendLevelBean.DataBean> friendLevelList = new ArrayList<>();
    private SelectItemListener selectItemListener;

    public FriendLevelDialog(@NonNull Context context, List<FriendLevelBean.DataBean> levelList) {
        super(context, R.style.accompany_dialog_anim);
        this.context = context;
        // The adapter gets this dialog's own list object, so later adds or removes on the caller's
        // list do not reach it.
        friendLevelList.clear();
        friendLevelList.addAll(levelList);
        init();
    }

    private void init() {
        setContentView(R.layout.close_pop);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.BOTTOM);
        // For example, a 2000-pixel-tall screen gives a 1200-pixel sheet; the int cast drops any
        // fraction.
        setHeight((int) (ScreenUtil.getScreenHeight(context) * 0.6));
        // Opaque white with all four corners rounded by 30.
        BGViewUtil.setBackgroundDrawable(getContentView(),
                new BGDrawable().color(0xFFFFFFFF).cornerAll(30));
        paddings(0);
        // initView must follow setContentView, because it looks up friend_level_rv inside that
        // layout.
        initView();
        initClassData();
    }

    private void initClassData() {


    }

    @OnClick({R.id.fiend_level_cancel_tv})
    @Override
    public void onClick(View v) {
        // Only the cancel text is bound to this handler; any other id falls through with no
        // action.
        switch (v.getId()) {

            case R.id.fiend_level_cancel_tv:
                dismiss();
                break;
        }
    }

    private void initView() {
        RecyclerView rv = findViewById(R.id.friend_level_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        FriendLevelAdapter adapter = new FriendLevelAdapter(context, friendLevelList);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A listener must be set before a row can be tapped. The position indexes
                // friendLevelList.
                dismiss();
                // The sheet is already dismissed when the caller acts on the chosen index.
                selectItemListener.onConfimClickListener(position);
            }
        });
    }

    public void setSelectItemListener(SelectItemListener selectItemListener) {
        this.selectItemListener = selectItemListener;
    }

    public interface SelectItemListener {
        public void onConfimClickListener(int position);
    }


}
