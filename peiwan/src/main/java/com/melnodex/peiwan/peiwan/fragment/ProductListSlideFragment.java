/*
 * onCreateView builds an empty features column and price group. setDrawerLayout then stores the
 * drawer and requests the game's filter, adding check boxes and radio buttons when the reply
 * comes, so it must follow view creation. Each call appends another set. Reset and confirm both go
 * through choose, which closes the right drawer and then calls the listener.
 */
package com.melnodex.peiwan.peiwan.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.SaveData;
import com.lzy.okgo.callback.StringCallback;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.peiwan.json.OrderCinfigBean;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The right drawer of a game's player list: the game's price ranges (one) and skill features
 * (several), from getFliterData. Confirm hands on the price ("min-max") and the features' ids
 * joined by commas, reset hands on none; both close the drawer.
 */
public class ProductListSlideFragment extends Fragment {

    public interface AccompanyListFilterListener {
        void onAccompanyListFilterListener(String consumption, String features);
    }

    /**
     * Set by setDrawerLayout; choose needs it, so reset and confirm must come after that call.
     */
    private DrawerLayout drawerLayout;
    private AccompanyListFilterListener listener;
    /**
     * Built in onCreateView and filled by the request callback; it holds only CheckBoxes, which
     * the casts below rely on.
     */
    private LinearLayout featuresLl;
    /**
     * Built in onCreateView; RadioGroup gives each added button an id, which confirm looks up.
     */
    private RadioGroup priceGroup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        featuresLl = new LinearLayout(getContext());
        featuresLl.setOrientation(LinearLayout.VERTICAL);
        root.addView(featuresLl);
        priceGroup = new RadioGroup(getContext());
        root.addView(priceGroup);
        Button reset = new Button(getContext());
        reset.setText(R.string.reset);
        reset.setOnClickListener(v -> {
            // Reset also clears the choices on screen before passing two empty strings.
            for (int i = 0; i < featuresLl.getChildCount(); i++) ((CheckBox) featuresLl.getChildAt(i)).setChecked(false);
            priceGroup.clearCheck();
            choose("", "");
        });
        root.addView(reset);
        Button confirm = new Button(getContext());
        confirm.setText(R.string.confirm);
        confirm.setOnClickListener(v -> {
            StringBuilder features = new StringBuilder();
            for (int i = 0; i < featuresLl.getChildCount(); i++) {
                CheckBox box = (CheckBox) featuresLl.getChildAt(i);
                // E.g. checked tags 2 and 5 give "2,5".
                if (box.isChecked()) features.append(features.length() > 0 ? "," : "").append(box.getTag());
            }
            // With nothing checked the id is -1 and the lookup gives null, so the price is "".
            View price = priceGroup.findViewById(priceGroup.getCheckedRadioButtonId());
            // The price is the button's text as it stands, e.g. "100-200", not split here.
            choose(price == null ? "" : ((RadioButton) price).getText().toString(), features.toString());
        });
        root.addView(confirm);
        return root;
    }

    private void choose(String consumption, String features) {
        drawerLayout.closeDrawer(Gravity.RIGHT);
        if (listener != null) listener.onAccompanyListFilterListener(consumption, features);
    }

    /** The drawer this fragment sits in, and the game whose filter it offers. */
    public void setDrawerLayout(DrawerLayout drawerLayout, Activity activity, String gameId) {
        this.drawerLayout = drawerLayout;
        // Sends the saved user id and token with the game id.
        Api.getFliterData(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), gameId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                OrderCinfigBean bean = new Gson().fromJson(s, OrderCinfigBean.class);
                // A failed reply shows its message and adds nothing.
                if (bean.getCode() != 1) {
                    ToastUtils.showShort(bean.getMsg());
                    return;
                }
                // Features come from data.list and prices from data.price; each feature's tag
                // holds its select id.
                for (OrderCinfigBean.FeaturesBean feature : bean.getData().getList()) {
                    // Views are built with the activity passed in.
                    CheckBox box = new CheckBox(activity);
                    box.setText(feature.getName());
                    box.setTag(feature.getSelectId());
                    featuresLl.addView(box);
                }
                for (OrderCinfigBean.ConsumptionBean price : bean.getData().getPrice()) {
                    RadioButton button = new RadioButton(activity);
                    button.setText(price.getName());
                    priceGroup.addView(button);
                }
            }
        });
    }

    public void setAccompanyListFilterListener(AccompanyListFilterListener listener) {
        this.listener = listener;
    }
}
