/*
 * Sets up a reward ranking screen with a fixed title, a hidden preservation view and five
 * hard-coded names with amounts. initView fills list and copies each amount into array.
 * sortDescending works on whatever int array is passed to it, swapping values in place and then
 * logging them.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.modle.MoreGiftBean;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class MoreGiftActivity extends BaseActivity {

    @BindView(R.id.returnim)
    ImageView returnim;
    @BindView(R.id.titlename)
    TextView titlename;
    @BindView(R.id.preservation)
    TextView preservation;
    @BindView(R.id.reward_rv)
    RelativeLayout rewardRv;
    /**
     * Filled only in initView; array is sized from it there, so list must be filled first.
     */
    private List<MoreGiftBean> list = new ArrayList<>();

    private int[] array;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定初始化
        ButterKnife.bind(this);
    }

    @OnClick(R.id.returnim)
    public void onViewClicked() {

    }


    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);// 沉浸式状态栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);// 状态栏字体设为深色
        preservation.setVisibility(View.GONE);
        titlename.setText("打赏榜单");
        list.add(new MoreGiftBean("", "张三", 12));
        list.add(new MoreGiftBean("", "李四", 32));
        list.add(new MoreGiftBean("", "王五", 13));
        list.add(new MoreGiftBean("", "赵六", 88));
        list.add(new MoreGiftBean("", "田七", 10));

        // Sized after all five entries are added, so the array length equals the list size, 5
        // here.
        array = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            int rewardnumer = list.get(i).getRewardnumer();
            // Each pass stores one amount. After the loop array holds every amount in list order.
            array[i] = rewardnumer;

        }

    }


    //从大到小排序
    public void  sortDescending(int[] numbers){
        for (int i=0;i<numbers.length;i++){
            for (int j=0;j<numbers.length-1; j++){
                if (numbers[i]>numbers[j]){
                    int center=numbers[i];
                    numbers[i]=numbers[j];
                    numbers[j]=center;
                }
            }
        }
        // Logs each value on its own line, and every value except the last gets a trailing comma.
        // The last value is also printed to standard output.
        for (int i = 0; i < numbers.length; i++) {
            if (i == numbers.length - 1) {
                System.out.println(numbers[i]);
                Log.i("TAG---------",numbers[i]+"");
            } else {
                Log.i("TAG--------",numbers[i]+",");
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void onUserLeaveChatRoom(String id) {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_more_gift;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }
}
