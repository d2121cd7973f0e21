/*
 * Shows a three-column grid of at most three recommended entries under a title and a tip. The host
 * calls setDate with a type, and that type picks the header strings, the adapter mode and which
 * Api request getData sends. The shared stringCallback parses the reply into dataBeanList, the
 * list the adapter was built on. A refresh button raises page and fetches again, and tapping an
 * entry opens a detail page or a user page, chosen by the same type.
 */
package com.melnodex.peiwan.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.RecommendViewAdapter;
import com.melnodex.peiwan.peiwan.activity.AccompanySkillDetailActivity;
import com.melnodex.peiwan.peiwan.json.RecommendData;
import com.melnodex.peiwan.ui.common.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class RecommendView extends RelativeLayout {
    @BindView(R.id.recommend_view_rv)
    RecyclerView recommendRv;
    @BindView(R.id.recommend_view_title_tv)
    TextView titleTv;
    @BindView(R.id.recommend_view_title_tip)
    TextView tipTv;
    //推荐列表
    private List<RecommendData.DataBean> dataBeanList;
    /**
     * Built once in init over dataBeanList, so the callback changes that list in place and then
     * notifies this adapter instead of giving it a new list.
     */
    private RecommendViewAdapter recommendViewAdapter;
    private Context context;
    /**
     * 1 selects the skill recommendation flow. Any other value, including the default 0 before
     * setDate runs, selects the user recommendation flow in both getData and the click handler.
     */
    private int recommendType;
    /**
     * Request page sent with both Api calls. It starts at 1, grows by one per refresh tap and is
     * never reset here.
     */
    private int page = 1;

    public RecommendView(Context context) {
        super(context);
        init(context);
    }

    public RecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecommendView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    protected void init(Context context) {
        this.context = context;
        // Inflated with a null parent and then added, so the layout params are set afterwards as
        // full width and wrapped height.
        View v = inflate(context, R.layout.view_recommend_layout, null);

        addView(v);
        v.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        //使用ButterKnife的bind，绑定初始化
        ButterKnife.bind(v.getRootView());

        dataBeanList = new ArrayList<>();
        // Three columns match the cap of three items kept in onSuccess, so a full reply fills
        // exactly one row.
        recommendRv.setLayoutManager(new GridLayoutManager(context, 3));

        recommendViewAdapter = new RecommendViewAdapter(dataBeanList);
        recommendRv.setAdapter(recommendViewAdapter);

        findViewById(R.id.refresh_recommend_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Increments before fetching, so the first refresh asks for page 2. The reply
                // replaces the shown items instead of adding to them.
                page++;
                getData();
            }
        });


        recommendViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes dataBeanList directly, which matches the adapter because both
                // use that list. The id is passed as a string in both branches.
                if (recommendType == 1) {
                    Intent intent = new Intent(getContext(), AccompanySkillDetailActivity.class);
                    intent.putExtra("rid", "" + dataBeanList.get(position).getId());
                    getContext().startActivity(intent);
                } else {
                    Common.jumpUserPage(getContext(), "" + dataBeanList.get(position).getId());
                }
            }

        });
    }


    /**
     * Must be called before any data appears, since nothing else starts a fetch. It sets the type
     * on this view and on the adapter before getData, so the headers, the request and the item
     * layout agree.
     */
    public void setDate(int type) {
        Log.e("RecommendView", "" + type);
        this.recommendType = type;
        recommendViewAdapter.setType(recommendType);
        getData();
    }

    /**
     * Each call sets both header texts and issues one request for the current page. Results arrive
     * later on stringCallback.
     */
    public void getData() {
        if (recommendType == 1) {
            titleTv.setText(context.getResources().getString(R.string.new_user_like));
            tipTv.setText(context.getResources().getString(R.string.new_user_like_tip));
            Api.getRecommendData(page, stringCallback);
        } else {
            titleTv.setText(context.getResources().getString(R.string.you_may_also_like));
            tipTv.setText(context.getResources().getString(R.string.you_may_also_like_tip));
            Api.getMeetRecommendData(page, stringCallback);
        }

    }

    /**
     * Shared by both request types, so its handling does not depend on recommendType.
     */
    StringCallback stringCallback = new StringCallback() {
        @Override
        public void onSuccess(String s, Call call, Response response) {
            RecommendData data = new Gson().fromJson(s, RecommendData.class);
            // Only code 1 is handled. Any other code leaves the current items untouched.
            if (data.getCode() == 1) {
                List<RecommendData.DataBean> list = data.getData();
                // An empty page returns before clear, so the previous items stay on screen. For
                // example, a refresh that reaches a page past the end keeps the last three
                // entries.
                if (list.size() == 0) return;
                dataBeanList.clear();
                for (int i = 0; i < list.size(); i++) {
                    // Keeps at most the first three entries. A reply of five adds indexes 0, 1 and
                    // 2 and skips 3 and 4.
                    if (i < 3)
                        dataBeanList.add(list.get(i));
                }
                recommendViewAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onError(Call call, Response response, Exception e) {
            super.onError(call, response, e);
        }
    };
}
