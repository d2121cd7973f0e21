package com.melnodex.peiwan.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.http.okhttp.base.SaveData;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The base of the app's fragments: its view from getRes (or getBaseView), ButterKnife bound,
 * then initView, initDate, initSet and initDisplayData in that order; the logged-in uid and token;
 * EventBus while isRegEvent; a title and right button for hosts that show them; fetchData when
 * it is first shown.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    protected String uId;
    protected String uToken;
    protected View rootView;
    private Unbinder unbinder;
    private QMUITipDialog loadingDialog;
    private boolean fetched;

    protected int getRes() {
        return 0;
    }

    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getRes(), container, false);
    }

    protected abstract void initView(View view);

    protected abstract void initDate(View view);

    protected abstract void initSet(View view);

    protected abstract void initDisplayData(View view);

    /** Loads the fragment's data when it is first shown. */
    public void fetchData() {
    }

    /** Asks the server for the fragment's data. */
    protected void requestGetData(boolean showProgress) {
    }

    protected boolean isRegEvent() {
        return false;
    }

    public String getTitle() {
        return "";
    }

    public String getRight() {
        return "";
    }

    public void onRightClick() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        uId = SaveData.getInstance().getId();
        uToken = SaveData.getInstance().getToken();
        rootView = getBaseView(inflater, container);
        unbinder = ButterKnife.bind(this, rootView);
        if (isRegEvent() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        initView(rootView);
        initDate(rootView);
        initSet(rootView);
        initDisplayData(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!fetched) {
            fetched = true;
            fetchData();
        }
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
    }

    /** Pulled to refresh (for fragments with a refresh layout). */
    @Override
    public void onRefresh() {
    }

    /** Scrolled to the end of a paged list. */
    @Override
    public void onLoadMoreRequested() {
    }

    /** Opens toClass with the number under the extra "inter", as BaseActivity.goActivity does. */
    protected void goActivity(Context context, Class<?> toClass, int inter) {
        startActivity(new Intent(context, toClass).putExtra("inter", inter));
    }

    protected void showToastMsg(String msg) {
        if (getContext() != null) Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    protected void showToastMsg(Context context, String msg) {
        if (context != null) Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    protected void log(String msg) {
        com.blankj.utilcode.util.LogUtils.i(msg);
    }

    protected void showLoadingDialog(String msg) {
        if (getContext() == null) return;
        loadingDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord(msg).create();
        loadingDialog.show();
    }

    protected void hideLoadingDialog() {
        if (loadingDialog != null) loadingDialog.dismiss();
        loadingDialog = null;
    }
}
