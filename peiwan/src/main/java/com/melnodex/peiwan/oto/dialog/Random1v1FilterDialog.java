/*
 * Bottom filter dialog for random one-to-one matching. It loads the saved sex, address and price
 * choices from the shared live-setting model and shows them as two tag rows and a range seek bar.
 * Listeners on the tags and the bar keep the sex, address, minPrice and maxPrice fields up to date
 * as the user interacts. Pressing OK writes those fields back into the setting model, closes the
 * dialog and starts random matching with the same four values, so the saved filter and the match
 * request agree.
 */
package com.melnodex.peiwan.oto.dialog;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.ixnenor.common.dialog.BGDialogBase;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.manage.LiveSettingData;
import com.melnodex.peiwan.modle.LiveSettingModel;
import com.melnodex.peiwan.modle.OtoFilterModel;
import com.melnodex.peiwan.oto.activity.VoiceLineActivity;
import com.http.okhttp.base.ConfigModel;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class Random1v1FilterDialog extends BGDialogBase {


    private TagAdapter tabAddressAdapter;
    RangeSeekBar priceRange;
    TagFlowLayout tabSex;
    TagFlowLayout tabAddress;
    private TagAdapter tabSexAdapter;
    private Activity activity;

    private int sex = 0;   //  "0不限","1男","2女",
    private int address = 0;//  "0不限","1同城"
    /**
     * Price bounds per minute in the configured currency; init clamps them into the server
     * screening range before the bar is shown, and the range listener overwrites them as the
     * thumbs move.
     */
    private int minPrice;
    private int maxPrice;
    /**
     * Shared settings object taken from LiveSettingData; save() puts the edited filter back into
     * it and passes it to refreshUserConfig.
     */
    private LiveSettingModel liveSettingModel;
    private OtoFilterModel otoFilterModel;

    public Random1v1FilterDialog(Activity ac) {
        super(ac);
        activity = ac;
        init();
    }

    /**
     * The filter fields are loaded before initSexTag and initAddressTag run, because those two
     * read sex and address to preselect a tag.
     */
    private void init() {
        setContentView(R.layout.dialog_random_filter);
        TextView moneyMaxTv = findViewById(R.id.money_max_tv);
        moneyMaxTv.setText("付费价格区间(" + ConfigModel.getInitData().getCurrency_name() + "/分钟)");
        liveSettingModel = LiveSettingData.getInstance().getLiveSettingData();
        otoFilterModel = liveSettingModel.getOtoFilterModel();
        // With no saved filter, a fresh model supplies the getter defaults, and it becomes the
        // stored filter once save() runs.
        if (otoFilterModel == null) {
            otoFilterModel = new OtoFilterModel();
        }
        sex = otoFilterModel.getRandom_sex();
        address = otoFilterModel.getRandom_address();
        minPrice = otoFilterModel.getRandom_minPrice();
        maxPrice = otoFilterModel.getRandom_maxPrice();

        tabSex = findViewById(R.id.tab_sex);
        tabAddress = findViewById(R.id.tab_address);
        priceRange = findViewById(R.id.price_range);

        padding(0, 0, 0, 0);
        setCanceledOnTouchOutside(true);
        initSexTag();
        initAddressTag();
        // Clamp the saved prices into the server range. Example: with a range of 10..100 and saved
        // values 0 and 0, min becomes 10 and max becomes 100, since a max of 0 is treated as not
        // chosen; a saved max of 150 also becomes 100.
        int minimum_price = ConfigModel.getInitData().getScreening_minimum_price();
        int maximum_price = ConfigModel.getInitData().getScreening_maximum_price();
        if (minPrice < minimum_price) {
            minPrice = minimum_price;
        }
        if (maxPrice > maximum_price) {
            maxPrice = maximum_price;
        } else if (maxPrice == 0) {
            maxPrice = maximum_price;
        }
        priceRange.setRange(minimum_price, maximum_price);
        priceRange.setProgress(minPrice, maxPrice);
        // The "0" format shows indicator values as whole numbers, matching the int cast in the
        // listener.
        priceRange.setIndicatorTextDecimalFormat("0");
        priceRange.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // The cast truncates toward zero, so a thumb at 12.9 gives 12.
                minPrice = (int) leftValue;
                maxPrice = (int) rightValue;
                LogUtils.d("price min " + minPrice + "   max  " + maxPrice);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });


        // The choices are saved before the dialog closes and the match starts with the same
        // values, so the next opening of the dialog shows the filter that was used.
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
                dismiss();
                VoiceLineActivity.startRandomMatch1v1ChatRoom(activity, sex, address, minPrice, maxPrice);

            }
        });
    }

    /**
     * Copies the four current choices into the filter model, attaches it to the setting model and
     * hands that model to refreshUserConfig.
     */
    private void save() {
        otoFilterModel.setRandom_address(address);
        otoFilterModel.setRandom_sex(sex);
        otoFilterModel.setRandom_minPrice(minPrice);
        otoFilterModel.setRandom_maxPrice(maxPrice);
        liveSettingModel.setOtoFilterModel(otoFilterModel);
        LiveSettingData.refreshUserConfig(liveSettingModel);
    }

    private void requestList() {


    }

    private void initAddressTag() {
        // Each tag position equals its address code (0 any, 1 same city), so the stored code can
        // be passed straight to setSelectedList below.
        final Integer[] addressList = {0, 1};
        tabAddressAdapter = new TagAdapter<Integer>(addressList) {
            @Override
            public View getView(FlowLayout parent, int position, Integer integer) {
                TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.view_filter_unselect_tag, tabAddress, false);
                tv.setText(addressList[position] == 0 ? "不限" : "同城");
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                tv.setBackgroundResource(R.drawable.selector_fliter_tag);
                return tv;
            }
        };
        tabAddress.setAdapter(tabAddressAdapter);
        tabAddress.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                address = addressList[position];
                return true;
            }
        });
        tabAddressAdapter.setSelectedList(address);
    }

    private void initSexTag() {
        // There is no tag for sex 0. Positions 0 and 1 hold codes 1 and 2, so a code maps to
        // position code minus one, and with sex 0 no tag is preselected.
        final Integer[] sexList = {1, 2};
        tabSexAdapter = new TagAdapter<Integer>(sexList) {
            @Override
            public View getView(FlowLayout parent, int position, Integer integer) {
                TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.view_filter_unselect_tag, tabSex, false);
                tv.setText(sexList[position] == 1 ? "男生" : "女生");
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                tv.setBackgroundResource(R.drawable.selector_fliter_tag);
                return tv;
            }
        };
        tabSex.setAdapter(tabSexAdapter);
        tabSex.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                sex = sexList[position];
                return true;
            }
        });
        if (sex > 0) {
            tabSexAdapter.setSelectedList(sex - 1);
        }
    }

}
