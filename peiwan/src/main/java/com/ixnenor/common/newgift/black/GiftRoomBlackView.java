/*
 * Builds a dark-styled gift panel for a room: three tabbed gift pagers, a horizontal row of
 * recipients, a count picker, balance labels and a send button. The (Context, String, String)
 * constructor inflates the layout, wires listeners and adapters, then starts four network loads
 * whose callbacks fill the pagers, page-dot rows, recipient list and balances. The chosen gift
 * arrives through an EventBus CuckooSelectGiftEvent into nowSelectGiftId and nowSelectGiftPos,
 * while chosen recipients live in selUsers, kept index-for-index with mWheatBitUserList. clickSend
 * checks both, then calls the bag or shop send endpoint according to isMyGift, and a successful
 * reply reloads balances and, in bag mode, the bag.
 */
package com.ixnenor.common.newgift.black;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.ARIntentCommon;
import com.ixnenor.common.bean.JsonRequest;
import com.ixnenor.common.event.CuckooSelectGiftEvent;
import com.ixnenor.common.newgift.code.CuckooGiftListPageAdapter;
import com.ixnenor.common.newgift.code.bean.GiftModel;
import com.ixnenor.common.newgift.code.bean.JsonDoRequestGiftUserList;
import com.ixnenor.common.newgift.code.bean.JsonRequestDoGetWealthPage;
import com.ixnenor.common.newgift.code.bean.LiveGetGift;
import com.ixnenor.common.utils.BGViewUtil;
import com.ixnenor.common.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.common.R;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.SaveData;
import com.http.okhttp.interfaces.JsonCallback;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description.黑色主题样式
 */
public class GiftRoomBlackView extends RelativeLayout implements View.OnClickListener {

    /**
     * Recipient id passed in by the room constructor; when the recipient list arrives, the entry
     * with this user id starts out selected, and null leaves every entry unselected.
     */
    private String toUserId;
    private RecyclerView userListRv;
    private View view;
    private RelativeLayout giftBagRl;
    private LinearLayout ll_point_bag;
    private LinearLayout ll_point_guard;
    private LinearLayout llPoint;
    private QMUIViewPager vpg_content;
    private QMUIViewPager vpg_content_act;
    private QMUIViewPager vpg_content_nuble;
    private TextView tv_diamonds;
    private TextView tv_you_diamonds;
    private TextView btn_send;
    private TextView tv_count;
    private View click_count;
    private LinearLayout bagEmptyView;
    private TextView tv_all_user;
    private TextView tv_count_down_number;
    private LinearLayout view_click_continue_send;
    private LinearLayout view_continue_send;
    private LinearLayout mViewCharge;
    private TextView mTvBagGiftCount;


    /**
     * Selection flags parallel to mWheatBitUserList: index i is true when recipient i is chosen.
     * Starts empty and is rebuilt at the list's size on each load, so adapter positions can index
     * it directly.
     */
    private boolean[] selUsers = new boolean[0];
    /**
     * Pager index of the chosen gift, taken from the select event; -1 means none. In bag mode the
     * count popup uses it to index mGiftDataList.
     */
    private int nowSelectGiftPos = -1;
    /**
     * State of the select-all toggle only; single-item taps do not change it.
     */
    private boolean isSelectAllWheat = false;
    /**
     * Id of the chosen gift; while empty or null, clickSend refuses to send. Set by the select
     * event, cleared on every tab switch, and rechecked after each bag reload.
     */
    private String nowSelectGiftId;
    private CuckooGiftListPageAdapter mAdapterGift;
    private CuckooGiftListPageAdapter mActAdapterGift;
    private List<GiftModel> mGiftDataList;
    /**
     * Recipients from the earnings-user request with the signed-in account's own id filtered out;
     * its order matches selUsers and the adapter rows.
     */
    private List<JsonDoRequestGiftUserList.GiftUserListBean> mWheatBitUserList = new ArrayList<>();
    private BaseQuickAdapter selectToUserAdapter;
    private View ll_send_gift_all;
    private View ll_send_gift_nuble;
    private View ll_send_gift_act;
    private CuckooGiftListPageAdapter mNubleGiftPageAdapter;
    /**
     * True only while the bag tab is shown; it picks sendBagGift over sendGift, makes the count
     * popup fall back to the owned count, and triggers a bag reload after a successful send.
     */
    private boolean isMyGift;
    private DoSendGiftListen doSendGiftListen;
    /**
     * Count sent with the gift, kept as text; tv_count shows it as "x " plus this value, which is
     * why initView starts the label at "x 1".
     */
    private String giftCountNum = "1";
    private String room_id;
    /**
     * Set only by the room constructor; initView inflates with it and the count popup is built
     * from it.
     */
    private Context context;

    /**
     * The three standard constructors only call super: they do not inflate the layout, set room_id
     * or register listeners, so the panel is built only through the (Context, String, String)
     * constructor.
     */
    public GiftRoomBlackView(Context context) {
        super(context);
    }

    public GiftRoomBlackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftRoomBlackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stores context, recipient and room before initView, because initView inflates with context,
     * its requests read room_id and the recipient-list callback reads toUserId.
     */
    public GiftRoomBlackView(Context context, String room_id, String user_id) {
        super(context);
        this.context = context;
        this.toUserId = user_id;
        this.room_id = room_id;
        initView();
    }

    /**
     * Order matters: addView must come before the findViewById calls made on this, which search
     * only attached children; initViewRegister creates the pager adapters and initChooseUser the
     * recipient adapter before the requests whose callbacks fill them.
     */
    private void initView() {
        // EventBus throws if the same subscriber registers twice, hence the check here and again
        // in onAttachedToWindow.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        view = inflate(context, R.layout.view_live_send_gift_dark_layout, null);
        addView(view);
        giftBagRl = view.findViewById(R.id.gift_bag_rl);
        ll_send_gift_all = view.findViewById(R.id.ll_send_gift_all);
        ll_send_gift_nuble = view.findViewById(R.id.ll_send_gift_nuble);
        ll_send_gift_act = view.findViewById(R.id.ll_send_gift_act);
        vpg_content = view.findViewById(R.id.vpg_content);
        vpg_content_nuble = view.findViewById(R.id.vpg_content_nuble);
        vpg_content_act = view.findViewById(R.id.vpg_content_act);
        llPoint = view.findViewById(R.id.ll_point);
        ll_point_bag = view.findViewById(R.id.ll_point_bag);
        ll_point_guard = view.findViewById(R.id.ll_point_guard);
        tv_diamonds = (TextView) view.findViewById(R.id.tv_diamonds);
        tv_you_diamonds = (TextView) findViewById(R.id.tv_you_diamonds);
        btn_send = view.findViewById(R.id.tv_send);
        tv_count = view.findViewById(R.id.tv_count);
        click_count = view.findViewById(R.id.click_count);
        tv_count = view.findViewById(R.id.tv_count);
        bagEmptyView = view.findViewById(R.id.bag_empty_view);
        userListRv = findViewById(R.id.user_list);
        tv_all_user = findViewById(R.id.tv_all_user);
        view_continue_send = findViewById(R.id.view_continue_send);
        view_click_continue_send = findViewById(R.id.view_click_continue_send);
        tv_count_down_number = findViewById(R.id.tv_count_down_number);
        mViewCharge = findViewById(R.id.ll_charge);
        mTvBagGiftCount = findViewById(R.id.tv_bag_gift_count_total);

        tv_count.setText("x 1");
        initViewRegister();
        initChooseUser();
        requestGiftData();
        requestBagData(false);
        requestGetUserList();
        getUserData();
    }

    private void initChooseUser() {
        userListRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        selectToUserAdapter = new BaseQuickAdapter<JsonDoRequestGiftUserList.GiftUserListBean, BaseViewHolder>(R.layout.send_gif_user_item) {
            // Each row shows either the host frame (location 1) or a seat frame carrying the seat
            // number, then swaps border colour and background by that row's selUsers flag.
            @Override
            protected void convert(BaseViewHolder helper, JsonDoRequestGiftUserList.GiftUserListBean item) {
                CircleImageView view = helper.getView(R.id.icon);
                RelativeLayout relativeLayout = helper.getView(R.id.rl_roomer_location);
                RelativeLayout rl_user_location = helper.getView(R.id.rl_user_location);
                if (item.getLocation() == 1) {
                    relativeLayout.setVisibility(View.VISIBLE);
                    rl_user_location.setVisibility(View.GONE);
                    relativeLayout.setBackgroundResource(R.drawable.bg_live_gift_user_roomer_unselect);
                } else {
                    relativeLayout.setVisibility(View.GONE);
                    rl_user_location.setVisibility(View.VISIBLE);
                    rl_user_location.setBackgroundResource(R.drawable.bg_live_gift_user_unselect);
                    helper.setText(R.id.tv_location, item.getLocation() + "");
                }

                // getAdapterPosition can index selUsers because the array and the list are rebuilt
                // together in requestGetUserList.
                if (selUsers[helper.getAdapterPosition()]) {
                    view.setBorderColor(getResources().getColor(R.color.admin_app_color));
                    if (item.getLocation() == 1) {
                        relativeLayout.setBackgroundResource(R.drawable.bg_live_gift_user_roomer_select);
                    } else {
                        rl_user_location.setBackgroundResource(R.drawable.bg_live_gift_user_select);
                    }
                } else {
                    view.setBorderColor(getResources().getColor(R.color.gift_user_unselect_color));
                    if (item.getLocation() == 1) {
                        relativeLayout.setBackgroundResource(R.drawable.bg_live_gift_user_roomer_unselect);
                    } else {
                        rl_user_location.setBackgroundResource(R.drawable.bg_live_gift_user_unselect);
                    }
                }
                BGViewUtil.loadUserIcon(item.getAvatar(), view);
            }
        };
        selectToUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles one recipient; the full notifyDataSetChanged redraws every row's border
                // and background.
                if (selUsers[position]) {
                    selUsers[position] = false;
                } else {
                    selUsers[position] = true;
                }
                adapter.notifyDataSetChanged();
            }
        });
        userListRv.setAdapter(selectToUserAdapter);
    }

    private void initViewRegister() {
        initSlidingView();
        view.findViewById(R.id.tv_rechange).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ARIntentCommon.jumpRechange();
            }
        });
        mViewCharge.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ARIntentCommon.jumpRechange();
            }
        });
        btn_send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSend();
            }
        });
        // Cancels the countdown first, so its onFinish will not later hide view_continue_send,
        // then sends with the current gift, recipients and count.
        view_click_continue_send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                countDownTimer.cancel();
                clickSend();
            }
        });
        // Each tab handler clears the chosen gift in all three adapters and resets id and
        // position, so a gift picked on one tab cannot be sent from another; the shop tab shows
        // the charge row and hides the bag total, the bag tab does the reverse, and the third tab
        // leaves both as they were.
        view.findViewById(R.id.tv_buy_gift).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBuyGift();
                nowSelectGiftId = "";
                nowSelectGiftPos = -1;
                mAdapterGift.refreshGiftSelectStatus("");
                mNubleGiftPageAdapter.refreshGiftSelectStatus("");
                mActAdapterGift.refreshGiftSelectStatus("");
                mViewCharge.setVisibility(VISIBLE);
                mTvBagGiftCount.setVisibility(GONE);
            }
        });
        view.findViewById(R.id.tv_nuble_gift).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectNubleGift();
                nowSelectGiftId = "";
                nowSelectGiftPos = -1;
                mAdapterGift.refreshGiftSelectStatus("");
                mNubleGiftPageAdapter.refreshGiftSelectStatus("");
                mActAdapterGift.refreshGiftSelectStatus("");
                mViewCharge.setVisibility(GONE);
                mTvBagGiftCount.setVisibility(VISIBLE);
            }
        });
        view.findViewById(R.id.tv_act_gift).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectActGift();
                nowSelectGiftId = "";
                nowSelectGiftPos = -1;
                mAdapterGift.refreshGiftSelectStatus("");
                mNubleGiftPageAdapter.refreshGiftSelectStatus("");
                mActAdapterGift.refreshGiftSelectStatus("");
            }
        });
        tv_all_user.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets every flag to the opposite of the current state, then flips the state: the
                // first tap with the flag false selects all, the next clears all. Because single
                // taps ignore the flag, a tap after manual changes follows the flag, not what is
                // shown.
                for (int i = 0; i < mWheatBitUserList.size(); i++) {
                    selUsers[i] = !isSelectAllWheat;
                }
                isSelectAllWheat = !isSelectAllWheat;
                selectToUserAdapter.notifyDataSetChanged();
            }
        });
        click_count.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                GiftNumWindow window = new GiftNumWindow(context);
                window.showDialog(window, click_count, isMyGift);
                window.setSelectItemListener(new GiftNumWindow.SelectItemListener() {
                    @Override
                    public void onGiftSelectListener(String num) {
                        // An empty value from the popup is replaced in bag mode by the chosen bag
                        // entry's getGiftnum, or by 1 when no valid position is held; outside bag
                        // mode the empty value is stored as it is.
                        if (TextUtils.isEmpty(num)) {
                            if (isMyGift) {
                                if (nowSelectGiftPos != -1 && mGiftDataList != null && mGiftDataList.size() > nowSelectGiftPos) {
                                    num = mGiftDataList.get(nowSelectGiftPos).getGiftnum();
                                } else {
                                    num = "1";
                                }
                            }
                        }
                        giftCountNum = num;
                        tv_count.setText("x " + giftCountNum);
                    }

                    @Override
                    public void onDismissListener() {

                    }
                });
            }
        });
    }


    /**
     * Required by View.OnClickListener; every control here has its own listener, and this body
     * does nothing.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Shop tab: bolds its own label, swaps the three tab backgrounds, shows only the shop pager
     * and leaves bag mode. selectNubleGift and selectActGift follow the same pattern for their
     * tabs, and only the bag tab sets isMyGift.
     */
    private void selectBuyGift() {
        ((TextView) view.findViewById(R.id.tv_nuble_gift)).setTypeface(Typeface.DEFAULT);
        ((TextView) view.findViewById(R.id.tv_buy_gift)).setTypeface(Typeface.DEFAULT_BOLD);
        ((TextView) view.findViewById(R.id.tv_act_gift)).setTypeface(Typeface.DEFAULT);
        ((TextView) view.findViewById(R.id.tv_nuble_gift)).setBackgroundResource(R.drawable.gift_bag_unselect_icon);
        ((TextView) view.findViewById(R.id.tv_buy_gift)).setBackgroundResource(R.drawable.gift_shop_select_icon);
        ((TextView) view.findViewById(R.id.tv_act_gift)).setBackgroundResource(R.drawable.gift_bag_unselect_icon);
        ll_send_gift_all.setVisibility(View.VISIBLE);
        ll_send_gift_act.setVisibility(View.GONE);
        ll_send_gift_nuble.setVisibility(View.GONE);
        isMyGift = false;
    }

    private void selectNubleGift() {
        ((TextView) view.findViewById(R.id.tv_nuble_gift)).setTypeface(Typeface.DEFAULT_BOLD);
        ((TextView) view.findViewById(R.id.tv_buy_gift)).setTypeface(Typeface.DEFAULT);
        ((TextView) view.findViewById(R.id.tv_act_gift)).setTypeface(Typeface.DEFAULT);
        ((TextView) view.findViewById(R.id.tv_nuble_gift)).setBackgroundResource(R.drawable.gift_bag_select_icon);
        ((TextView) view.findViewById(R.id.tv_buy_gift)).setBackgroundResource(R.drawable.gift_shop_unselect_icon);
        ((TextView) view.findViewById(R.id.tv_act_gift)).setBackgroundResource(R.drawable.gift_bag_unselect_icon);
        ll_send_gift_all.setVisibility(View.GONE);
        ll_send_gift_nuble.setVisibility(View.VISIBLE);
        ll_send_gift_act.setVisibility(View.GONE);
        isMyGift = true;
    }

    private void selectActGift() {
        ((TextView) view.findViewById(R.id.tv_nuble_gift)).setTypeface(Typeface.DEFAULT);
        ((TextView) view.findViewById(R.id.tv_buy_gift)).setTypeface(Typeface.DEFAULT);
        ((TextView) view.findViewById(R.id.tv_act_gift)).setTypeface(Typeface.DEFAULT_BOLD);
        ((TextView) view.findViewById(R.id.tv_nuble_gift)).setBackgroundResource(R.drawable.gift_bag_unselect_icon);
        ((TextView) view.findViewById(R.id.tv_buy_gift)).setBackgroundResource(R.drawable.gift_shop_unselect_icon);
        ((TextView) view.findViewById(R.id.tv_act_gift)).setBackgroundResource(R.drawable.gift_bag_select_icon);
        ll_send_gift_all.setVisibility(View.GONE);
        ll_send_gift_nuble.setVisibility(View.GONE);
        ll_send_gift_act.setVisibility(View.VISIBLE);
        isMyGift = false;
    }

    /**
     * Builds the shop and third-tab adapters in dark mode with initBagAdapter between them; all
     * three must exist before any tab click, since each tab handler calls refreshGiftSelectStatus
     * on every adapter.
     */
    private void initSlidingView() {
        mAdapterGift = new CuckooGiftListPageAdapter(getContext());
        mAdapterGift.openDarkModel(true);
        vpg_content.setAdapter(mAdapterGift);
        vpg_content.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Marks the dot whose index equals the new page: with three dots and page 2, dots 0
            // and 1 get the normal background and dot 2 the current one.
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < llPoint.getChildCount(); i++) {
                    if (position == i) {
                        llPoint.getChildAt(i).setBackgroundResource(R.drawable.bg_points_current);
                    } else {
                        llPoint.getChildAt(i).setBackgroundResource(R.drawable.bg_points_normal);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initBagAdapter();
        mActAdapterGift = new CuckooGiftListPageAdapter(getContext());
        mActAdapterGift.openDarkModel(true);
        vpg_content_act.setAdapter(mActAdapterGift);
        vpg_content_act.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < ll_point_guard.getChildCount(); i++) {
                    if (position == i) {
                        ll_point_guard.getChildAt(i).setBackgroundResource(R.drawable.bg_points_current);
                    } else {
                        ll_point_guard.getChildAt(i).setBackgroundResource(R.drawable.bg_points_normal);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Same setup as the shop pager but for the bag, with its dots kept in ll_point_bag.
     */
    private void initBagAdapter() {
        mNubleGiftPageAdapter = new CuckooGiftListPageAdapter(getContext());
        mNubleGiftPageAdapter.openDarkModel(true);
        vpg_content_nuble.setAdapter(mNubleGiftPageAdapter);
        vpg_content_nuble.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < ll_point_bag.getChildCount(); i++) {
                    if (position == i) {
                        ll_point_bag.getChildAt(i).setBackgroundResource(R.drawable.bg_points_current);
                    } else {
                        ll_point_bag.getChildAt(i).setBackgroundResource(R.drawable.bg_points_normal);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Loads the room's recipients, drops the signed-in account, and rebuilds selUsers at the new
     * size so flags stay aligned with rows, preselecting toUserId. A reply that is not ok leaves
     * the old list and flags untouched.
     */
    private void requestGetUserList() {
        Api.doGetGiftEarningsUser(room_id, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonDoRequestGiftUserList jsonObj = JsonDoRequestGiftUserList.getJsonObj(s, JsonDoRequestGiftUserList.class);
                if (jsonObj.isOk()) {
                    mWheatBitUserList.clear();
                    for (JsonDoRequestGiftUserList.GiftUserListBean item : jsonObj.getList()) {
                        if (!item.getUser_id().equals(SaveData.getInstance().getId())) {
                            mWheatBitUserList.add(item);
                        }
                    }
                    selUsers = new boolean[mWheatBitUserList.size()];
                    for (int i = 0; i < mWheatBitUserList.size(); i++) {
                        if (toUserId != null && mWheatBitUserList.get(i).getUser_id().equals(toUserId)) {
                            selUsers[i] = true;
                        } else {
                            selUsers[i] = false;
                        }
                    }
                    selectToUserAdapter.setNewData(mWheatBitUserList);
                    selectToUserAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    //请求数据
    public void requestGuardData() {
        // Fetches only while the third-tab adapter is empty; once loaded, later calls just redraw
        // the pages it already holds.
        if (mActAdapterGift.getCount() <= 0) {
            getLiveGift("3", false);
        } else {
            mActAdapterGift.notifyDataSetChanged();
        }
    }

    /**
     * 请求礼物
     */
    public void requestGiftData() {
        // Same rule for the shop list; requestBagData, by contrast, fetches every time.
        if (mAdapterGift.getCount() <= 0) {
            getLiveGift("1", false);
        } else {
            mAdapterGift.notifyDataSetChanged();
        }
    }

    /**
     * Type "1" requests the shop list and "2" the bag list; isRefresh matters only on the bag
     * path, where it keeps the chosen gift selected. A reply code other than 1 shows the server
     * message, and a failed call shows the exception message.
     */
    private void getLiveGift(String type, boolean isRefresh) {
        String url = "";
        switch (type) {
            case "1":
                url = "/Gift_api/get_gift_list";
                break;
            case "2":
                url = "/Gift_api/get_bag_list";
                break;
            case "3":
                break;
        }
        Api.doRequestGetGift(url, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return getContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                LiveGetGift liveGetGift = LiveGetGift.objectFromData(s);
                // mGiftDataList holds only the bag list. The count popup reads it at
                // nowSelectGiftPos and checks the size first.
                List<GiftModel> data = liveGetGift.getData();
                // Dot row and adapter default to the shop ones; the bag and third-tab cases switch
                // them before the dots are rebuilt.
                LinearLayout pointRow = llPoint;
                CuckooGiftListPageAdapter pointAdapter = mAdapterGift;
                if (liveGetGift.getCode() == 1) {
                    switch (type) {
                        case "1":
                            setDataGift(data);

                            break;
                        case "2":
                            mGiftDataList = data;
                            setBackpackDataGift(mGiftDataList, liveGetGift.getCount(), isRefresh);
                            pointRow = ll_point_bag;
                            pointAdapter = mNubleGiftPageAdapter;
                            break;
                        case "3":
                            setActDataGift(data);
                            pointRow = ll_point_guard;
                            pointAdapter = mActAdapterGift;
                            break;
                    }

                    // This runs after every successful load of any type. It builds that type's dot
                    // row anew with one 4dp dot per page of its adapter, with only the first dot
                    // drawn as current.
                    pointRow.removeAllViews();
                    // With three pages this yields dots 0, 1 and 2, the last two with a 20-pixel
                    // left margin; the margin is raw pixels while the dot size is converted from
                    // dp. An empty data list adds no dots even if the adapter still reports pages.
                    for (int i = 0; i < pointAdapter.getCount() && data.size() > 0; i++) {
                        View point = new View(getContext());
                        point.setBackgroundResource(R.drawable.bg_points_current);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ConvertUtils.dp2px(4), ConvertUtils.dp2px(4));
                        if (i != 0) {
                            layoutParams.leftMargin = 20;
                            point.setBackgroundResource(R.drawable.bg_points_normal);
                        }
                        point.setEnabled(false);
                        pointRow.addView(point, layoutParams);
                    }
                } else {
                    ToastUtils.showLong(liveGetGift.getMsg());
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    public void requestBagData(boolean isRefresh) {
        getLiveGift("2", isRefresh);
    }

    /**
     * Reads the account's balances: on code 1 the coin value goes to tv_diamonds and friend_coin
     * to tv_you_diamonds, otherwise both labels keep their old text. Called at setup and after
     * each successful send.
     */
    public void getUserData() {
        com.http.okhttp.api.Api.doRequestGetWealthPageInfo(
                SaveData.getInstance().getId(), SaveData.getInstance().getToken(), new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JsonRequestDoGetWealthPage wealthPage = JsonRequestDoGetWealthPage.getJsonObj(s, JsonRequestDoGetWealthPage.class);
                        if (wealthPage.getCode() == 1) {
                            tv_diamonds.setText(wealthPage.getCoin());
                            tv_you_diamonds.setText(wealthPage.getFriend_coin());
                        }
                    }
                });
    }

    public void setDataGift(List<GiftModel> list) {
        this.mAdapterGift.updateData(list);
        this.vpg_content.getAdapter().notifyDataSetChanged();
    }

    /**
     * Fills the bag pager and shows count in the total-value label; isRefresh chooses between
     * refreshData with the previous choice re-marked and a plain updateData.
     */
    public void setBackpackDataGift(List<GiftModel> list, String count, boolean isRefresh) {
        if (isRefresh) {
            // keep the previously selected gift selected after the bag list is reloaded
            String giftId = "";
            for (GiftModel model : list) {
                // Ids are compared after StringUtils.toInt rather than as strings; only the first
                // match is marked.
                if (StringUtils.toInt(model.getId()) == StringUtils.toInt(nowSelectGiftId)) {
                    model.setSelect(true);
                    giftId = model.getId();
                    break;
                }
            }
            // When no entry matches, the chosen id becomes empty, so the next clickSend asks for a
            // gift again.
            if (!TextUtils.isEmpty(giftId)) {
                nowSelectGiftId = giftId;
            } else {
                nowSelectGiftId = "";
            }
            this.mNubleGiftPageAdapter.refreshData(list);
        } else {
            this.mNubleGiftPageAdapter.updateData(list);
        }

        this.mNubleGiftPageAdapter.notifyDataSetChanged();
        this.vpg_content_nuble.getAdapter().notifyDataSetChanged();
        // An empty bag clears the pager's child views and shows bagEmptyView in its place.
        if (list.size() <= 0) {
            vpg_content_nuble.removeAllViews();
            bagEmptyView.setVisibility(VISIBLE);
        } else {
            bagEmptyView.setVisibility(GONE);

        }
        mTvBagGiftCount.setText("礼物总价值：" + count);
    }

    public void setActDataGift(List<GiftModel> list) {
        this.mActAdapterGift.updateData(list);
        this.vpg_content_act.getAdapter().notifyDataSetChanged();
    }

    /**
     * Checks run in order: a gift is chosen, the joined recipient ids are not exactly the sender's
     * own id, and at least one recipient is selected; each failure shows a toast and returns
     * before any request.
     */
    private void clickSend() {
        if (TextUtils.isEmpty(nowSelectGiftId)) {
            ToastUtils.showLong("请选择礼物");
            return;
        }
        if (SaveData.getInstance().getId().equals(getSendUID())) {
            ToastUtils.showLong(context.getResources().getString(R.string.please_cant_send_self));
            return;
        }
        if (!isSel()) {
            ToastUtils.showShort(context.getResources().getString(R.string.please_select_user));
            return;
        }

        // getSendUID joins the selected ids with commas, e.g. flags [true, false, true] over users
        // 7, 8, 9 give "7,9"; this string and giftCountNum go to the endpoint isMyGift picks, with
        // the shop call passing an empty string as its fourth argument.
        String userIds = getSendUID();
        if (isMyGift) {
            if (SaveData.getInstance().getId().equals(getSendUID())) {
                ToastUtils.showLong(context.getResources().getString(R.string.please_cant_send_self));
                return;
            }
            Api.sendBagGift(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), room_id, String.valueOf(nowSelectGiftId)
                    , userIds, giftCountNum, sendGiftCallback);
        } else {
            Api.sendGift(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), room_id
                    , "",String.valueOf(nowSelectGiftId)
                    , userIds, giftCountNum, sendGiftCallback);
        }
    }

    /**
     * True as soon as any flag is set; an empty array, as before the recipient list loads, gives
     * false.
     */
    private boolean isSel() {
        for (int i = 0; i < selUsers.length; i++) {
            if (selUsers[i]) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shared by both send endpoints and created with the view, so isMyGift is read when the reply
     * arrives, not when the send was made.
     */
    private JsonCallback sendGiftCallback = new JsonCallback() {
        @Override
        public Context getContextToJson() {
            return getContext();
        }

        @Override
        public void onSuccess(String s, Call call, Response response) {
            JsonRequest jsonObj = JsonRequest.getJsonObj(s);
            // On code 1 the listener gets the raw reply, the bag reloads with isRefresh true so
            // the chosen gift stays chosen if still present, and balances refresh; other codes
            // show the server message.
            if (jsonObj.getCode() == 1) {
                if (doSendGiftListen != null) {
                    doSendGiftListen.onSuccess(s);
                }
                if (isMyGift) {
                    requestBagData(true);
                }
                getUserData();
            } else {
                ToastUtils.showLong(jsonObj.getMsg());
            }
        }

        @Override
        public void onError(Call call, Response response, Exception e) {
            super.onError(call, response, e);
            ToastUtils.showLong(e.getMessage());
        }
    };

    /**
     * Any CuckooSelectGiftEvent on the bus sets the chosen gift, whichever pager posted it;
     * delivery on the main thread keeps it in step with the click handlers that read these fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshSelectGiftEvent(CuckooSelectGiftEvent event) {
        nowSelectGiftId = event.getGiftId();
        nowSelectGiftPos = event.getSelectPos();
    }

    /**
     * Registers again after a detach, since onDetachedFromWindow unregisters; on the first attach
     * after initView the check makes this a no-op.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs five seconds with a tick every 100 ms; each tick shows the time left in tenths of a
     * second, so 4300 ms shows "43". When it finishes it hides the repeat-send area.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(5000, 100) {
        @Override
        public void onTick(long millisUntilFinished) {
            tv_count_down_number.setText(millisUntilFinished / 100 + "");
        }

        @Override
        public void onFinish() {
            view_continue_send.setVisibility(GONE);
            countDownTimer.cancel();
        }
    };

    /**
     * Walks mWheatBitUserList with selUsers, adding a comma only when the builder already holds an
     * id, so no leading or trailing comma appears; with nothing selected it returns an empty
     * string.
     */
    private String getSendUID() {
        StringBuilder userIdSb = new StringBuilder();
        for (int i = 0; i < mWheatBitUserList.size(); i++) {
            if (selUsers[i]) {
                if (!TextUtils.isEmpty(userIdSb.toString())) {
                    userIdSb.append(",");
                }
                userIdSb.append(mWheatBitUserList.get(i).getUser_id());

            }
        }
        Log.i("礼物", "getSendUID: " + userIdSb.toString());
        return userIdSb.toString();
    }

    /**
     * Optional; while null, a successful send still reloads data but notifies nobody.
     */
    public void setDoSendGiftListen(DoSendGiftListen doSendGiftListen) {
        this.doSendGiftListen = doSendGiftListen;
    }

    public interface DoSendGiftListen {
        /** s: the send's reply, whose data holds each recipient's gift. */
        void onSuccess(String s);
    }
}
