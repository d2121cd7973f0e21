/*
 * Shows the registration coin reward, taken from ConfigModel's init data each time the dialog is
 * shown. "Get gift" calls Api.new_welfare, shows the server's message as a toast and hides the
 * dialog only when the reply is ok. A failed request or the close button hides it without a toast.
 */
package com.melnodex.peiwan.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.JsonRequestBase;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.ui.BaseDialog;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.ConfigModel;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

public class FirstLoginGiftDialog extends BaseDialog {
    public FirstLoginGiftDialog(Context mContext) {
        super(mContext);
    }

    @Override
    public void show() {
        super.show();
        setWidth(0.80f);
        // The bound TextViews are filled after super.show(), so the text always reflects the
        // current init data.
        num.setText(ConfigModel.getInitData().getSystem_coin_registered());
        name.setText("枚" + ConfigModel.getInitData().getSystem_coin_registered_unit());
    }

    @Override
    public int setRes() {
        return R.layout.dialog_first_login;
    }

    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.name)
    TextView name;

    @Override
    public void init() {
        super.init();
        setTrans();
        setCancel(true);
    }

    @OnClick({R.id.get_gift, R.id.close})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.get_gift)
            Api.new_welfare(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    JsonRequestBase model = JsonRequestBase.getJsonObj(s, JsonRequestBase.class);
                    ToastUtils.showShort(model.getMsg());
                    // A reply that is not ok leaves the dialog open after the toast, so the user
                    // can press the button again.
                    if(model.isOk()) hide();
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    // A network or HTTP failure closes the dialog, and no message is shown here.
                    hide();
                }
            });
        else if(view.getId() == R.id.close) hide();


    }
}
