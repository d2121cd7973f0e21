/*
 * Binds each skill row: avatar, name, game, and a price line of price and unit with no currency
 * name. Each row's voice view holds an AudioEntity built from the item. Taps on it report the view
 * and the item's data position to the one listener set by setVoiceClickListener.
 */
package com.melnodex.peiwan.peiwan.adaper;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.audiorecord.entity.AudioEntity;
import com.melnodex.peiwan.audiorecord.view.SmallSoundItemView;
import com.melnodex.peiwan.utils.Utils;

import java.util.List;

/** Rows of players' skills: avatar, name, game, price per unit and the voice sample, which goes to the VoiceClickListener. */
public class HomeTypeListAdapter extends BaseQuickAdapter<HomeTypeListBean.DataBean, BaseViewHolder> {

    /**
     * Receives the tapped sound view and the index of its item in the data list.
     */
    public interface VoiceClickListener {
        void onVoiceClickListener(SmallSoundItemView view, int pos);
    }

    /**
     * Kept for image loading.
     */
    private final Context context;
    private VoiceClickListener voiceClickListener;

    public HomeTypeListAdapter(Context context, List<HomeTypeListBean.DataBean> data) {
        super(R.layout.item_home_type_list, data);
        this.context = context;
    }

    public void setVoiceClickListener(VoiceClickListener voiceClickListener) {
        this.voiceClickListener = voiceClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTypeListBean.DataBean item) {
        Utils.loadHttpImg(context, item.getAvatar(), (ImageView) helper.getView(R.id.item_home_avatar_iv));
        helper.setText(R.id.item_home_name_tv, item.getUser_nickname())
                .setText(R.id.item_home_game_tv, item.getGame())
                .setText(R.id.item_home_price_tv, item.getPrice() + "/" + item.getUnit());
        SmallSoundItemView sound = helper.getView(R.id.item_home_sound_view);
        // Hidden when the url is null or empty; the entity is still built and set, so a recycled
        // view takes this row's data.
        sound.setVisibility(item.getVoice_url() == null || item.getVoice_url().isEmpty() ? View.GONE : View.VISIBLE);
        AudioEntity entity = new AudioEntity();
        entity.setUrl(item.getVoice_url());
        entity.setDuration(item.getVoice_time());
        sound.setSoundData(entity);
        // The listener is read at tap time, so a listener set after binding still applies.
        sound.setOnClickListener(v -> {
            if (voiceClickListener != null) {
                // Adapter position minus header count gives the data index; e.g. with one header,
                // the first skill at adapter position 1 reports 0.
                voiceClickListener.onVoiceClickListener(sound, helper.getAdapterPosition() - getHeaderLayoutCount());
            }
        });
    }
}
