/*
 * Shows and edits a user's basic profile (nickname, gender, birthday with its star sign, and
 * hometown city), then posts it to the server. initView fills the starting values from the
 * launching intent. initData reads the province and city lists from a bundled asset for the
 * two-level hometown picker. A birthday popup with a DatePicker writes pending values into the
 * birthday and constellation fields through onDateChanged, and keeps them only when the user
 * confirms. preservationData sends the nickname, sex, those two fields and the shown city with the
 * stored uid and token, and closes the screen when the reply code is 1.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.inter.MenuDialogClick;
import com.melnodex.peiwan.json.JsonRequestUserCenterInfo;
import com.melnodex.peiwan.modle.ProvinceBean;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.utils.GetJsonDataUtil;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.SaveData;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;

/**
 * 基础信息
 */

public class BasicActivity extends BaseActivity implements DatePicker.OnDateChangedListener {
    @BindView(R.id.returnim)
    ImageView returnim;
    @BindView(R.id.titlename)
    TextView titlename;
    @BindView(R.id.preservation)
    TextView preservation;
    @BindView(R.id.gender)
    TextView gender;
    @BindView(R.id.gender_rl)
    RelativeLayout genderRl;
    @BindView(R.id.birthday_constellation)
    TextView birthdayConstellation;
    @BindView(R.id.birthday_rl)
    RelativeLayout birthdayRl;
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.idtv)
    TextView idtv;
    @BindView(R.id.hometown_rl)
    RelativeLayout hometownRl;
    @BindView(R.id.username_ed)
    EditText usernameEd;

    /**
     * Province entries for the first picker column. options2Items holds, at the same index, that
     * province's city names for the second column.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    Calendar calendar;
    private View view;
    private PopupWindow popupWindow;
    private DatePicker datePicker;
    /**
     * Pending birthday text and star sign. Both start null and are overwritten while the popup is
     * open. Once it closes they hold the last confirmed values, and preservationData sends
     * whatever they hold.
     */
    private String birthday, constellation;
    /**
     * Today's date, taken when the birthday popup was built. month is zero-based as Calendar gives
     * it, so January is 0, and it is shifted by one before formatting or the star-sign lookup.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Gender code from the intent, where "1" and "2" map to the two labels. Within this class it
     * is sent back on save unchanged.
     */
    private String sex;

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Inherited credential fields, kept for the save request. uId is also shown as the user's
        // ID.
        uId = SaveData.getInstance().getId();
        uToken = SaveData.getInstance().getToken();
        Intent it = getIntent();
        // The sex extra must be present, since equals is called on it. Any value other than "1" or
        // "2" leaves the gender label as the layout sets it.
        sex = it.getStringExtra("sex");
        String birth = it.getStringExtra("birthday");
        String city = it.getStringExtra("city");
        String signature = it.getStringExtra("name");
        usernameEd.setText(signature);
        if (sex.equals("1")) {
            gender.setText("男");
        } else if (sex.equals("2")) {
            gender.setText("女");
        }
        // Expects at least ten characters in yyyy-MM-dd layout, where characters 5-6 are the month
        // and 8-9 the day. For "1990-03-25" the length is 10, so getAstro(3, 25) runs and its sign
        // is appended. A longer string is shown as it is, with no sign.
        if (!TextUtils.isEmpty(birth)) {
            String year = birth.substring(0, 4);
            String month = birth.substring(5, 7);
            String day = birth.substring(8, 10);
            if (birth.length() <= 10) {
                String astro = getAstro(Integer.parseInt(month), Integer.parseInt(day));
                birthdayConstellation.setText(birth + astro);
            } else {
                birthdayConstellation.setText(birth);
            }
        }
        // A null or empty city falls back to a fixed default name, so the city label is not left
        // blank here.
        if (city != null && !city.equals("")) {
            cityTv.setText(city);
        } else {
            cityTv.setText("北京");
        }
        idtv.setText(uId);
    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initData() {
        titlename.setText("基础信息");
        // Fills options1Items and options2Items. showPickerView reads these lists, so they must be
        // loaded before the hometown row is tapped.
        initJsonData();
    }

    @Override
    protected void onUserLeaveChatRoom(String userId) {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_basic;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Dispatches taps from the back icon, the save text, the birthday row and the hometown row by
     * view id.
     */
    @OnClick({R.id.returnim, R.id.birthday_rl, R.id.hometown_rl, R.id.preservation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnim:
                finish();
                break;
            case R.id.preservation:
                preservationData();
                break;
            case R.id.birthday_rl:
                // Builds a fresh popup and DatePicker on every tap. The picker starts at today, and
                // birthday and constellation keep the picked values only if the user confirms.
                SetBirthday();
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.hometown_rl:
                onAddressPicker();
                break;
        }
    }

    /**
     * 保存数据
     */
    private void preservationData() {
        // An empty nickname stops the save with a toast. Otherwise all fields go out in one
        // request.
        String s = usernameEd.getText().toString();
        if (!s.equals("") && s != null) {
            HttpParams params = new HttpParams();
            params.put("uid", uId, new boolean[0]);
            params.put("token", uToken, new boolean[0]);
            params.put("user_nickname", usernameEd.getText().toString(), new boolean[0]);
            params.put("sex", sex, new boolean[0]);
            // These come from the date popup, not from the birthday shown at start, so they hold
            // null unless a date was confirmed on this screen.
            params.put("birthday", birthday, new boolean[0]);
            params.put("constellation", constellation, new boolean[0]);
            params.put("city", cityTv.getText().toString(), new boolean[0]);
            // Only the success callback is handled. Reply code 1 closes the screen, and any other
            // code shows the server's message.
            Api.saveUserDataLadel(params, new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    JsonRequestUserCenterInfo json = JsonRequestUserCenterInfo.getJsonObj(s);
                    if (json.getCode() == 1) {
                        finish();
                    } else {
                        Toast.makeText(BasicActivity.this, json.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            Toast.makeText(BasicActivity.this, "昵称不能为空!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 选择生日
     */
    private void SetBirthday() {
        // Snapshot of the last confirmed values, taken before the lines below replace them. The
        // dismiss listener writes it back on every close, so cancel or an outside tap undoes any
        // scrolling, while confirm updates the snapshot first.
        final String[] kept = {birthday, constellation};
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        view = LayoutInflater.from(this).inflate(R.layout.take_photo_pop, null);
        datePicker = view.findViewById(R.id.data_picker);
        datePicker.init(year, month, day, this);
        //默认的生日就是得到的时间
        birthday = year + "-" + (month + 1) + "-" + day;
        constellation = getAstro(month + 1, day);

        final Date date = new Date();
        long time = date.getTime();
        // Caps the picker at the current moment, so no future birthday can be chosen.
        datePicker.setMaxDate(time);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // Dims the whole activity window to half opacity while the popup is up; the dismiss
        // listener restores full opacity.
        setBackgroundAlpha(0.5f);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Because this restore runs on every close, a picked value stays in the fields
                // only when the confirm handler below updated kept first.
                birthday = kept[0];
                constellation = kept[1];
                new poponDismissListener().onDismiss();
            }
        });
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        //添加弹出、弹入的动画
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        view.findViewById(R.id.confim_select_birthday_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must run before dismiss: dismiss calls the listener above, which copies kept
                // back into birthday and constellation, and the picked values would otherwise be
                // lost.
                kept[0] = birthday;
                kept[1] = constellation;
                popupWindow.dismiss();

                // Reads the fields after the restore, which by now equals the values just
                // confirmed.
                birthdayConstellation.setText(birthday + constellation);
            }
        });
        view.findViewById(R.id.cancel_select_birthday_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    //dataPicker选择日期的监听
    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based. For monthOfYear 2 and day 5, month is 3, birthday becomes
        // year-03-05, and getAstro(3, 5) picks index 2 because 5 < 21.
        int month = monthOfYear + 1;
        birthday = year + "-" + (month > 9 ? month + "" : "0" + month) + "-" + (dayOfMonth > 9 ? dayOfMonth + "" : "0" + dayOfMonth);
        constellation = getAstro(month, dayOfMonth);
    }

    /**
     * 选择家乡
     */

    public void onAddressPicker() {
        showPickerView();
    }

    private void showPickerView() {// 弹出选择器

        // options1 indexes the province and options2 its city in options2Items. options3 is unused
        // because only two columns are set.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt2Tx = options2Items.get(options1)
                        .get(options2);

                cityTv.setText(opt2Tx);
            }
        })

                .setTitleText("选择家乡")
                .setDividerColor(Color.parseColor("#E1E1E1"))
                .setTextColorCenter(Color.parseColor("#323232"))
                .setCancelColor(Color.parseColor("#323232"))
                .setSubmitColor(Color.parseColor("#323232"))
                .setContentTextSize(18)
                .build();
        // Two lists give a two-level picker: the first column shows each ProvinceBean, and the
        // second shows the city list at the same index.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<ProvinceBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /*
         * 添加省份数据
         */
        options1Items = jsonBean;

        // Builds options2Items in the same order as the provinces, one city-name list per
        // province, so a picker index pair maps straight to a name.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //无地区数据时添加空字符串
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);
        }
    }

    /**
     * Parses a JSON array of province objects one element at a time with Gson. Any exception, from
     * bad JSON or a non-object element, ends the loop and returns the entries parsed so far. The
     * result may be empty but is never null.
     */
    public ArrayList<ProvinceBean> parseData(String result) {//Gson 解析
        ArrayList<ProvinceBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return detail;
    }


    /**
     * 选择性别
     */
    private void showDialogSex() {
        // The index of the tapped entry picks the label from menus, and only the gender text
        // changes.
        final String[] menus = new String[]{"男", "女"};
        Common.showBottomMenuListDialog(this, menus, false, 0,
                new MenuDialogClick() {
                    @Override
                    public void OnMenuItemClick(DialogInterface dialog,
                                                int which) {
                        gender.setText(menus[which]);
                    }
                }).build().show();
    }


    //弹窗关闭时恢复背景透明度
    private class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            if (birthday == null || constellation == null) {
                setBackgroundAlpha(1f);
            } else {
                setBackgroundAlpha(1f);
            }
        }
    }

    /**
     * 设置背景透明度
     *
     * @param bgAlpha 0-1.0
     */
    private void setBackgroundAlpha(float bgAlpha) {
        // Changes the activity window's own alpha; setAttributes is needed for the edited params
        // to take effect.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    //根据月份 返回星座
    private String getAstro(int month, int day) {
        // Thirteen entries: index m-1 is the sign that ends in month m and index m is the one that
        // starts in it, so the first sign repeats at the end for late December.
        String[] astro = new String[]{"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        //每个月中该日期以前属于前一个星座，该日期及以后属于下一个星座
        int[] arr = new int[]{20, 19, 21, 21, 21, 22, 23, 23, 23, 23, 22, 22};
        // Worked cases: (1, 10) gives index 0 because 10 < 20, (1, 20) gives index 1, and (12, 22)
        // gives index 12, the repeated first entry. month must be 1 to 12.
        return day < arr[month - 1] ? astro[month - 1] : astro[month];
    }


    /**
     * 字符串转换成日期
     *
     * @param str
     * @return date
     */
    public static Date string2Date(String str, DateFormat df) {
        // Returns null when df cannot parse str; the ParseException is only printed.
        Date date = null;
        try {
            date = df.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
}
