/*
 * Pushes a room to the home page under a title that the user picks from a preset list or types.
 * initDate requests the preset titles, and the answer goes into the adapter created in initSet, so
 * the adapter must exist by the time the request returns. Tapping a row selects only that row and
 * copies its title into the edit box. The push button sends the trimmed text with the room id
 * given to setRoomId.
 */
package com.melnodex.peiwan.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.api.GsonCall;
import com.melnodex.peiwan.base.BaseFragment;
import com.melnodex.peiwan.modle.HintBean;
import com.melnodex.peiwan.modle.VoiceRoomTitleListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SendRoomToHomeFragment extends BaseFragment {
    @BindView(R.id.lv)
    RecyclerView list;
    @BindView(R.id.ed_info)
    EditText ed_info;
    /**
     * Shared with the adapter; on load it is replaced by the server list, which is also handed to
     * the adapter, so the click handler and the adapter read the same rows.
     */
    private List<VoiceRoomTitleListBean.DataBean> voiceRoomTitleList = new ArrayList<>();
    BaseQuickAdapter adapter;
    /**
     * Set through setRoomId before the fragment is shown, and sent with the title on push.
     */
    private String roomId;
    @Override
    protected int getRes() {
        return R.layout.fragment_send_room_to_home;
    }

    @Override
    protected void initView(View view) {
        list.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
    }

    @Override
    protected void initDate(View view) {
        requestData();
    }

    @Override
    protected void initSet(View view) {
      list.setAdapter(adapter = new BaseQuickAdapter<VoiceRoomTitleListBean.DataBean, BaseViewHolder>(R.layout.item_room_title,voiceRoomTitleList) {
          @Override
          protected void convert(BaseViewHolder helper, VoiceRoomTitleListBean.DataBean item) {
              TextView  itemTitle = helper.getView(R.id.tv_room_title);
              itemTitle.setText(item.getTitle());
              // Selected rows use white text and unselected rows use the unselected title color.
              itemTitle.setTextColor(item.isSelect()?getResources().getColor(R.color.white):getResources().getColor(R.color.color_room_title_unselect));
              ImageView  itemSelect = helper.getView(R.id.im_room_title_select);
              itemSelect.setImageResource(item.isSelect()?R.drawable.release_title_select:R.drawable.release_title_unselect);
          }
      });
      adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
              // Single selection: tapping position 2 of four rows selects row 2 and clears rows 0,
              // 1 and 3.
              for(int i =0;i<voiceRoomTitleList.size();i++){
                  if(i == position){
                      voiceRoomTitleList.get(position).setSelect(true);
                      // The title is copied rather than sent directly, so the user can still edit
                      // it before pushing.
                      ed_info.setText(voiceRoomTitleList.get(position).getTitle());
                  }else{
                      voiceRoomTitleList.get(i).setSelect(false);
                  }
              }
              // A full refresh is needed because up to two rows change: the newly selected one and
              // the one that lost selection.
              adapter.notifyDataSetChanged();
          }
      });
    }

    @Override
    protected void initDisplayData(View view) {

    }

    public void requestData(){
        Api.getVoiceRoomTitleList(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                VoiceRoomTitleListBean jsonObj = VoiceRoomTitleListBean.getJsonObj(s);
                // Only a code of 1 replaces the list; any other code keeps the current rows and
                // shows the server message.
                if(jsonObj.getCode() == 1){
                    voiceRoomTitleList = jsonObj.getList();
                    adapter.setNewData(voiceRoomTitleList);
                }else{
                   ToastUtils.showShort(jsonObj.getMsg());
                }
            }
        });
    }

    @Override
    public String getRight() {
        return getString(R.string.push);
    }

    @Override
    public String getTitle() {
        return getString(R.string.push_to_home);
    }

    @Override
    public void onRightClick() {
        // Text that is blank after trimming sends no request and gives no message.
        if(!TextUtils.isEmpty(ed_info.getText().toString().trim())){
            Api.saveRoomTitle(ed_info.getText().toString().trim(),roomId,new GsonCall<HintBean>(){

                @Override
                public void onSuccess(HintBean m, Call call, Response response) {
                    if (!isAdded()) return; // the user left the screen before the answer
                    if(m.isOk()){
                        ToastUtils.showShort(getString(R.string.push_success));
                        // On success the hosting activity is closed.
                        getActivity().finish();
                    }else{
                       ToastUtils.showShort(m.getMsg());
                    }
                }
            });
        }
    }

    /**
     * Returns this as a BaseFragment so the call can be chained when the fragment is created.
     */
    public BaseFragment setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }
}
