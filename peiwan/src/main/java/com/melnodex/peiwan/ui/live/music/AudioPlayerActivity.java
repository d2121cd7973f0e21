/*
 * Shows a player screen for a list of recorded audio tracks handed over by start(), and drives the
 * shared AudioPlayer singleton from its buttons and seek bar. nowPos and oldPos track the selected
 * index, with nowPos set to -1 whenever playback is paused, stopped or finished, and oldPos
 * keeping the last real index. Each track change runs stopPlay, then startAudio, then setNowInfo,
 * which reloads track details from the server and restarts a 100 ms Timer that mirrors the player
 * position into the seek bar. On back, the current nowPos is returned to the caller as the
 * activity result.
 */
package com.melnodex.peiwan.ui.live.music;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.utils.BGViewUtil;
import com.ixnenor.common.voice.AudioPlayer;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.dialog.CuckooShareDialog;
import com.melnodex.peiwan.event.EventMusicPlayCompletion;
import com.melnodex.peiwan.json.JsonGetAudioInfo;
import com.melnodex.peiwan.json.JsonGetRoomNotice;
import com.melnodex.peiwan.json.JsonRequestDoLoveTheUser;
import com.melnodex.peiwan.widget.UserFollowView;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.ConfigModel;
import com.http.okhttp.base.SaveData;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Views are bound through ButterKnife, and every clickable one routes to onClick.
 */
public class AudioPlayerActivity extends BaseActivity {
	@BindView(R.id.icon)
	ImageView icon;

	@BindView(R.id.user_avater)
	ImageView user_avater;

	@BindView(R.id.title)
	TextView title;

	@BindView(R.id.name)
	TextView name;

	@BindView(R.id.ll_send_gift)
	LinearLayout ll_send_gift;

	@BindView(R.id.user_follow)
	UserFollowView user_follow;

	@BindView(R.id.im_like)
	ImageView im_like;

	@BindView(R.id.tv_like_num)
	TextView tv_like_num;

	@BindView(R.id.current_time)
	TextView current_time;

	@BindView(R.id.total_time)
	TextView total_time;

	@BindView(R.id.musicSeekBar)
	SeekBar musicSeekBar;

	@BindView(R.id.im_play)
	ImageView im_play;

	@BindView(R.id.rl_audio_info)
	RelativeLayout rl_audio_info;

	/**
	 * Id of the shown track; the value "-1" skips the server lookup and shows the signed-in user's
	 * own name and avatar instead.
	 */
	private String audioId;
	private String nowUrl;
	/**
	 * nowPos is -1 while nothing plays; oldPos then holds the index to go back to for share,
	 * resume, previous and next.
	 */
	private int nowPos = 0, oldPos = 0;
	private String userId;
	private ArrayList<LiveRecordAudioModel> recordAudioModelList = new ArrayList<>();

	@Override
	protected void initView() {
		// The extra is required; start() is the path in this class that puts it.
		MusicListBean musicInfo = getIntent().getParcelableExtra("musicInfo");
		recordAudioModelList = musicInfo.getRecordAudioModelList();
		nowPos = musicInfo.getSelectPos();
		setNowInfo(nowPos);
		// Tints both thumb and track with the same color filter so the bar matches the screen's
		// main color.
		musicSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.live_main_color), PorterDuff.Mode.SRC_ATOP);
		musicSeekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.live_main_color), PorterDuff.Mode.SRC_ATOP);
		musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				// Stops the polling timer from overwriting the thumb while the user drags it.
				isChanging = true;
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// Progress is multiplied by 1000 before seeking, while formatTime treats the same
				// values as seconds; the timer is then restarted so polling resumes from the new
				// spot.
				AudioPlayer.getInstance().seekTo(seekBar.getProgress() * 1000);
				resetTimer();
				startTimer();
				isChanging = false;
			}
		});
	}

	public void setNowInfo(int nowPos) {
		// The id is looked up with the field, read before the parameter is stored; every caller in
		// this class passes that same field.
		audioId = recordAudioModelList.get(this.nowPos).getId();
		getAudioInfo(false);
		this.nowPos = nowPos;
		oldPos = this.nowPos;
		nowUrl = recordAudioModelList.get(oldPos).getPath();
		// Fills the bar from the player's live state, so opening on a track that is already
		// playing shows its real position.
		setMusicSeekBar(AudioPlayer.getInstance().getCurrentPosition(), AudioPlayer.getInstance().getDuration());
		if (AudioPlayer.getInstance().isPlaying()) {

			setPlayImage(true);
		} else {
			setPlayImage(false);
		}
		// Reset before start so only one polling timer runs.
		resetTimer();
		startTimer();
	}

	public void setMusicSeekBar(int nowP, int maxP) {
		this.musicSeekBar.setProgress(nowP);
		this.musicSeekBar.setMax(maxP);
		this.current_time.setText(formatTime(nowP));
		this.total_time.setText(formatTime(maxP));
		// Kept so setMusicSeekBarMax can jump the bar to the end when a track completes.
		maxTime = maxP;
		maxSeek = maxP;
	}

	/**
	 * Splits seconds into zero-padded minutes and seconds, e.g. 125 gives 2 and 5, so "02:05";
	 * 3600 still formats to "60:00", and anything above is clamped to that text.
	 */
	public String formatTime(int times) {
		if (times > 60 * 60) {
			return "60:00";
		}
		long minu = times / 60;
		long sec = times - minu * 60;
		return (minu < 10 ? "0" + minu : minu + "") + ":" + (sec < 10 ? "0" + sec : sec + "");
	}

	private boolean isChanging;
	private Timer mTimer;
	private TimerTask mTimerTask;

	/**
	 * Polls the player from the Timer thread every 100 ms, with no initial delay; only the text
	 * update is posted to the UI thread.
	 */
	public void startTimer() {
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
		mTimer = new Timer();
		mTimerTask = new TimerTask() {
			@Override
			public void run() {
				if (isChanging) {
					return;
				}
				final int time = AudioPlayer.getInstance().getCurrentPosition();
				musicSeekBar.setProgress(time);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						current_time.setText(formatTime(time));
					}
				});
			}
		};
		mTimer.schedule(mTimerTask, 0, 100);
	}

	/**
	 * Cancels and drops the timer; mTimerTask is left in place and replaced by the next
	 * startTimer.
	 */
	public void resetTimer() {
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
	}

	/**
	 * Callers pass true while audio plays, which shows the stop image, and false otherwise, which
	 * shows the play image.
	 */
	public void setPlayImage(boolean isPause) {
		im_play.setImageResource(isPause ? R.mipmap.audio_dialog_stop : R.mipmap.audio_dialog_play);
	}

	/**
	 * With isLikeAudio false it fills title, cover, uploader and follow state; with true it only
	 * refreshes the like icon and count, and the visibility of the follow and gift views.
	 */
	private void getAudioInfo(boolean isLikeAudio) {
		if ("-1".equals(audioId)) {
			BGViewUtil.loadImg(recordAudioModelList.get(nowPos).getImg(), icon);
			BGViewUtil.loadImg(SaveData.getInstance().getUserInfo().getAvatar(), user_avater);
			title.setText(recordAudioModelList.get(nowPos).getTitle());
			name.setText(SaveData.getInstance().getUserInfo().getUser_nickname());
			user_follow.setVisibility(View.GONE);
			rl_audio_info.setVisibility(View.INVISIBLE);
			return;
		}

		rl_audio_info.setVisibility(View.VISIBLE);
		// The request is asynchronous, so the views and userId change only when the response
		// arrives, and only if it reports ok.
		Api.getAudioInfo(audioId, new StringCallback() {

			@Override
			public void onSuccess(String body, Call call, Response response) {
				JsonGetAudioInfo jsonAudioInfo = (JsonGetAudioInfo) JsonGetRoomNotice.getJsonObj(body, JsonGetAudioInfo.class);
				if (jsonAudioInfo.isOk()) {
					JsonGetAudioInfo.AudioInfo record = jsonAudioInfo.getData().getRecord();
					JsonGetAudioInfo.UserData user = jsonAudioInfo.getData().getUser();
					userId = user.getId();
					// On the viewer's own track, follow and gift are hidden.
					if (userId.equals(SaveData.getInstance().getId())) {
						user_follow.setVisibility(View.GONE);
						ll_send_gift.setVisibility(View.GONE);
					} else {
						user_follow.setVisibility(View.VISIBLE);
						ll_send_gift.setVisibility(View.VISIBLE);
					}
					if (!isLikeAudio) {
						BGViewUtil.loadImg(record.getImg(), icon);
						BGViewUtil.loadImg(user.getAvatar(), user_avater);
						title.setText(record.getTitle());
						name.setText(user.getUser_nickname());
						user_follow.setFollow(user.getIs_focus());
					}
					im_like.setImageResource(record.getIs_like() == 1 ? R.mipmap.audio_like : R.mipmap.audio_unlike);
					tv_like_num.setText(record.getLike_sum());
				}
			}
		});
	}

	/**
	 * 关注主播
	 */
	private void loveThisPlayer() {
		// userId is set only by a successful getAudioInfo response, so a tap before that sends an
		// unset id.
		Api.doLoveTheUser(userId, SaveData.getInstance().getId(), SaveData.getInstance().getToken(), new StringCallback() {
			@Override
			public void onSuccess(String msg, Call call, Response response) {
				JsonRequestDoLoveTheUser jsonBase = JsonRequestDoLoveTheUser.getJsonObj(msg, JsonRequestDoLoveTheUser.class);
				if (jsonBase.getCode() == 1) {
					user_follow.setFollow(jsonBase.getFollow());
				} else {
					LogUtils.i("关注当前player:" + jsonBase.getMsg());
				}
			}
		});
	}

	@OnClick({ R.id.close, R.id.im_share, R.id.ll_like, R.id.ll_play, R.id.before, R.id.next, R.id.user_follow, R.id.ll_send_gift })
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.close:
			onBackPressed();
			break;
		case R.id.im_share:
			CuckooShareDialog cuckooShareDialog = new CuckooShareDialog(this);
			// nowPos is -1 after pause, stop or completion, so the last real index is used for the
			// cover image.
			cuckooShareDialog.setImg(recordAudioModelList.get(nowPos == -1 ? oldPos : nowPos).getImg());
			String msgUrl = ConfigModel.getInitData().getApp_h5().getShare_record();
			// Appends id with "&" when the configured URL already has a query, e.g. "…/share?a=1"
			// becomes "…/share?a=1&id=7", else with "?".
			if (msgUrl.indexOf("?") > 0) {
				msgUrl = msgUrl + "&id=" + audioId;
			} else {
				msgUrl = msgUrl + "?id=" + audioId;
			}
			cuckooShareDialog.setShareUrl(msgUrl);
			cuckooShareDialog.show();
			break;
		case R.id.ll_like:
			likeAudio();
			break;
		case R.id.ll_play:
			onPlay();
			break;
		case R.id.before:
			startBefore();
			break;
		case R.id.next:
			startNext();
			break;
		case R.id.ll_send_gift:
			break;
		case R.id.user_follow:
			loveThisPlayer();
			break;
		}
	}

	/**
	 * Three cases: pause if playing, resume if paused, otherwise restart the last track from
	 * nowUrl, where startAudio maps a -1 index back to oldPos.
	 */
	private void onPlay() {
		if (AudioPlayer.getInstance().isPlaying()) {
			pausePlay();
			setPlayImage(false);
		} else if (AudioPlayer.getInstance().isPause()) {
			AudioPlayer.getInstance().resumePlay();
			nowPos = oldPos;
			setPlayImage(true);
		} else {
			startAudio(nowPos, nowUrl);
			setNowInfo(nowPos);
		}
	}

	/**
	 * Stops the player and the polling timer, and parks the index in oldPos.
	 */
	private void stopPlay() {
		AudioPlayer.getInstance().stopPlay();
		oldPos = nowPos;
		nowPos = -1;
		resetTimer();
	}

	/**
	 * Unlike stopPlay, the timer keeps running, so the bar stays at the paused position.
	 */
	private void pausePlay() {
		AudioPlayer.getInstance().pausePlay();
		oldPos = nowPos;
		nowPos = -1;
	}


	/**
	 * With 3 tracks and nowPos 1, nextPos is 2 and plays; at nowPos 2 a toast is shown and nothing
	 * changes.
	 */
	public void startNext() {
		if (nowPos == -1) {
			nowPos = oldPos;
		}
		if (nowPos == recordAudioModelList.size() - 1) {
			ToastUtils.showShort("没有后一首");
			return;
		}
		// stopPlay() resets nowPos, so the target index is taken first
		int nextPos = nowPos + 1;
		LiveRecordAudioModel nextAudio = recordAudioModelList.get(nextPos);
		stopPlay();
		startAudio(nextPos, nextAudio.getPath());
		setNowInfo(nowPos);
	}

	/**
	 * Delivered on the main thread by EventBus; it marks nothing as playing and resets the play
	 * image.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMusicPlayCompletion(EventMusicPlayCompletion eventMusicPlayCompletion) {
		oldPos = nowPos;
		nowPos = -1;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				setPlayImage(false);
			}
		});
	}

	/**
	 * Mirror of startNext: index 0 shows a toast, otherwise nowPos - 1 plays.
	 */
	public void startBefore() {
		if (nowPos == -1) {
			nowPos = oldPos;
		}
		if (nowPos == 0) {
			ToastUtils.showShort("没有前一首");
			return;
		}
		// stopPlay() resets nowPos, so the target index is taken first
		int beforePos = nowPos - 1;
		LiveRecordAudioModel before = recordAudioModelList.get(beforePos);
		stopPlay();
		startAudio(beforePos, before.getPath());
		setNowInfo(nowPos);
	}

	/**
	 * Stores the new index before starting playback, so the completion callback below can move it
	 * to oldPos.
	 */
	private void startAudio(int pos, String url) {
		nowPos = pos == -1 ? oldPos : pos;
		oldPos = nowPos;
		this.setPlayImage(true);
		AudioPlayer.getInstance().startPlay(url, new AudioPlayer.Callback() {
			@Override
			public void onCompletion(Boolean success) {
				// On completion the index is parked, the timer stops, and the bar is pushed to its
				// end value on the UI thread.
				oldPos = nowPos;
				nowPos = -1;
				resetTimer();
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						setPlayImage(false);
					}
				});
				setMusicSeekBarMax();
			}
		});
	}

	/**
	 * Copies of the last max set by setMusicSeekBar, used only by setMusicSeekBarMax.
	 */
	private int maxTime;
	private int maxSeek;

	private void likeAudio() {
		Api.likeAudio(audioId, new StringCallback() {
			@Override
			public void onSuccess(String msg, Call call, Response response) {
				JsonRequestBase jsonBase = JsonRequestBase.getJsonObj(msg, JsonRequestBase.class);
				if (jsonBase.getCode() == 1) {
					// A successful like refetches only the like icon and count.
					getAudioInfo(true);
				} else {
					LogUtils.i(jsonBase.getMsg());
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops polling so the timer no longer writes to this screen's views.
		resetTimer();
	}

	@Override
	public void onBackPressed() {
		setIntentResult();
		super.onBackPressed();
	}

	private void setIntentResult() {
		Intent intent = new Intent();
		// nowPos is -1 here if the track was paused, stopped or finished.
		intent.putExtra("nowPos", nowPos);
		setResult(Activity.RESULT_OK, intent);
	}

	@Override
	protected Context getNowContext() {
		return null;
	}

	@Override
	protected void initSet() {

	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initPlayerDisplayData() {

	}

	@Override
	protected void onUserLeaveChatRoom(String roomId) {

	}

	@Override
	protected int getLayoutRes() {
		return R.layout.dialog_audio_player;
	}

	public void setMusicSeekBarMax() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				musicSeekBar.setProgress(maxSeek);
				current_time.setText(formatTime(maxTime));
			}
		});
	}

	/**
	 * 启动音频播放界面
	 *
	 * @param activity
	 *            ,启动activity
	 * @param recordAudio
	 *            ,音频列表
	 * @param selectPos
	 *            ,选中位置
	 */
	public static void start(Activity activity, ArrayList<LiveRecordAudioModel> recordAudio, int selectPos) {
		// The list and selected index travel as one parcelable extra, and the caller gets the
		// result under request code 500.
		MusicListBean musicListBean = new MusicListBean(recordAudio, selectPos);
		Intent intent = new Intent(activity, AudioPlayerActivity.class);
		Bundle bundle = new Bundle();
		bundle.putParcelable("musicInfo", musicListBean);
		intent.putExtras(bundle);
		activity.startActivityForResult(intent, 500);
	}
}
