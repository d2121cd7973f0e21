/*
 * Shows the user's friends as a vertical list on top of BaseListFragment. requestGetData asks the
 * server for the current page and keyword and passes the result to onLoadDataResult, or to
 * onLoadDataError with a toast. Each row shows the avatar, the nickname (red for VIP), a display
 * ID and a follow button. Tapping the button calls loveThisPlayer, which updates both the item's
 * focus field and the button from the server's answer. Tapping a row opens that user's page.
 */
package com.melnodex.peiwan.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnenor.common.utils.BGViewUtil;
import com.ixnenor.common.utils.StringUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseListFragment;
import com.melnodex.peiwan.json.JsonAboutFans;
import com.melnodex.peiwan.json.JsonRequestDoLoveTheUser;
import com.melnodex.peiwan.json.jsonmodle.AboutAndFans;
import com.melnodex.peiwan.ui.common.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.http.okhttp.api.Api;
import com.http.okhttp.interfaces.JsonCallback;

import okhttp3.Call;
import okhttp3.Response;

public class Friendsfragment extends BaseListFragment<AboutAndFans> {

    /**
     * Null until setKeyWord is called; passed to the API as it is.
     */
    private String keyWord;

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        return new BaseQuickAdapter<AboutAndFans, BaseViewHolder>(R.layout.contact_user_item, dataList) {
            // Taken from the first name view bound, before any VIP colour is applied, so rows
            // recycled from VIP entries can be reset to it.
            private ColorStateList defaultNameColors;

            @Override
            protected void convert(BaseViewHolder helper, final AboutAndFans item) {
                BGViewUtil.loadUserIcon(item.getAvatar(), (ImageView) helper.getView(R.id.aboutandans_img));
                TextView nameView = helper.getView(R.id.name);
                if (defaultNameColors == null) {
                    defaultNameColors = nameView.getTextColors();
                }
                // Only an is_vip of exactly 1 turns the name red.
                if (item.getIs_vip() == 1) {
                    nameView.setTextColor(mContext.getResources().getColor(R.color.red));
                } else {
                    nameView.setTextColor(defaultNameColors);
                }
                helper.setText(R.id.name, item.getUser_nickname())
                        .setText(R.id.id, item.getLuck() == 0 ? "ID " + item.getId() : "ID " + item.getLuck());
                // Focus is a string parsed by StringUtils.toInt; only 1 shows the followed text
                // and grey background.
                if (StringUtils.toInt(item.getFocus()) == 1) {
                    helper.setText(R.id.aboutandfans_loveme, getString(R.string.attribute));
                    helper.setBackgroundRes(R.id.aboutandfans_loveme, R.drawable.shape_bt_grayr20);
                } else {
                    helper.setText(R.id.aboutandfans_loveme, getString(R.string.no_attribute));
                    helper.setBackgroundRes(R.id.aboutandfans_loveme, R.drawable.shape_bt_follow);
                }
                // The listener is set again on each bind so that it captures the item now shown in
                // this recycled row.
                helper.getView(R.id.aboutandfans_loveme).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loveThisPlayer(item, (TextView) helper.getView(R.id.aboutandfans_loveme));
                    }
                });
            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManage() {
        return new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    @Override
    protected void initSet(View view) {
        baseQuickAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initDate(View view) {

    }

    @Override
    public void fetchData() {
        // fetchData and setKeyWord both load with isRefresh set to false.
        requestGetData(false);
    }

    /**
     * Changing the keyword reloads the list at once, passing isRefresh as false.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        requestGetData(false);
    }

    @Override
    protected void requestGetData(final boolean isRefresh) {
        // page comes from BaseListFragment and keyWord from setKeyWord; getContextToJson supplies
        // the activity the callback uses.
        Api.getFriendsDataList(uId, uToken, page, keyWord, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return getActivity();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonAboutFans jsonAboutFans = JsonAboutFans.getJsonObj(s);
                // Code 1 means success; any other code ends the load as an error and shows the
                // server message.
                if (jsonAboutFans.getCode() == 1) {
                    onLoadDataResult(jsonAboutFans.getData());
                } else {
                    onLoadDataError();
                    showToastMsg(getContext(), jsonAboutFans.getMsg());
                }
            }
        });

    }

    @Override
    protected void initDisplayData(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            // The position indexes dataList directly, the same list the adapter was built with.
            Common.jumpUserPage(getContext(), dataList.get(position).getId());

    }

    private void loveThisPlayer(final AboutAndFans data, final TextView loveMe) {
        Api.doLoveTheUser(data.getId(), uId, uToken, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return getActivity();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestDoLoveTheUser jsonRequestDoLoveTheUser =
                        JsonRequestDoLoveTheUser.getJsonObj(s, JsonRequestDoLoveTheUser.class);
                if (jsonRequestDoLoveTheUser.getCode() == 1) {
                    // The server's follow value is stored back into the item so that a later bind
                    // of this row shows the same state.
                    data.setFocus(String.valueOf(jsonRequestDoLoveTheUser.getFollow()));
                    showToastMsg(getContext(), jsonRequestDoLoveTheUser.getMsg());
                    if (StringUtils.toInt(jsonRequestDoLoveTheUser.getFollow()) == 1) {
                        loveMe.setText(getString(R.string.attribute));
                        loveMe.setBackgroundResource(R.drawable.shape_bt_grayr20);

                    } else {
                        loveMe.setText(getString(R.string.add_attribute));
                        loveMe.setBackgroundResource(R.drawable.shape_bt_follow);

                    }
                } else {
                    // A failed request is only logged; the button keeps its previous text and
                    // background.
                    log("关注当前player:" + jsonRequestDoLoveTheUser.getMsg());
                }
            }

        });
    }
}
