/*
 * Builds a gift-sending panel with two tabs: one pages through gifts to buy and one through the
 * user's own bag gifts, each in a ViewPager with a row of page dots. Construction inflates the
 * layout and wires the count picker, the tabs and the send button. It then fires three requests
 * (the gift list, the bag list and the user's balances), whose callbacks fill the pagers, dots and
 * balance texts. The chosen gift id and position arrive as EventBus events and are cleared by the
 * tab switches, and the chosen count comes from the count popup. Sending checks that a gift is
 * chosen and that the target is not the current user, then hands count, gift id and tab to the
 * DoSendGiftListen the host set, which must be set before the button is pressed.
 */
package com.ixnenor.common.newgift.white;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.event.CuckooSelectGiftEvent;
import com.ixnenor.common.newgift.black.GiftNumWindow;
import com.ixnenor.common.newgift.code.CuckooGiftListPageAdapter;
import com.ixnenor.common.newgift.code.bean.GiftModel;
import com.ixnenor.common.newgift.code.bean.JsonRequestDoGetWealthPage;
import com.ixnenor.common.newgift.code.bean.JsonRequestGetGiftList;
import com.ixnenor.common.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.common.R;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.SaveData;
import com.http.okhttp.bean.GiftCountBean;
import com.http.okhttp.interfaces.JsonCallback;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as an adapter item-click listener, applying a count from giftNumData by the clicked
 * position.
 */
public class GiftNormalView extends RelativeLayout implements BaseQuickAdapter.OnItemClickListener {

    private String channelId;
    //送礼对象的用户ID
    private String toUserId;
    private String sendType;

    private TextView tv_diamonds;
    private TextView tv_you_diamonds;
    private TextView btn_send;
    private LinearLayout ll_bag;
    private LinearLayout ll_gift;
    private View view;
    private LinearLayout llpoint;
    private LinearLayout bagEmptyView;
    private QMUIViewPager vpg_content;
    private QMUIViewPager vpg_content_bag;
    private View ll_send_gift_all;
    private View ll_send_gift_bag;

    private LinearLayout ll_point_bag;

    /**
     * 礼物赠送数量
     */
    private String giftCountNum = "1";

    /**
     * 当前选中的礼物ID
     */
    private String giftId;

    /**
     * 当前选中礼物的位置
     */
    private int mNowSelectGiftPos = -1;


    private DoSendGiftListen doSendGiftListen;
    /**
     * 礼物数量选项
     */
    private List<GiftCountBean> giftNumData=new ArrayList<>();
    private TextView tv_count;
    private View click_count;
    /**
     * True while the bag tab shows. It decides which tab a send reports, is passed to the count
     * popup, and controls whether requestBagData(true) fetches anything.
     */
    private boolean isMyGift;//默认底部选择购买
    private CuckooGiftListPageAdapter mAdapterGift;
    private CuckooGiftListPageAdapter myBagGiftPageAdapter;//背包礼物
    private Context context;


    /**
     * This constructor and the next two only call super, so initView never runs and no layout or
     * adapter is built; the panel is usable only through the four-argument constructor.
     */
    public GiftNormalView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public GiftNormalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public GiftNormalView(Context context) {
        super(context);

    }

    /**
     * context and toUserId must be stored before initView, because inflate uses context and
     * clickSend later compares toUserId with the current user id.
     */
    public GiftNormalView(Context context, String toUserId, String sendType) {
        super(context);
        this.context = context;
        this.toUserId = toUserId;
        this.sendType = sendType;
        initView();
    }

    public void setChanelId(String chanelId) {
        this.channelId = chanelId;
    }


    /**
     * Registers with EventBus first so selection events are caught from the start. The bag
     * container is hidden so the buy tab shows first, matching the default isMyGift of false.
     */
    private void initView() {
        // 注册eventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        view = inflate(context, R.layout.view_live_send_new_gift, null);
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT); // the panel as wide as what holds it and as high as its content, as its layout says
        ll_send_gift_all = view.findViewById(R.id.ll_send_gift_all);
        ll_send_gift_bag = view.findViewById(R.id.ll_send_gift_bag);
        ll_send_gift_bag.setVisibility(View.GONE);
        vpg_content = view.findViewById(R.id.vpg_content);
        vpg_content_bag = view.findViewById(R.id.vpg_content_bag);
        ll_gift = view.findViewById(R.id.ll_gift);
        ll_bag = view.findViewById(R.id.ll_bag);
        llpoint = view.findViewById(R.id.ll_point);
        ll_point_bag = view.findViewById(R.id.ll_point_bag);
        tv_diamonds = view.findViewById(R.id.tv_diamonds);
        tv_you_diamonds = findViewById(R.id.tv_you_diamonds);
        btn_send = view.findViewById(R.id.tv_send);
        tv_count = view.findViewById(R.id.tv_count);
        click_count = view.findViewById(R.id.click_count);
        bagEmptyView = view.findViewById(R.id.bag_empty_view);

        // initSlidingView has to run before the requests, because requestGiftData reads
        // mAdapterGift.getCount() and both callbacks fill the adapters it creates.
        initChooseCount();
        initSlidingView();//ui
        initViewRegister();
        requestGiftData();
        // With flag false the bag is fetched even though the buy tab is showing, and a non-empty
        // result goes through setBagDataGift rather than the selection-keeping refresh.
        requestBagData(false);//获取自己的礼物数据
        getSelfUserData();//我的钻石数
    }


    private void initChooseCount() {
        // Matches the default giftCountNum of "1", so the label and the value sent agree before
        // any pick.
        tv_count.setText("x 1");
        click_count.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is made on each tap and is told which tab is active through
                // isMyGift.
                GiftNumWindow giftNumWindow = new GiftNumWindow(context);
                giftNumWindow.showDialog(giftNumWindow, click_count, isMyGift);
                giftNumWindow.setSelectItemListener(new GiftNumWindow.SelectItemListener() {
                    @Override
                    public void onDismissListener() {

                    }

                    @Override
                    public void onGiftSelectListener(String thisTime) {
                        tv_count.setText("x " + thisTime);
                        giftCountNum = thisTime;
                    }
                });


            }
        });
    }

    /**
     * 注册点击事件
     */
    private void initViewRegister() {
        btn_send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSend();
            }
        });
        ll_gift.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching tabs clears the selection in both pagers, so a gift picked on one tab
                // cannot be sent from the other; a position of -1 means nothing is chosen.
                selectBuyGift();
                giftId="";
                mNowSelectGiftPos =-1;
                mAdapterGift.refreshGiftSelectStatus(giftId);
                myBagGiftPageAdapter.refreshGiftSelectStatus(giftId);
            }
        });
        ll_bag.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMyGift();
                giftId="";
                mNowSelectGiftPos =-1;
                mAdapterGift.refreshGiftSelectStatus(giftId);
                myBagGiftPageAdapter.refreshGiftSelectStatus(giftId);
                // selectMyGift has already set isMyGift to true, so requestBagData(true) does
                // fetch, and a gift still selected would survive the refresh.
                requestBagData(true);
            }
        });

    }


    /**
     * Bolds the bag title, moves the underline to it, swaps the visible pager container and marks
     * the bag tab active; selectBuyGift does the reverse.
     */
    private void selectMyGift() {
        TextView tv_my_gift_bag = view.findViewById(R.id.tv_my_gift);
        tv_my_gift_bag.setTypeface(Typeface.DEFAULT_BOLD);
        TextView tv_buy_gift_bag = view.findViewById(R.id.tv_buy_gift);
        tv_buy_gift_bag.setTypeface(Typeface.DEFAULT);
        view.findViewById(R.id.view_my_gift_underline).setVisibility(View.VISIBLE);
        view.findViewById(R.id.view_buy_gift_underline).setVisibility(View.INVISIBLE);
        ll_send_gift_all.setVisibility(View.GONE);
        ll_send_gift_bag.setVisibility(View.VISIBLE);
        isMyGift = true;
    }

    private void selectBuyGift() {
        TextView tv_my_gift = view.findViewById(R.id.tv_my_gift);
        tv_my_gift.setTypeface(Typeface.DEFAULT);
        TextView tv_buy_gift = view.findViewById(R.id.tv_buy_gift);
        tv_buy_gift.setTypeface(Typeface.DEFAULT_BOLD);
        view.findViewById(R.id.view_my_gift_underline).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.view_buy_gift_underline).setVisibility(View.VISIBLE);
        ll_send_gift_all.setVisibility(View.VISIBLE);
        ll_send_gift_bag.setVisibility(View.GONE);
        isMyGift = false;
    }

    /**
     * 初始化礼物滑动购买礼物View
     */

    private void initSlidingView() {

        //购买礼物
        mAdapterGift = new CuckooGiftListPageAdapter(getContext());
        mAdapterGift.openDarkModel(true); // light names on the cells' dark ground

        vpg_content.setAdapter(mAdapterGift);
        vpg_content.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Lights the dot whose index equals the page and dims the rest. This relies on the
                // dots having been added one per page, in page order.
                for (int i = 0; i < llpoint.getChildCount(); i++) {
                    if (position == i) {
                        llpoint.getChildAt(i).setBackgroundResource(R.drawable.bg_points_current);
                    } else {
                        llpoint.getChildAt(i).setBackgroundResource(R.drawable.bg_points_normal);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        //自己背包的礼物数据
        myBagGiftPageAdapter = new CuckooGiftListPageAdapter(getContext());
        myBagGiftPageAdapter.openDarkModel(true);
        vpg_content_bag.setAdapter(myBagGiftPageAdapter);
        vpg_content_bag.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
     * 获取礼物列表页面数据
     */
    public void requestGiftData() {
        // Once the adapter has pages, the list is only redrawn and not requested again, so the
        // gift list and its dots load once per view. A first load that yields no pages leaves the
        // count at 0, so a later call tries again.
        if (mAdapterGift.getCount() > 0) {
            mAdapterGift.notifyDataSetChanged();
            return;
        }
        String id = SaveData.getInstance().getId();
        String token = SaveData.getInstance().getToken();
        Api.getliveGifts(id, token, new JsonCallback() {
            @Override
            public Context getContextToJson() {

                return getContext();
            }

            @Override
            public void onSuccess(String result, Call call, Response response) {
                JsonRequestGetGiftList jsonObj = JsonRequestBase.getJsonObj(result, JsonRequestGetGiftList.class);
                if (jsonObj.getCode() == 1) {
                    setDataGift(jsonObj.getList());
                    // Adds one 4dp dot per page: the first is drawn as current, the others as
                    // normal with a 20px left gap. For three pages this gives current, normal,
                    // normal.
                    for (int i = 0; i < mAdapterGift.getCount(); i++) {
                        View pointView = new View(getContext());
                        pointView.setBackgroundResource(R.drawable.bg_points_current);
                        LinearLayout.LayoutParams pointParams = new LinearLayout.LayoutParams(ConvertUtils.dp2px(4.0f), ConvertUtils.dp2px(4.0f));
                        if (i != 0) {
                            pointParams.leftMargin = 20;
                            pointView.setBackgroundResource(R.drawable.bg_points_normal);
                        }
                        pointView.setEnabled(false);
                        llpoint.addView(pointView, pointParams);

                    }
                } else {
                    ToastUtils.showLong(jsonObj.getMsg());
                }
            }
        });


    }

    /**
     * 请求发送礼物后回调
     */
    public void onRequestSendComplete(String diamonds, String coin) {
        // Balances are written only while the buy tab shows. requestBagData(true) then fetches
        // only if the bag tab is showing.
        if (!isMyGift) {//购买礼物界面
            tv_diamonds.setText(diamonds);
            tv_you_diamonds.setText(coin);
        }

        requestBagData(true);//刷新背包礼物列表
    }


    /**
     * 刷新背包礼物数据
     */
    public void requestBagData(boolean flag) {
        // Fetches when the bag tab shows or when flag is false, as on the first load. For example,
        // a send from the buy tab calls this with flag true and isMyGift false, so no request is
        // made.
        if (isMyGift || !flag) {
            Api.doRequestGetMyGift(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), new JsonCallback() {
                @Override
                public Context getContextToJson() {

                    return getContext();
                }

                @Override
                public void onSuccess(String result, Call call, Response response) {
                    JsonRequestGetGiftList jsonObj = JsonRequestBase.getJsonObj(result, JsonRequestGetGiftList.class);
                    if (jsonObj.getCode() == 1) {
                        // An empty list shows the empty view and clears the pages and the chosen
                        // gift through refreshBagDataData, and leaves no dots.
                        if (jsonObj.getList().size() == 0) {
                            refreshBagDataData(jsonObj.getList());
                        } else {
                            bagEmptyView.setVisibility(GONE);
                            // flag true keeps the current selection through refreshBagDataData;
                            // flag false replaces the data through setBagDataGift without marking
                            // any gift.
                            if (flag) {
                                refreshBagDataData(jsonObj.getList());
                            } else {
                                setBagDataGift(jsonObj.getList());
                            }
                        }
                        ll_point_bag.removeAllViews();//清空对应的索引点的依存View
                        // The list-size check leaves the dot row empty for an empty bag, whatever
                        // page count the adapter reports.
                        for (int i = 0; i < myBagGiftPageAdapter.getCount() && jsonObj.getList().size() > 0; i++) {
                            View pointView = new View(getContext());
                            pointView.setBackgroundResource(R.drawable.bg_points_current);
                            LinearLayout.LayoutParams pointParams = new LinearLayout.LayoutParams(ConvertUtils.dp2px(4.0f), ConvertUtils.dp2px(4.0f));
                            if (i != 0) {
                                pointParams.leftMargin = 20;
                                pointView.setBackgroundResource(R.drawable.bg_points_normal);
                            }
                            pointView.setEnabled(false);
                            ll_point_bag.addView(pointView, pointParams);

                        }
                    } else {
                        ToastUtils.showLong(jsonObj.getMsg());
                    }
                }
            });
        }


    }

    /**
     * 获取自己的用户数据
     */
    public void getSelfUserData() {
        // A response whose code is not 1 leaves both balance texts as they were and shows no
        // toast.
        Api.doRequestGetWealthPageInfo(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), new StringCallback() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                JsonRequestDoGetWealthPage jsonObj = JsonRequestDoGetWealthPage.getJsonObj(result, JsonRequestDoGetWealthPage.class);
                if (jsonObj.getCode() == 1) {
                    tv_diamonds.setText(jsonObj.getCoin());
                    tv_you_diamonds.setText(jsonObj.getFriend_coin());

                }
            }
        });
    }


    /**
     * 设置展示在mViewPager上的Gift
     */
    public void setDataGift(List<GiftModel> dataGift) {

        // Replaces the buy-tab data and redraws the pager so the page count the dots are built
        // from is current.
        mAdapterGift.updateData( dataGift);
        vpg_content.getAdapter().notifyDataSetChanged();
    }

    /**
     * 设置背包礼物数据
     */
    public void setBagDataGift(List<GiftModel> _dataGift) {
        myBagGiftPageAdapter.updateData(_dataGift);

        vpg_content_bag.getAdapter().notifyDataSetChanged();


        // An empty bag also removes the pager's page views and shows the empty view in their
        // place.
        if (_dataGift.size() <= 0) {
            vpg_content_bag.removeAllViews();
            bagEmptyView.setVisibility(View.VISIBLE);
        } else {
            bagEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新背包礼物并保留选中状态
     */
    public void refreshBagDataData(List<GiftModel> mlist) {
        // Looks in the new list for a gift whose id equals the current giftId, both read as ints
        // by StringUtils.toInt. It marks the first match selected and keeps its id; otherwise
        // giftId is cleared so a gift no longer in the bag cannot be sent. Example: with giftId
        // "12" and ids "7" and "12", the second is marked and "12" is kept; with only "7", giftId
        // becomes "".
        String _GiftId = "";

        for (GiftModel _model : mlist) {
            if (StringUtils.toInt(_model.getId()) == StringUtils.toInt(giftId)) {
                _model.setSelect(true);
                _GiftId = _model.getId();
                break;
            }
        }

        if (!TextUtils.isEmpty(_GiftId)) {
            giftId = _GiftId;
        } else {
            giftId = "";
        }

        myBagGiftPageAdapter.refreshData(mlist);


        // Same empty handling as setBagDataGift: remove the pager's page views and show the empty
        // view.
        if (mlist.size() <= 0) {
            vpg_content_bag.removeAllViews();
            bagEmptyView.setVisibility(View.VISIBLE);
        } else {
            bagEmptyView.setVisibility(View.GONE);
        }
    }


    private void clickSend() {
        // Empty or null giftId means nothing is chosen, which covers both a tab switch and a
        // refresh that dropped the gift.
        if (TextUtils.isEmpty(giftId)) {
            ToastUtils.showLong("请选择礼物");
            return;
        }
        // toUserId must not be null here, and it is compared with the saved current user id so a
        // user cannot gift themselves.
        if (toUserId.equals(SaveData.getInstance().id)) {
            ToastUtils.showShort("不能送礼物给自己");
            return;
        }

        // Passes the count string, the gift id as a string and whether the gift is from the bag;
        // the host does the actual request and can report back through onRequestSendComplete.
        doSendGiftListen.onSendGiftData(giftCountNum, giftId + "", isMyGift);
    }


    /**
     * popup选择礼物的总数
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        tv_count.setText("x " + giftNumData.get(position).getSum());
        giftCountNum = giftNumData.get(position).getSum();
    }

    /**
     * 选中礼物的id
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshSelectGiftEvent(CuckooSelectGiftEvent event) {
        giftId = event.getGiftId();
        mNowSelectGiftPos = event.getSelectPos();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 销毁eventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void setDoSendGiftListen(DoSendGiftListen _giftListen) {
        doSendGiftListen = _giftListen;
    }

    /**
     * Host callback for a send. giftCount is the string chosen in the popup, such as "1", and
     * isMyGift tells a bag gift from a bought one.
     */
    public interface DoSendGiftListen {
        void onSendGiftData(String giftCount, String giftId, boolean isMyGift);
    }
}
