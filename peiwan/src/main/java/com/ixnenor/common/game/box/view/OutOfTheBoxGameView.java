/*
 * Runs a box-opening game inside a RelativeLayout. On creation it fetches the box list, selects
 * the first box and fetches that box's price tiers. Tapping a tier buys it, after a confirmation
 * when the auto-pay flag is "0", and a successful purchase shakes the box, swaps in its open image
 * and then shows the win dialog. Box selection, the price list, the auto-pay flag and the
 * isShowAnim flag are shared by the network callbacks and click handlers, and price or purchase
 * calls need the box list reply first to set selectBoxId.
 */
package com.ixnenor.common.game.box.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.dialog.YouXinStyleTextDialog;
import com.ixnenor.common.game.box.adaper.BoxListAdaper;
import com.ixnenor.common.game.box.adaper.BoxPriceListAdaper;
import com.ixnenor.common.game.box.bean.BoxGameSettBean;
import com.ixnenor.common.game.box.bean.BoxGiftInfoBean;
import com.ixnenor.common.game.box.bean.BoxListInfoBean;
import com.ixnenor.common.game.box.bean.BoxPriceListInfoBean;
import com.ixnenor.common.game.box.bean.BoxWinBean;
import com.ixnenor.common.game.box.dialog.BoxGiftRankDialog;
import com.ixnenor.common.game.box.dialog.BoxMoreSettDialog;
import com.ixnenor.common.game.box.dialog.BoxTipDialog;
import com.ixnenor.common.game.box.dialog.BoxWinGiftDialog;
import com.ixnenor.common.game.box.dialog.GiftPullDialog;
import com.ixnenor.common.game.box.dialog.WinGiftHistoryDialog;
import com.ixnenor.common.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.common.R;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.ConfigModel;
import com.http.okhttp.interfaces.JsonCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Serves as the click listener for its own header icons and as the listener for the settings
 * dialog it opens, so the dialog's menu choices return to the methods below.
 */
public class OutOfTheBoxGameView extends RelativeLayout implements View.OnClickListener, BoxMoreSettDialog.SelectItemListener {

    private Context context;

    private View view;

    private RecyclerView boxListRv, boxPriceListRv;

    private ContentLoadingProgressBar progressBar;

    /**
     * Backs the box adapter as the same list instance, so the list is changed in place and the
     * adapter is notified rather than being given a new list.
     */
    private List<BoxListInfoBean.DataBean.ListBean> giftBoxList = new ArrayList<>();

    /**
     * Backs the price adapter by the same shared instance, and is only refilled by a price reply
     * whose box id still matches selectBoxId.
     */
    private List<BoxPriceListInfoBean.DataBean.ListBean> priceList = new ArrayList<>();

    private BoxListAdaper boxListAdaper;

    private BoxPriceListAdaper boxPriceListAdaper;

    /**
     * Index into giftBoxList, used after a purchase to load the open image of the chosen box; it
     * starts at 0 to match the first box selected on load.
     */
    private int selectBoxPosi = 0; // 选择的宝箱位置

    /**
     * Set from the box list reply or a box tap, then used by purchases, by the stale-reply check
     * in getBoxPriceList and by the pull-history dialog.
     */
    private int selectBoxId; // 宝箱id

    private String boxGameRule;

    private String game_box_deduction; // 是否开启自动支付
    private BoxMoreSettDialog boxMoreSettDialog;

    /**
     * Running counts of successful purchases and history posts, only written to the debug log.
     */
    private int buyCount = 0, addCount = 0;

    private long lastClickTime = 0L;  //处理重复点击事件

    /**
     * Window in milliseconds for isFrequentlyClick: a second call within 300 ms of the previous
     * one counts as repeated.
     */
    private long RESTRICT_TIME = 300;  //连续点击，判断间隔时间

    /**
     * Only the String constructor sets this; views built from XML keep it null, and buyBoxGift
     * passes it on unchanged.
     */
    private String voiceId;

    private ImageView boxIconIv, boxOpenIconIv;

    public OutOfTheBoxGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OutOfTheBoxGameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Takes voiceId before initView runs, so any purchase made from this view carries it.
     */
    public OutOfTheBoxGameView(Context context, String voiceId) {
        super(context);
        this.voiceId = voiceId;
        initView(context);
    }

    /**
     * Inflates with no parent and then adds the layout filling this view, and builds both adapters
     * and finds the icons before initData starts the first request, so the replies always have
     * views and adapters to update.
     */
    private void initView(Context context) {
        this.context = context;
        view = inflate(context, R.layout.view_out_of_box_layout, null);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(view);
        initBoxRv();
        initBoxPriceRv();
        progressBar = (ContentLoadingProgressBar) view.findViewById(R.id.box_buy_progress);
        boxIconIv = (ImageView) view.findViewById(R.id.out_of_box_icon);
        boxOpenIconIv = (ImageView) view.findViewById(R.id.out_of_box_open_icon);
        initOnClick();
        initData();
    }

    /**
     * Sets up a three-column grid of price tiers for the selected box.
     */
    private void initBoxPriceRv() {
        boxPriceListRv = (RecyclerView) view.findViewById(R.id.out_of_price_select_rv);
        boxPriceListRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        boxPriceListAdaper = new BoxPriceListAdaper(getContext(), priceList);
        boxPriceListRv.setAdapter(boxPriceListAdaper);

        boxPriceListAdaper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The spinner is shown before branching, so every path hides it: cancel, or the
                // success or error reply of the purchase.
                progressBar.show();
                // Only the exact value "0" asks for confirmation; "1", or a null flag before the
                // box list reply arrives, buys at once.
                if ("0".equals(game_box_deduction)) {
                    YouXinStyleTextDialog dialog = new YouXinStyleTextDialog(context);
                    dialog.setContent("是否花费" + priceList.get(position).getMoney()
                            + ConfigModel.getInitData().getCurrency_name() + "开启宝箱?", "取消", "确定");
                    dialog.show();
                    dialog.setSelectItemListener(new YouXinStyleTextDialog.SelectItemListener() {
                        @Override
                        public void onConfimClickListener() {
                            buyBoxGift(priceList.get(position).getId());
                        }

                        @Override
                        public void onCancleClickListener() {
                            progressBar.hide();
                        }
                    });
                } else {
                    buyBoxGift(priceList.get(position).getId());
                }


            }
        });
    }

    /**
     * Buys one tier of the selected box, then either starts the open animation or, if one is
     * already running, shows the result at once.
     */
    private void buyBoxGift(Integer boxPriceId) {
        Api.buyBoxGift(voiceId, selectBoxId, boxPriceId, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return context;
            }

            @Override
            public void onSuccess(String content, Call call, Response response) {
                super.onSuccess(content, call, response);
                progressBar.hide();
                BoxWinBean winBean = new Gson().fromJson(content, BoxWinBean.class);
                // Code 1 means a win payload follows; any other code only shows the server's
                // message, the spinner having been hidden already.
                if (winBean.getCode() == 1) {
                    buyCount++;
                    Log.d("buyBoxGift", "抽取" + buyCount + "次");
                    BoxWinBean.DataBean dataBean = winBean.getData();
                    List<BoxGiftInfoBean> giftInfoList = dataBean.getWinning();
                    // The first result shakes the box; the box list ignores taps while isShowAnim
                    // is true, so selectBoxPosi still names this box when the open image is
                    // loaded.
                    if (!isShowAnim) {
                        isShowAnim = true;
                        Animation animation = shakeAnimation(5);
                        boxIconIv.startAnimation(animation);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                boxOpenIconIv.setVisibility(VISIBLE);
                                boxIconIv.setVisibility(GONE);
                                GlideUtils.loadImgToView(giftBoxList.get(selectBoxPosi).getOpen_img(),
                                        boxOpenIconIv);
                                // Keeps the open box on screen for 400 ms before the win dialog,
                                // which then resets the icons and clears the flag.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showGiftData(giftInfoList, dataBean);
                                    }
                                }, 400);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    } else {
                        boxIconIv.clearAnimation();
                        showGiftData(giftInfoList, dataBean);
                    }
                } else {
                    ToastUtils.showShort(winBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                progressBar.hide();
            }
        });
    }

    private boolean isShowAnim;

    /**
     * Shows the won gifts and coin amount, then puts the closed box icon back and clears
     * isShowAnim so box taps and a new shake are allowed again.
     */
    private void showGiftData(List<BoxGiftInfoBean> giftInfoList, BoxWinBean.DataBean dataBean) {
        new BoxWinGiftDialog(getContext(), giftInfoList,
                dataBean.getWinning_coin()).showCenter();
        boxOpenIconIv.setVisibility(GONE);
        boxIconIv.setVisibility(VISIBLE);
        isShowAnim = false;
    }

    /**
     * Posts the given content to the gift history endpoint and logs a running count of successful
     * posts.
     */
    private void addWinHistory(String content) {
        Api.addGiftHistory(content, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return context;
            }

            @Override
            public void onSuccess(String content, Call call, Response response) {
                super.onSuccess(content, call, response);
                addCount++;
                Log.d("buyBoxGift", "添加" + addCount + "次");
            }
        });
    }

    /**
     * Sets up the horizontal strip of boxes; a tap selects that box and reloads its price tiers.
     */
    private void initBoxRv() {
        boxListRv = (RecyclerView) view.findViewById(R.id.out_of_box_list_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        boxListRv.setLayoutManager(layoutManager);
        boxListAdaper = new BoxListAdaper(getContext(), giftBoxList);
        boxListRv.setAdapter(boxListAdaper);

        boxListAdaper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Switching boxes mid-animation would change selectBoxPosi and load the wrong open
                // image, so taps are dropped until showGiftData clears the flag.
                if (isShowAnim) {
                    return;
                }
                boxIconIv.clearAnimation();
                selectBoxPosi = position;
                // Leaves exactly one box flagged as selected, e.g. tapping index 2 of 4 sets
                // false, false, true, false.
                for (int i = 0; i < giftBoxList.size(); i++) {
                    if (i == position) {
                        giftBoxList.get(i).setSelect(true);
                    } else {
                        giftBoxList.get(i).setSelect(false);
                    }
                }
                GlideUtils.loadImgToView(giftBoxList.get(position).getImg(), boxIconIv);
                selectBoxId = giftBoxList.get(position).getId();
                // The price grid is emptied and reloaded for the newly chosen box, so no price from
                // the previous box's list can be tapped while the reply is pending.
                priceList.clear();
                boxPriceListAdaper.notifyDataSetChanged();
                getBoxPriceList(giftBoxList.get(position).getId());
                boxListAdaper.notifyDataSetChanged();
            }
        });

    }

    private void initData() {
        getBoxListInfo();
    }

    /**
     * Loads the boxes, the rules text and the auto-pay flag in one call, then selects the first
     * box and asks for its prices; an empty list leaves selectBoxId at its default and requests no
     * prices.
     */
    private void getBoxListInfo() {
        Api.getBoxListInfo(new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return context;
            }

            @Override
            public void onSuccess(String content, Call call, Response response) {
                super.onSuccess(content, call, response);
                BoxListInfoBean boxListInfoBean = new Gson().fromJson(content, BoxListInfoBean.class);
                if (boxListInfoBean.getCode() == 1) {
                    BoxListInfoBean.DataBean dataBean = boxListInfoBean.getData();
                    // 初始化是否开启自动支付 0-未开启 1-开启
                    game_box_deduction = dataBean.getUser_info().getGame_box_deduction();
                    boxGameRule = dataBean.getRule();
                    giftBoxList.clear();
                    giftBoxList.addAll(dataBean.getList());
                    if (giftBoxList.size() > 0) {
                        giftBoxList.get(0).setSelect(true);
                        GlideUtils.loadImgToView(giftBoxList.get(0).getImg(), boxIconIv);
                        selectBoxId = giftBoxList.get(0).getId();
                        getBoxPriceList(giftBoxList.get(0).getId());
                    }
                    boxListAdaper.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(boxListInfoBean.getMsg());
                }
            }
        });
    }

    private void getBoxPriceList(Integer boxId) {
        Api.getBoxPriceListInfo(boxId + "", new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return context;
            }

            @Override
            public void onSuccess(String content, Call call, Response response) {
                super.onSuccess(content, call, response);
                // Drops replies for a box that is no longer selected, e.g. tap box 3 then box 7:
                // if box 3's reply arrives last, its prices are discarded and box 7's grid is
                // kept.
                if (boxId.intValue() != selectBoxId) {
                    return;
                }
                BoxPriceListInfoBean boxListInfoBean = new Gson().fromJson(content, BoxPriceListInfoBean.class);
                if (boxListInfoBean.getCode() == 1) {
                    BoxPriceListInfoBean.DataBean dataBean = boxListInfoBean.getData();
                    priceList.clear();
                    priceList.addAll(dataBean.getList());
                    boxPriceListAdaper.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(boxListInfoBean.getMsg());
                }
            }
        });
    }

    private void initOnClick() {
        view.findViewById(R.id.out_of_box_tip_iv).setOnClickListener(this);
        view.findViewById(R.id.out_of_box_more_iv).setOnClickListener(this);
        view.findViewById(R.id.out_of_box_open_rl).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Opens the rules sheet with the text from the box list reply, or the settings sheet
        // seeded with the current auto-pay flag.
        if (view.getId() == R.id.out_of_box_tip_iv) {
            //说明
            new BoxTipDialog(context, boxGameRule).showBottom();
        } else if (view.getId() == R.id.out_of_box_more_iv) {
            //更多
            boxMoreSettDialog = new BoxMoreSettDialog(getContext(), game_box_deduction);
            // The dialog is kept in a field so setAutoBoxPay can dismiss it once the server
            // accepts the change.
            boxMoreSettDialog.showBottom();
            boxMoreSettDialog.setSelectItemListener(this);
        }
    }

    @Override
    public void onWinHistoryListener() {
        //中奖记录
        new WinGiftHistoryDialog(context).showBottom();
    }

    @Override
    public void onRankListener() {
        //排行榜
        new BoxGiftRankDialog(context).showBottom();
    }

    /**
     * Opens the pull history for whichever box is selected now.
     */
    @Override
    public void onPullListener() {
        //抽奖记录
        new GiftPullDialog(context, selectBoxId).showBottom();
    }

    @Override
    public void onAutoPayListener() {
        // The prompt wording follows the current flag: "1" offers to close direct charging, any
        // other value offers to open it.
        String selectContent = "1".equals(game_box_deduction) ? "关闭" : "开启";
        YouXinStyleTextDialog dialog = new YouXinStyleTextDialog(context);
        dialog.setContent("是否" + selectContent + "直接扣费开箱功能?", "取消", "确定");
        dialog.show();
        dialog.setSelectItemListener(new YouXinStyleTextDialog.SelectItemListener() {
            @Override
            public void onConfimClickListener() {
                setAutoBoxPay();
            }

            @Override
            public void onCancleClickListener() {

            }
        });
    }

    /**
     * Sends the setting and takes the new flag from the server's reply rather than flipping it
     * locally; on code 1 it closes the settings sheet, and the server message is shown either way.
     */
    public void setAutoBoxPay() {
        Api.setGameSett("1", new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return context;
            }

            @Override
            public void onSuccess(String content, Call call, Response response) {
                super.onSuccess(content, call, response);
                BoxGameSettBean boxGameSettBean = new Gson().fromJson(content, BoxGameSettBean.class);
                if (boxGameSettBean.getCode() == 1) {
                    game_box_deduction = boxGameSettBean.getData().getGame_box_deduction();
                    boxMoreSettDialog.dismiss();
                }
                ToastUtils.showShort(boxGameSettBean.getMsg());
            }
        });
    }

    //判断是否是重复点击
    public boolean isFrequentlyClick() {
        // Records every call as the latest click, even one reported as repeated; e.g. calls at
        // 1000 and 1250 ms give 250 ≤ 300, so true, while the very first call measures from 0 and
        // gives false.
        long currentTime = System.currentTimeMillis();
        long diffTime = currentTime - lastClickTime;
        lastClickTime = currentTime;

        if (diffTime <= RESTRICT_TIME) {
            return true;
        }
        return false;
    }

    /**
     * The cycle interpolator turns the 0 to 20 degree rotation into a swing between −20 and +20
     * degrees about the centre; with count 5 over 1200 ms, each full swing takes 240 ms and the
     * box ends upright.
     */
    public static Animation shakeAnimation(int count) {
        Animation translateAnimation = new RotateAnimation(0f, +20f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        translateAnimation.setInterpolator(new CycleInterpolator(count));
        translateAnimation.setRepeatCount(0);
        translateAnimation.setDuration(1200);
        return translateAnimation;
    }

}
