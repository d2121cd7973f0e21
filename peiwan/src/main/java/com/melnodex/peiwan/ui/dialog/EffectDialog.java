/*
 * Shows a bottom sheet with a horizontal strip of room effects. It takes them from the shared
 * LiveSettingData and adds one extra "settings" entry at the end. Tapping a normal entry asks the
 * room callback to play that effect by id and file path. Tapping the settings entry opens
 * EffectSortDialog. When that dialog saves, this one hides and tells the callback that the effect
 * list changed. The close button only hides.
 */
package com.melnodex.peiwan.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.EffectPlayAdapter;
import com.melnodex.peiwan.inter.RoomCallBack;
import com.melnodex.peiwan.live.bean.EffectItemBean;
import com.melnodex.peiwan.manage.LiveSettingData;
import com.melnodex.peiwan.ui.BaseDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class EffectDialog extends BaseDialog {
    private Context mContext;
    private EffectPlayAdapter adapter;
    /**
     * This starts empty. Each show replaces it with the list from LiveSettingData, and the click
     * handler reads from it by adapter position.
     */
    private List<EffectItemBean> effectList = new ArrayList<EffectItemBean>();

    public EffectDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void init() {
        super.init();
        setTrans();

    }

    /**
     * The callback is only used later, inside the item click handler, so it must be non-null for
     * any tap to work.
     */
    public void show(RoomCallBack callback) {
        super.show();
        setBottomPop();
        setWidth(1);
        setTrans();

        // rvEffect is set by the view binding, so this line needs the layout to be bound before
        // show runs.
        rvEffect.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The settings entry below is appended to the list object returned by getEffectList.
        effectList = LiveSettingData.getInstance().getLiveSettingData().getEffectList();
        EffectItemBean bean = new EffectItemBean();
        bean.setImg("file:///android_asset/effect/img/shezhi.png");
        bean.setName(mContext.getResources().getString(R.string.setting));
        // Id 999 marks the synthetic settings entry. The click handler tests for exactly this id
        // to open the sort dialog instead of playing an effect.
        bean.setId(999);
        effectList.add(bean);
        adapter = new EffectPlayAdapter(mContext, effectList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes effectList, the same list given to the adapter, so the
                // tapped row and the looked-up bean match.
                EffectItemBean bean = effectList.get(position);
                if (bean.getId() == 999) {
                    new EffectSortDialog(mContext).show(new EffectSortDialog.SavaEffectCallBack() {
                        @Override
                        public void onSave() {
                            hide();
                            // This runs only after EffectSortDialog has saved, so the callback is
                            // told of a list change just once per save.
                            callback.onRoomCallbackChangeEffectList();
                        }
                    });
                } else {
                    callback.onRoomCallbackPlayEffect(bean.getId(), bean.getFilePath());
                }
            }
        });
        rvEffect.setAdapter(adapter);
    }

    @Override
    public int setRes() {
        return R.layout.room_effect_list;
    }


    @BindView(R.id.rv_effect)
    RecyclerView rvEffect;

    /**
     * The binding attaches this to the close view through a debounced listener.
     */
    @OnClick(R.id.close)
    public void onViewClicked() {
        hide();
    }
}
