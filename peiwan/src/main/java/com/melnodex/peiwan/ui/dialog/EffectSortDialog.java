/*
 * Lets the user view and save the order of room effects. show loads the effect list from
 * LiveSettingData into the static effectList and gives it to an ArrayAdapter shown in an
 * EffectDragListView. Submit writes adapter.getList() back into the settings model and refreshes
 * the user config through LiveSettingData. It then calls the save callback and hides. Close only
 * hides. Because effectList is static, every instance shares it, and each show replaces it.
 */
package com.melnodex.peiwan.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.live.bean.EffectItemBean;
import com.melnodex.peiwan.live.view.EffectDragListView;
import com.melnodex.peiwan.manage.LiveSettingData;
import com.melnodex.peiwan.modle.LiveSettingModel;
import com.melnodex.peiwan.ui.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class EffectSortDialog extends BaseDialog {
    private Context mContext;

    public EffectSortDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void init() {
        super.init();
        setTrans();

    }

    private EffectDragAdapter adapter;
    /**
     * This is set in show and used on submit, so submit before show would have no callback to
     * call.
     */
    private SavaEffectCallBack callback;

    public void show(SavaEffectCallBack callback) {
        super.show();
        setBottomPop();
        setFullDialog();
        setTrans();
        this.callback = callback;
        // This assigns the static field, and the assigned list is also the one the adapter is
        // built over.
        effectList = LiveSettingData.getInstance().getLiveSettingData().getEffectList();
        adapter = new EffectDragAdapter(mContext, effectList);
        mListView.setAdapter(adapter);
    }

    @Override
    public int setRes() {
        return R.layout.room_effect_sort_dialog;
    }


    /**
     * The resource id 0 passed to ArrayAdapter is never used, because getView inflates
     * drag_list_item itself.
     */
    public static class EffectDragAdapter extends ArrayAdapter<EffectItemBean> {


        public EffectDragAdapter(Context context, List<EffectItemBean> list) {
            super(context, 0, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as is, and only its text is reset. A null convertView
            // triggers a fresh inflate with no parent.
            if (convertView == null)
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.drag_list_item, null);
            TextView textView = (TextView) convertView.findViewById(R.id.drag_list_item_text);
            String textString = getItem(position).getName();
            textView.setText(textString);
            return convertView;
        }

        /**
         * This returns the static effectList, not the list given to the constructor. The two are
         * the same object only because show builds the adapter from effectList right after
         * assigning it.
         */
        public List<EffectItemBean> getList() {
            return effectList;
        }

    }


    @BindView(R.id.rv_effect)
    EffectDragListView mListView;

    @OnClick({R.id.rl_close, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                LiveSettingModel liveSettingData = LiveSettingData.getInstance().getLiveSettingData();
                // The list is put back into the settings model and refreshed before the callback
                // runs. That way the save is done by the time the caller reacts.
                liveSettingData.setEffectList(adapter.getList());
                LiveSettingData.refreshUserConfig(liveSettingData);
                callback.onSave();
                hide();
                break;
            case R.id.rl_close:
                hide();
                break;
            default:
                break;
        }
    }

    public interface SavaEffectCallBack {
        void onSave();
    }


    /**
     * This list is shared by every EffectSortDialog. show overwrites it, and the adapter's getList
     * reads it.
     */
    public static List<EffectItemBean> effectList = new ArrayList<>();
}
