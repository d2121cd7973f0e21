/*
 * Card view that shows one user at a time from a queue held in listData: avatar, coloured
 * nickname, a sex and age label, up to three tag labels and a playable voice clip. setData
 * replaces the queue and shows its head, while addData only appends. The dislike button shows the
 * next entry, drops the head and restarts playback, and asks the LoadMoreListener for more when
 * two or fewer entries remain. The like button reports the shown user's id, so setLoadMoreListener
 * must be called before either button is used.
 */
package com.melnodex.peiwan.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.level.UserInfoLabelView;
import com.ixnenor.common.utils.GlideUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.audiorecord.entity.AudioEntity;
import com.melnodex.peiwan.audiorecord.view.CommonSoundItemView;
import com.melnodex.peiwan.json.VoiceMeetUserInfo;
import com.melnodex.peiwan.utils.NickNameUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MusicMeetView extends RelativeLayout implements View.OnClickListener {

    private Context context;

    /**
     * After setData and after every dislike, the entry at index 0 is the one on screen.
     */
    private List<VoiceMeetUserInfo> listData = new ArrayList<>();
    private ImageView musicMeetPlayBtn;
    private CircleImageView musicMeetHeadCiv;
    private TextView musicMeetNickNameTv;
    protected CommonSoundItemView headVoiceCsv;
    private AudioEntity audioEntity;
    /**
     * Id of the user on screen, set by initMeetView and sent as a string to onClickLikeListener.
     */
    private int toUid;
    /**
     * Play button toggle: true means the next tap stops, false means it starts. It begins true
     * even though nothing plays until openMusic runs.
     */
    private boolean playState = true;
    ImageView musicMeetPianBac;
    private ImageView musicMeetZhenBac, musicMeetZhenPlayBac;
    TagFlowLayout signTlf;
    private UserInfoLabelView userSexAgeView;

    public MusicMeetView(Context context) {
        super(context);
        initView(context);
    }

    public MusicMeetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MusicMeetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    private void initView(Context mContext) {
        context = mContext;
        // Inflated without a parent, so the XML root's layout params are dropped; the explicit
        // MATCH_PARENT params make the content fill this layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_music_meet_cos_layout, null, false);
        addView(view);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        musicMeetPianBac = view.findViewById(R.id.music_meet_pian_bac);
        musicMeetZhenBac = view.findViewById(R.id.music_meet_zhen_bac);
        musicMeetZhenPlayBac = view.findViewById(R.id.music_meet_zhen_play_bac);
        musicMeetPlayBtn = view.findViewById(R.id.music_meet_play_btn);
        musicMeetHeadCiv = view.findViewById(R.id.music_meet_head_civ);
        headVoiceCsv = view.findViewById(R.id.skill_detail_head_voice_csv);
        musicMeetNickNameTv = view.findViewById(R.id.music_meet_nickname_btn);
        userSexAgeView = view.findViewById(R.id.sex_age_usa);
        signTlf = view.findViewById(R.id.user_home_sign_tlf);
        musicMeetPlayBtn.setOnClickListener(this);
        view.findViewById(R.id.music_meet_like_btn).setOnClickListener(this);
        view.findViewById(R.id.music_meet_dis_like_btn).setOnClickListener(this);
    }


    /**
     * Copies the entries into listData and shows entry 0; an empty list leaves the card unchanged.
     */
    public void setData(List<VoiceMeetUserInfo> listBeans) {
        listData.clear();
        listData.addAll(listBeans);

        initMeetView(0);
    }

    public void addData(List<VoiceMeetUserInfo> listBeans) {
        // Appends only; the card on screen is not redrawn.
        listData.addAll(listBeans);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.music_meet_like_btn://喜欢
                loadMoreListener.onClickLikeListener("" + toUid);
                break;
            case R.id.music_meet_play_btn://播放
                if (playState) {
                    playState = false;
                    stopMusic();
                } else {
                    playState = true;
                    openMusic();
                }
                break;
            case R.id.music_meet_dis_like_btn://不喜欢
                // Setting false here makes the check below always true, so every dislike ends with
                // openMusic playing the newly shown clip.
                playState = false;
                headVoiceCsv.clearData();
                int index;
                // Example: with [A, B, C] the card shows B, and remove(0) leaves [B, C], which
                // triggers onLoadMoreListener. With only [A], A is shown again and remove keeps
                // it, showing the no_data toast.
                if (listData.size() == 1) {
                    index = 0;
                } else {
                    index = 1;
                }
                initMeetView(index);
                remove(0);
                if (!playState) {
                    playState = true;
                    openMusic();
                }
                break;
            default:
                break;
        }
    }


    /**
     * index must be a valid index. An empty list does nothing.
     */
    private void initMeetView(int index) {
        if (listData.size() > 0) {
            VoiceMeetUserInfo listUserBean = listData.get(index);
            GlideUtils.loadImgToViewNoEmpty(listUserBean.getAvatar(), musicMeetHeadCiv);
            musicMeetNickNameTv.setText(listUserBean.getUser_nickname());
            NickNameUtils.setNickNameColor(musicMeetNickNameTv, listUserBean.getUser_name_colors());
            // A fresh AudioEntity is built from the entry's file and duration; openMusic replays
            // this object, so it must be set before play.
            audioEntity = new AudioEntity();
            audioEntity.setUrl(listUserBean.getAudio_file());
            audioEntity.setDuration(listUserBean.getAudio_time());
            headVoiceCsv.setSoundData(audioEntity);
            toUid = listUserBean.getId();

            userSexAgeView.setDatas("sex", listUserBean.getSex(), listUserBean.getAge() + "");
            // The whole tag area is hidden when the user has no labels.
            signTlf.setVisibility(listUserBean.getLabel().size() == 0 ? GONE : VISIBLE);
            signTlf.setAdapter(new TagAdapter<String>(listUserBean.getLabel()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_music_meet_user_label, signTlf, false);
                    // Only positions 0 to 2 are shown; any further label still gets a view but
                    // stays GONE, so at most three appear.
                    if (position < 3) {
                        tv.setVisibility(VISIBLE);
                        tv.setText(listUserBean.getLabel().get(position));
                        // 12 sp on every screen: what dp2px(4) read as sp gave at density 3.
                        tv.setTextSize(12);
                        tv.setTextColor(Color.parseColor("#333333"));
                        tv.setBackgroundResource(R.drawable.bg_user_home_lable_drawable);
                    } else {
                        tv.setVisibility(GONE);
                    }
                    return tv;
                }
            });
        }
    }

    public void openMusic() {
        musicMeetZhenPlayBac.setVisibility(VISIBLE);
        musicMeetZhenBac.setVisibility(INVISIBLE);
        musicMeetPlayBtn.setImageResource(R.mipmap.music_meet_stop);
        Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.rotate_anim);
        musicMeetPianBac.startAnimation(operatingAnim);
        // Set again because stopMusic and the dislike button clear the sound data from
        // headVoiceCsv.
        headVoiceCsv.setSoundData(audioEntity);
        headVoiceCsv.playSound();

    }

    public void stopMusic() {
        musicMeetZhenPlayBac.setVisibility(INVISIBLE);
        musicMeetZhenBac.setVisibility(VISIBLE);
        musicMeetPlayBtn.setImageResource(R.mipmap.music_meet_pplay);
        musicMeetPianBac.clearAnimation();
        headVoiceCsv.clearData();
    }

    private void remove(int index) {
        // A single entry is never removed: the toast is shown and the queue keeps it.
        if (listData.size() == 1) {
            ToastUtils.showShort(context.getResources().getString(R.string.no_data));
            return;
        }
        // Removes the entry whose position equals index; only one i can match, so at most one
        // entry goes.
        for (int i = 0; i < listData.size(); i++) {
            if (i == index) {
                listData.remove(i);
            }
        }

        // Checked after removal, so going from 3 entries to 2 already asks for more.
        if (listData.size() <= 2) {
            loadMoreListener.onLoadMoreListener();//如果剩余小于3个就去拿数据
        }
    }

    private LoadMoreListener loadMoreListener;

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * onLoadMoreListener is called when the queue runs low, and onClickLikeListener receives the
     * shown user's id.
     */
    public interface LoadMoreListener {
        void onLoadMoreListener();

        //喜欢
        void onClickLikeListener(String uid);
    }
}
