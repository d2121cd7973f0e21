/*
 * Drives the center area of a voice room screen: a host seat (masterMcv), a grid of other mic
 * seats (view_mpv), an online counter, three top-rank avatars and a music icon. notify stores the
 * VoiceRoomData and splits its wheat_type list: entry 0 feeds the host seat and entries 1 and up,
 * each paired with its EvenWheatBean, fill centerList, which backs the grid. Gift and earnings
 * updates edit those beans and then redraw the grid through notifyAdapter. Most methods read
 * binder, so notify must run before them. initView registers with EventBus for emoji and music
 * events, and onDestory unregisters.
 */
package com.melnodex.peiwan.ui.live.center;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.ixnenor.common.utils.BGViewUtil;
import com.ixnenor.common.utils.StringUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.dialog.LiveRoomBoolatnDialog;
import com.melnodex.peiwan.dialog.WheatSetDialog;
import com.melnodex.peiwan.event.RefreshMusicEvent;
import com.melnodex.peiwan.inter.RoomCallBack;
import com.melnodex.peiwan.json.JsonRoomUserRankThree;
import com.melnodex.peiwan.modle.EvenWheatBean;
import com.melnodex.peiwan.modle.LiveRoomInfoBean;
import com.melnodex.peiwan.modle.WheatTypeBean;
import com.melnodex.peiwan.ui.BogoCustomModelVoiceRoomRankActivity;
import com.melnodex.peiwan.ui.LiveRoomUserListActivity;
import com.melnodex.peiwan.ui.live.BaseView;
import com.melnodex.peiwan.ui.live.micview.MicChildView;
import com.melnodex.peiwan.ui.live.micview.MicParentView;
import com.melnodex.peiwan.ui.live.service.MusicManager;
import com.melnodex.peiwan.ui.live.service.VoiceRoomData;
import com.melnodex.peiwan.widget.MusicControlWindow;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.SaveData;
import com.lzy.okgo.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveRoomCenterView extends BaseView {

	@BindView(R.id.vlive_usercount)
	TextView mTvRoomPeopleCount;
	@BindView(R.id.voice_heat_tv)
	TextView heatTv;
	@BindView(R.id.music_ll)
	ImageView musicSamllView;
	@BindView(R.id.pop_window_show_view)
	View popWindowShowView;
	@BindView(R.id.vlive_room_id)
	TextView tv_id;
	@BindView(R.id.vlive_mpv)
	MicParentView view_mpv;
	@BindView(R.id.hot_text_ll)
	LinearLayout hotLl;
	@BindView(R.id.im_user_rank_1)
	CircleImageView imUserRank1;
	@BindView(R.id.im_user_rank_2)
	CircleImageView imUserRank2;
	@BindView(R.id.im_user_rank_3)
	CircleImageView imUserRank3;
	@BindView(R.id.ll_rank)
	LinearLayout llRank;
	@BindView(R.id.rl_rank_1)
	RelativeLayout rlRank1;
	@BindView(R.id.rl_rank_2)
	RelativeLayout rlRank2;
	@BindView(R.id.rl_rank_3)
	RelativeLayout rlRank3;


	/**
	 * Null until notify runs. Click, gift and refresh methods read it without a check.
	 */
	private VoiceRoomData binder;
	/**
	 * Seat clicks call this without a null check, so setListener must be called before the seats
	 * can be tapped.
	 */
	private Listener listener;
	/**
	 * Seats after the host, so centerList index i is wheat_type index i + 1. Rebuilt on every
	 * notify, notifyForMic and notifyAdapter.
	 */
	private List<WheatTypeBean> centerList = new ArrayList<>();
	/**
	 * Created on each music icon tap. onEv refreshes the most recent one.
	 */
	private MusicControlWindow musicControlWindow;
	/**
	 * Local online count. showInfo seeds it and changeUserNum moves it. showRoomUserNum only
	 * displays a number and does not store it.
	 */
	private int room_user_num;
	/**
	 * The gift clicks check this for null, but onHeadImgClick calls it directly.
	 */
	private RoomCallBack callback;


	@BindView(R.id.top_mc_host_leave_rl)
	RelativeLayout top_mc_host_leave_rl;
	@BindView(R.id.roomer_mic_mcv)
	MicChildView masterMcv;

	public LiveRoomCenterView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public LiveRoomCenterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LiveRoomCenterView(Context context) {
		super(context);
	}

	@Override
	public void initView(View view) {

		EventBus.getDefault().register(this);
		// A room built again (back from the floating window) while a song plays shows its icon at once.
		onEv(new RefreshMusicEvent());
	}

	public void setHostLeave(boolean isHostLeave) {
		masterMcv.setHostLeave(isHostLeave);
	}

	/**
	 * type 1 主持人上麦，其他 type 在列表中位置 type - 2 刷新
	 *
	 * @param binder
	 * @param type
	 */
	public void notifyForMic(VoiceRoomData binder, int type) {
		// Type t refreshes wheat_type index t - 1. For example, type 3 rebuilds centerList and
		// redraws centerList[1], which is wheat_type[2]. Type must run from 2 to the wheat_type
		// size, or the index falls outside centerList.
		List<WheatTypeBean> even_t = binder.getRoomInfo().getVoice().getWheat_type();
		if (type != 1) {
			centerList.clear();
			for (int i = 0; i < even_t.size(); i++) {
				// Index 0 is the host seat, which masterMcv shows, so the grid skips it.
				if (i > 0) {
					EvenWheatBean evenBeanForPosi = binder.getRoomInfo().getEvenBeanForPosi(i);
					even_t.get(i).setEvenWheatBean(evenBeanForPosi);
					centerList.add(even_t.get(i));
				}
			}
			view_mpv.refreshViewForI(type - 2, centerList.get(type - 2), false);
		} else {
			// initTopMc reads the host bean's user id, so this path expects the host seat to be
			// occupied.
			EvenWheatBean evenBeanForPosi = binder.getRoomInfo().getEvenBeanForPosi(0);
			even_t.get(0).setEvenWheatBean(evenBeanForPosi);
			initTopMc(even_t.get(0));


		}
	}

	public void notify(VoiceRoomData binder) {
		// The room ID shows the luck number when it is non-zero, else the owner's user id. With
		// luck 0 and user_id "1005" the text is "ID: 1005". With luck 8888 it is "ID: 8888".
		String id = binder.getRoomInfo().getVoice().getLuck() == 0 ? binder.getRoomInfo().getVoice().getUser_id() : String.valueOf(binder.getRoomInfo().getVoice().getLuck());
		tv_id.setText("ID: " + id);
		this.binder = binder;
		List<WheatTypeBean> even_t = binder.getRoomInfo().getVoice().getWheat_type();
		LiveRoomInfoBean roomInfo = binder.getRoomInfo();
		EvenWheatBean evenBeanForPosi = roomInfo.getEvenBeanForPosi(0);
		// The host seat is rebound only when someone sits in it. Otherwise masterMcv keeps what it
		// showed before.
		if (evenBeanForPosi != null) {
			even_t.get(0).setEvenWheatBean(evenBeanForPosi);
			initTopMc(even_t.get(0));
		}
		centerList.clear();
		for (int i = 0; i < even_t.size(); i++) {
			if (i > 0) {
				EvenWheatBean evenBeanForPosi1 = binder.getRoomInfo().getEvenBeanForPosi(i);
				even_t.get(i).setEvenWheatBean(evenBeanForPosi1);
				centerList.add(even_t.get(i));
			}
		}
		view_mpv.setData(centerList);
		// A new listener replaces the old one on each notify call.
		view_mpv.setParentMicListener(new MicParentView.ParentMicListener() {
			@Override
			public void onImgClickListener(int position, EvenWheatBean wheatBean) {
				onHeadImgClick(wheatBean, position);
			}

			@Override
			public void onGiftClickListener(int position) {
				// The gift tap looks the seat up by grid position. An empty seat yields null and
				// does nothing.
				EvenWheatBean evenBean = binder.getRoomInfo().getEvenBean(position);
				if (evenBean == null) {
					return;
				}
				if (callback != null) {
					callback.onRoomCallbackOpenRankList(evenBean.getUser_id(), evenBean.getUser_nickname());
				}
			}
		});

	}

	public void setRomType(int room_type) {
		// Only room type 2 shows the seat grid. The host seat is unaffected.
		if (room_type == 2) {
			view_mpv.setVisibility(View.VISIBLE);
		} else {
			view_mpv.setVisibility(GONE);
		}
	}

	private void initTopMc(WheatTypeBean ev) {
		masterMcv.setData(ev, 1);
		// When the host seat holds the id stored in SaveData, the host-leave state is cleared.
		if (ev.getEvenWheatBean().getUser_id().equals(SaveData.getInstance().id)) {
			masterMcv.setHostLeave(false);
		}
		masterMcv.setChilcMicListener(new MicChildView.ChilcMicListener() {
			@Override
			public void onImgClickListener(EvenWheatBean evenWheatBean) {
				listener.onClickWheat(evenWheatBean);
			}

			@Override
			public void onGiftClickListener() {
				// The gift tap opens the host's rank list through callback, if one is set.
				if (ev == null)
					return;
				if (callback != null) {
					callback.onRoomCallbackOpenRankList(ev.getEvenWheatBean().getUser_id(), ev.getEvenWheatBean().getUser_nickname());
				}
			}
		});

	}


	/**
	 * 麦位点击
	 *
	 * @param ev
	 * @param position 当前位置 从 0开始
	 */
	public void onHeadImgClick(EvenWheatBean ev, int position) {
		// An occupied seat goes to listener. For an empty seat, position + 1 is its wheat_type
		// index, since the host takes index 0. The MC or an admin opens WheatSetDialog for that
		// index. Anyone else either applies for a locked seat or takes an open one.
		Log.e("onHeadImgClick", position + "=" + ev);
		if (ev != null) {
			listener.onClickWheat(ev);
		} else {
			List<WheatTypeBean> list = binder.getRoomInfo().getVoice().getWheat_type();
			WheatTypeBean wheatTypeBean = list.get(position + 1);
			if (binder.getRoomInfo().isMC() || binder.getRoomInfo().getUser().getIs_admin_b()) {
				WheatSetDialog wheatSetDialog = new WheatSetDialog(getContext(), position + 1, binder, callback);
				wheatSetDialog.show();
			} else {
				EvenWheatBean evenWheatBean = binder.getRoomInfo().findMe();
				// The apply request gets position + 2 as text. The ints add left to right before
				// the concatenation, so position 3 gives "5", not "311", while the up-mic calls
				// get 4.
				if ("1".equals(wheatTypeBean.getType())) {//锁麦上麦申请
					if (evenWheatBean == null) {
						callback.onRoomCallbackApplyMic(position + 1 + 1 + "");
					} else {
						// A user already on a seat leaves it first, then applies.
						callback.onRoomCallbackUpMic(false, position + 1);
						callback.onRoomCallbackApplyMic(position + 1 + 1 + "");
					}
				} else {//正常上麦
					if (evenWheatBean == null) {
						callback.onRoomCallbackUpMic(true, position + 1);
					} else {

						// Moving from one seat to another means leaving, then taking, 500 ms later,
						// without holding the main thread in between.
						callback.onRoomCallbackUpMic(false, position + 1);
						postDelayed(() -> callback.onRoomCallbackUpMic(true, position + 1), 500);
					}

				}
			}
		}
	}

	/**
	 * Empty uid or ticket skips the seat update and only adds room earnings. A ticket for the host
	 * goes to masterMcv. Any other seated user gets it added to gift_earnings as doubles, so
	 * "12.0" plus "3" becomes "15.0". Both strings must parse as numbers, or Double.valueOf
	 * throws.
	 */
	public void notifyTotalTicket(String uid, String gift_ticket, int room_earn_gold) {
		if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(gift_ticket)) {
			notifyRoomDivide(uid, room_earn_gold);
			return;
		}
		EvenWheatBean evenBean = binder.getRoomInfo().getTopEvenBean();
		boolean isCatchMaster = evenBean != null && uid.equals(evenBean.getUser_id());
		// The host path returns early, so notifyRoomDivide and the grid redraw do not run for it.
		if (isCatchMaster) {
			masterMcv.notifyGiftData(evenBean, gift_ticket);
			return;
		}

		EvenWheatBean mEvenBean = binder.getRoomInfo().getEvenBean(uid);
		if (mEvenBean != null) {
			Double earnings = Double.valueOf(mEvenBean.getGift_earnings());
			Double added = Double.valueOf(gift_ticket);
			mEvenBean.setGift_earnings(earnings + added + "");
		}
		notifyRoomDivide(uid, room_earn_gold);

	}

	public void notifyRoomDivide(String uid, int room_earn_gold) {
		// uid is only checked for emptiness. The gold goes to the seat holding the room owner's
		// user id, so "10.0" plus 5 gives "15.0". If the owner holds no seat, nothing is added,
		// and the grid is still redrawn.
		if (TextUtils.isEmpty(uid) || room_earn_gold == 0) {
			notifyAdapter();
			return;
		} else {
			EvenWheatBean evenBean = binder.getRoomInfo().getEvenBean(binder.getRoomInfo().getVoice().getUser_id());
			if (evenBean != null) {
				Double earnings = Double.valueOf(evenBean.getGift_earnings());
				Double added = Double.valueOf(room_earn_gold);
				evenBean.setGift_earnings(earnings + added + "");
			}
		}
		notifyAdapter();
	}

	/**
	 * 清理丰收单
	 *
	 * @param userId
	 */
	public void clearTotalTicket(String userId) {
		// Resets one user's tally to "0". For the host only masterMcv changes, and the grid is not
		// redrawn.
		if (TextUtils.isEmpty(userId))
			return;
		EvenWheatBean evenBean = binder.getRoomInfo().getTopEvenBean();
		boolean isCatchMaster = evenBean != null && userId.equals(evenBean.getUser_id());
		if (isCatchMaster) {
			masterMcv.notifyGiftData(evenBean, "0");
			return;
		}
		EvenWheatBean mEvenBean = binder.getRoomInfo().getEvenBean(userId);
		if (mEvenBean != null) {
			mEvenBean.setGift_earnings("0");
		}
		notifyAdapter();
	}

	/**
	 * 清理丰收单
	 */
	public void clearAllTotalTicket() {
		EvenWheatBean topEvenBean = binder.getRoomInfo().getTopEvenBean();
		if (topEvenBean != null) {
			masterMcv.notifyGiftData(topEvenBean, "0");
		}
		List<EvenWheatBean> even_wheat = binder.getRoomInfo().getEven_wheat();
		// Null entries are skipped, so empty seats are left alone.
		for (EvenWheatBean bean : even_wheat) {
			if (bean != null) {
				bean.setGift_earnings("0");
			}
		}
		notifyAdapter();
	}

	private void notifyAdapter() {//刷新已经上麦用户数据
		// Unlike notify, this does not call getEvenBeanForPosi again. Each seat keeps the
		// EvenWheatBean attached by the last notify or notifyForMic.
		List<WheatTypeBean> even_t = binder.getRoomInfo().getVoice().getWheat_type();
		centerList.clear();
		for (int i = 0; i < even_t.size(); i++) {
			if (i > 0) {
				centerList.add(even_t.get(i));
			}
		}
		Log.e("LiveRoomCenterView", "全部刷新1");
		view_mpv.refreshView(centerList);
	}


	@OnClick({R.id.btn_boolatn, R.id.vlive_usercount, R.id.click_love_list, R.id.hot_text_ll, R.id.ll_rank, R.id.music_ll})
	public void click(View view) {
		// Both click_love_list and hot_text_ll open the owner's ranking through listener. ll_rank
		// starts the rank activity with the owner's user id converted by StringUtils.toInt.
		if (view.getId() == R.id.vlive_usercount) {
			Intent intent = new Intent(getContext(), LiveRoomUserListActivity.class);
			intent.putExtra("roomId", binder.getRoomInfo().getVoice().getId());
			getContext().startActivity(intent);
		} else if (view.getId() == R.id.click_love_list) {
			listener.onClickRank(binder.getRoomInfo().getVoice().getUser_id());
		} else if (view.getId() == R.id.hot_text_ll) {
			listener.onClickRank(binder.getRoomInfo().getVoice().getUser_id());
		} else if (R.id.music_ll == view.getId()) {

			// The icon hides while the window is open. Dismissing the window brings it back, and
			// closing the music hides it again.
			musicSamllView.setVisibility(INVISIBLE);
			musicControlWindow = new MusicControlWindow(getContext(), null);
			musicControlWindow.showAsDropDown(musicControlWindow, popWindowShowView, 0, 0);
			musicControlWindow.setWindowDismissListener(new MusicControlWindow.WindowDismissListener() {
				@Override
				public void onWindowDismissListener() {
					musicSamllView.setVisibility(View.VISIBLE);
				}

				@Override
				public void onMusicCloseListener() {
					musicSamllView.setVisibility(INVISIBLE);
				}
			});
		} else if (R.id.ll_rank == view.getId()) {

			getContext().startActivity(new Intent(getContext(), BogoCustomModelVoiceRoomRankActivity.class).putExtra("PARAM_ROOM_ID", StringUtils.toInt(binder.getRoomInfo().getVoice().getUser_id())));

		} else if (R.id.btn_boolatn == view.getId()) {
			LiveRoomBoolatnDialog dialog = new LiveRoomBoolatnDialog(getContext(), binder.getRoomInfo().getVoice().getAnnouncement() + "");
			dialog.show();
		}
	}


	/*
	 * 显示在线人数
	 */
	public void showRoomUserNum(int user_num) {
		// Shows the given count without storing it in room_user_num.
		mTvRoomPeopleCount.setVisibility(View.VISIBLE);
		mTvRoomPeopleCount.setText(String.format(getResources().getString(R.string.live_user_count_new), user_num));
	}

	public void showInfo() {
		// Seeds the counter from the room's live_in value so that later enter and leave events
		// count from it.
		room_user_num = binder.getRoomInfo().getVoice().getLive_in();
		mTvRoomPeopleCount.setVisibility(VISIBLE);
		mTvRoomPeopleCount.setText(String.format(getResources().getString(R.string.live_user_count_new), room_user_num));
	}

	/*
	 * 改变在线人数
	 */
	public void changeUserNum(boolean isEnter) {
		if (isEnter) {
			room_user_num++;
		} else {
			room_user_num--;
			// The count is clamped at zero. A leave at 0 gives -1, which is reset to 0.
			if (room_user_num < 0) {
				room_user_num = 0;
			}
		}
		mTvRoomPeopleCount.setVisibility(VISIBLE);
		mTvRoomPeopleCount.setText(String.format(getResources().getString(R.string.live_user_count_new), room_user_num));
	}

	public void setUserRank(String voice_id) {

		// Fetches up to three top users and shows their avatars. Errors are only logged.
		Api.getVoiceThree(voice_id, new StringCallback() {
			@Override
			public void onSuccess(String s, Call call, Response response) {

				Log.e("get_voice_three", s);

				JsonRoomUserRankThree jsonRoomUserList = JsonRoomUserRankThree.getJsonObj(s, JsonRoomUserRankThree.class);

				if (jsonRoomUserList.isOk()) {

					// With more than three entries, only the first three are shown.
					if (jsonRoomUserList.getData().getList().size() > 2) {
						rlRank1.setVisibility(VISIBLE);
						rlRank2.setVisibility(VISIBLE);
						rlRank3.setVisibility(VISIBLE);
						BGViewUtil.loadUserIcon(jsonRoomUserList.getData().getList().get(0).getAvatar(), imUserRank1);
						BGViewUtil.loadUserIcon(jsonRoomUserList.getData().getList().get(1).getAvatar(), imUserRank2);
						BGViewUtil.loadUserIcon(jsonRoomUserList.getData().getList().get(2).getAvatar(), imUserRank3);
					} else if (jsonRoomUserList.getData().getList().size() == 2) {

						rlRank1.setVisibility(VISIBLE);
						rlRank2.setVisibility(VISIBLE);
						rlRank3.setVisibility(GONE);

						BGViewUtil.loadUserIcon(jsonRoomUserList.getData().getList().get(0).getAvatar(), imUserRank1);
						BGViewUtil.loadUserIcon(jsonRoomUserList.getData().getList().get(1).getAvatar(), imUserRank2);

					} else if (jsonRoomUserList.getData().getList().size() == 1) {

						rlRank1.setVisibility(VISIBLE);
						rlRank2.setVisibility(GONE);
						rlRank3.setVisibility(GONE);

						BGViewUtil.loadUserIcon(jsonRoomUserList.getData().getList().get(0).getAvatar(), imUserRank1);
					}


				}

			}

			@Override
			public void onError(Call call, Response response, Exception e) {
				super.onError(call, response, e);

				Log.e("get_voice_three", e.toString());
			}
		});

	}

	public void toRefreshSvga(String userId) {
		LogUtils.iTag("onVolumeEvent", "" + userId);

		// A speaking MC animates the host seat. Anyone else is found in centerList, and only the
		// first matching seat is redrawn with the animation flag set.
		if (binder.getRoomInfo().isMC(String.valueOf(userId))) {
			EvenWheatBean evenBean = binder.getRoomInfo().getTopEvenBean();
			masterMcv.showSvga(evenBean);
		} else {
			for (int i = 0; i < centerList.size(); i++) {
				if ((centerList.get(i).getEvenWheatBean() != null && String.valueOf(userId).equals(centerList.get(i).getEvenWheatBean().getUser_id()))) {
					view_mpv.refreshViewForI(i, centerList.get(i), true);
					break;
				}
			}
		}
	}

	/**
	 * EventBus payload pairing an emoji url with the id of the user who sent it. onM receives it.
	 */
	public static class EMOJ {
		public EMOJ(String url, String id) {
			this.url = url;
			this.id = id;
		}

		String url;
		String id;

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onM(EMOJ url) {
		if (binder.getRoomInfo().isMC(String.valueOf(url.id))) {
			masterMcv.showEmojy(url);
		} else {
			for (int i = 0; i < centerList.size(); i++) {
				if ((centerList.get(i).getEvenWheatBean() != null && String.valueOf(url.id).equals(centerList.get(i).getEvenWheatBean().getUser_id()))) {
					view_mpv.showEmojyData(i, url);
					break;
				}
			}
		}
	}


	public void setListener(Listener listener) {
		this.listener = listener;
	}

	@Override
	protected int setRes() {
		return R.layout.vlive_centerview_new;
	}

	public void setRoomCallBack(RoomCallBack back) {
		this.callback = back;
	}

	public void onDestory() {
		// Undoes the registration made in initView, then releases both seat views.
		EventBus.getDefault().unregister(this);
		masterMcv.relaseView();
		view_mpv.relaseView();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEv(RefreshMusicEvent response) {
		// Keeps the icon in step with MusicManager's playing state. A window opened earlier is
		// also refreshed.
		if (MusicManager.getInstance().isPlaying()) {
			musicSamllView.setVisibility(VISIBLE);
		} else {
			musicSamllView.setVisibility(INVISIBLE);
		}
		if (musicControlWindow != null) {
			musicControlWindow.refresh();
		}
	}

	/**
	 * Handed in by setListener. onClickRank receives the room owner's user id, and onClickWheat
	 * receives an occupied seat's bean.
	 */
	public interface Listener {
		void onClickRank(String uid);

		/**
		 * 麦位点击
		 */
		void onClickWheat(EvenWheatBean bean);

	}
}
