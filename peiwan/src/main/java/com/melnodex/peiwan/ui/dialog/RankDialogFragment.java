package com.melnodex.peiwan.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.LiveInformation;
import com.melnodex.peiwan.dialog.CuckooBaseDialogFragment;
import com.melnodex.peiwan.fragment.VoiceUserTicketRankListFragment;
import com.melnodex.peiwan.inter.RoomCallBack;
import com.melnodex.peiwan.live.liveroom.common.utils.ScreenUtils;

/**
 * Room, user and callback come in through the five-argument constructor, not through fragment
 * arguments. The empty constructor leaves them null or false.
 */
@SuppressLint("ValidFragment")
public class RankDialogFragment extends CuckooBaseDialogFragment {

    private String to_user_id;
    private String roomId;
    private String name;
    private boolean isManager;
    private RoomCallBack roomCallBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private VoiceUserTicketRankListFragment voiceRankListFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public RankDialogFragment() {
    }

    /**
     * These values go to the rank list fragment; name is also used as the title prefix.
     */
    public RankDialogFragment(boolean isManager, String to_user_id, String roomId, String name, RoomCallBack roomCallBack) {
        this.isManager = isManager;
        this.to_user_id = to_user_id;
        this.roomId = roomId;
        this.name = name;
        this.roomCallBack = roomCallBack;

    }

    /**
     * Hosts a VoiceUserTicketRankListFragment in R.id.fragment and sets the dialog title.
     */
    @Override
    public void initView(View view) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);// 无标题
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The list fragment is built once per dialog instance. A later initView reuses it with the
        // room data and callbacks it already has.
        if (voiceRankListFragment == null) {
            voiceRankListFragment = VoiceUserTicketRankListFragment.newInstance(isManager, to_user_id, roomId, name);
            voiceRankListFragment.setRoomData(LiveInformation.getInstance().getRoomInfo());
            voiceRankListFragment.setRoomCallBack(roomCallBack);
            // Lets the inner list close this whole dialog.
            voiceRankListFragment.setOnDismiss(new RankDialogDismiss() {
                @Override
                public void dismissDialog() {
                    dismiss();
                }
            });
        }
        // replace, not add, so a repeated initView still leaves a single list in the container.
        ft.replace(R.id.fragment, voiceRankListFragment);
        ft.commit();

        // The title is name followed by the true_love_rank string. A null name shows as "null".
        tv_title.setText(name + getString(R.string.true_love_rank));

    }

    /**
     * The window exists by onStart, so sizing is done here: full screen width, pinned to the
     * bottom.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(getContext());
        // The height is 80% of the screen, truncated. For example, a 2000px screen gives 1600px.
        lp.height = (int) (ScreenUtils.getScreenHeight(getContext()) * 0.8);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.LiveGiftDialogAnimation);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Callback the list fragment uses to ask this dialog to close.
     */
    public interface RankDialogDismiss {
        void dismissDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank_dialog;
    }
}
