/*
 * Shows a bottom-anchored picker of income types fetched from the server and reports the one the
 * user taps. The constructor builds the view first: a three-column grid whose adapter is given
 * incomeTypeList. It then requests the types; a successful response is appended to that list and
 * the adapter is told to redraw. Tapping a type marks it selected in the adapter, passes its id,
 * name and position to the registered DialogClickListener, and closes the dialog.
 */
package com.melnodex.peiwan.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.dialog.BGDialogBase;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.IncomeTypeAdapter;
import com.melnodex.peiwan.json.IncomeTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 收益类型筛选
 */
public class IncomeTypeDialog extends BGDialogBase implements View.OnClickListener {


    /**
     * Filled only by the network callback, so the grid is empty until the response arrives; every
     * new dialog starts empty and fetches again.
     */
    private List<IncomeTypeBean.DataBean> incomeTypeList = new ArrayList<>();
    private Context mContext;


    @BindView(R.id.income_type_rv)
    RecyclerView incomeTypeRv;
    private IncomeTypeAdapter incomeTypeAdapter;
    /**
     * Position the adapter highlights when the grid first shows, as handed in by the caller.
     */
    private int selectPosi;
    private String typeId;
    private DialogClickListener dialogClickListener;

    public IncomeTypeDialog(Context context, int selectPosi) {
        super(context);
        this.mContext = context;
        this.selectPosi = selectPosi;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_income_type_layout);
        // Binding has to come before initView, because incomeTypeRv stays null until ButterKnife
        // assigns it.
        ButterKnife.bind(this);

        showBottom();//设置dialog的位置

        paddings(0);

        initView();

        initData();
    }

    private void initView() {

        incomeTypeRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The adapter exists before initData starts the request, so the success callback always
        // has an adapter to notify.
        incomeTypeAdapter = new IncomeTypeAdapter(incomeTypeList);
        incomeTypeAdapter.setSelectPos(selectPosi);
        incomeTypeRv.setAdapter(incomeTypeAdapter);

        incomeTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                incomeTypeAdapter.setSelectPos(position);
                typeId = incomeTypeList.get(position).getId();

                // setDialogClickListener must have been called before any item can be tapped,
                // because the listener is invoked without a null check.
                dialogClickListener.onTypeClickListener(typeId, incomeTypeList.get(position).getName(), position);
                dismiss();
            }
        });
    }

    private void initData() {
        Api.getIncomeTypeData(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                IncomeTypeBean bean = new Gson().fromJson(s, IncomeTypeBean.class);
                // Only code 1 counts as success; any other code shows the server's msg as a toast
                // and leaves the list unchanged.
                if (bean.getCode() == 1) {
                    incomeTypeList.addAll(bean.getData());
                    incomeTypeAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    /**
     * The close icon reaches this method through the view binding's click listener.
     */
    @OnClick({R.id.rechange_money_close_iv})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rechange_money_close_iv) {
            dismiss();
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }


    public interface DialogClickListener {
        void onTypeClickListener(String typeId, String typeName, int position);
    }
}
