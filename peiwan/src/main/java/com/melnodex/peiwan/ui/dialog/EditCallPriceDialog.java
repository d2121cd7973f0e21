/*
 * Dialog at 80% of the screen width for entering a price. The allowed bounds and currency name
 * come from the app's init config and are shown in the hint and title. Confirm requires a
 * non-empty integer inside the inclusive range, then passes the raw text to the callback given to
 * show and hides the dialog. Cancel just hides it.
 */
package com.melnodex.peiwan.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.ui.BaseDialog;
import com.http.okhttp.base.ConfigModel;

public class EditCallPriceDialog extends BaseDialog {

    @BindView(R.id.money_title)
    TextView moneyTitle;
    @BindView(R.id.ed_price)
    EditText edPrice;
    private EditPriceCallBack callBack;
    private int minPrice,maxPrice;

    public EditCallPriceDialog(Context context) {
        super(context);
    }


    public void init() {
        super.init();
        setTrans();
        setCancel(true);

        // The bounds are read once when the dialog initialises and are reused by the hint and by
        // validation.
        minPrice = ConfigModel.getInitData().getScreening_minimum_price();
        maxPrice = ConfigModel.getInitData().getScreening_maximum_price();
        edPrice.setHint(getStringStr(R.string.please_input_money) + "(" +minPrice + "～" + maxPrice + ")");

        moneyTitle.setText("" + ConfigModel.getInitData().getCurrency_name());
    }

    public void show(EditPriceCallBack callBack) {
        super.show();
        setWidth(0.8f);
        this.callBack = callBack;
    }

    @OnClick({R.id.un_auth, R.id.go_auth})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.un_auth: {
                hide();
            }
            break;
            case R.id.go_auth: {

                String price = edPrice.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    ToastUtils.showShort(getStringStr(R.string.please_input_money));
                    return;
                }
                // Example with min 10 and max 500: "5" fails, "500" passes, and "abc" or
                // "99999999999" fail because parseInt throws. Each failure shows a toast with both
                // bounds.
                boolean inRange;
                try {
                    int value = Integer.parseInt(price);
                    inRange = value <= maxPrice && value >= minPrice;
                } catch (NumberFormatException e) {
                    inRange = false;
                }
                if (!inRange){
                    ToastUtils.showShort(getStringStr(R.string.input_money_max) + maxPrice + "，" + getStringStr(R.string.input_money_min) + minPrice);
                    return;
                }

                // The callback from show receives the unparsed text, so an input of "050" passes
                // validation as 50 and is delivered as "050".
                callBack.onChangePrice(price);
                hide();
            }
            break;
        }
    }


    @Override
    public int setRes() {
        return R.layout.dialog_edit_call_price;
    }

    public interface EditPriceCallBack {
        void onChangePrice(String price);
    }
}
