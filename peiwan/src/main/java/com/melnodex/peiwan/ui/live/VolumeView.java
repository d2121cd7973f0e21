/*
 * Shows a per-seat volume indicator whose background marks the seat's role or mic state, and which
 * fades in when a matching volume event arrives over the default EventBus. Each constructor
 * registers the view with that bus, and bind sets which id it answers to. sendVolumeChange
 * broadcasts a level to all registered views, and relase must be called to unregister.
 */
package com.melnodex.peiwan.ui.live;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.event.CuckooLiveRoomChangeVoiceStatusEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VolumeView extends View {

	/**
	 * Stays -1 until bind is called. Incoming events are matched against this value exactly.
	 */
	int id = -1;
	/**
	 * Cleared while a fade runs, so overlapping events are dropped rather than restarting the
	 * animation.
	 */
	boolean animationEnded = true;

	public VolumeView(Context context) {
		super(context);
		init();
	}

	private void init() {
		setAlpha(1);
		EventBus.getDefault().register(this);
	}

	public VolumeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public VolumeView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}


	public void bind(int id){
		this.id = id;
	}

	/**
	 * This runs on the main thread, so animationEnded is only read and written there.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onNotif(VolumeBean msg) {
		// Example: a view bound to 3 ignores a VolumeBean with id 5.
		if(id != msg.id)
			return;
		if(!animationEnded)
			return;
		// Fades alpha from 0 up to msg.v over 300 ms, so the level sets the peak opacity. For
		// example, a msg.v of 0.5 peaks at half opacity.
		AlphaAnimation fadeIn = new AlphaAnimation(0,msg.v);
		fadeIn.setDuration(300);
		fadeIn.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				animationEnded = false;
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				animationEnded = true;

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		startAnimation(fadeIn);
		Log.i("音量","onNotif: "+msg.v);
	}

    public void relase(){
		EventBus.getDefault().unregister(this);
	}


	public static class VolumeBean{
		public int id;
		public float v;
		public VolumeBean(int id,float v){
			this.id = id;
			this.v = v;
		}
	}


	/**
	 * A guest seat always gets the guest image. Otherwise "1" selects one icon, and every other
	 * value, including null, selects another.
	 */
	public void setType(String mFaceType, boolean mGuest) {
		if ("1".equals(mFaceType)) {
			setBackgroundResource(mGuest?R.mipmap.guest_haed: R.mipmap.live_room_sqsm_icon);
		} else if ("0".equals(mFaceType)) {
			setBackgroundResource(mGuest?R.mipmap.guest_haed: R.mipmap.live_room_zjsm_icon);
		} else {
			setBackgroundResource(mGuest?R.mipmap.guest_haed:R.mipmap.live_room_zjsm_icon);
		}
	}


	public void setMaster() {
		setBackgroundResource(R.mipmap.master_haed);
	}

	public void setUser() {

		setBackgroundResource(R.mipmap.live_room_zjsm_icon);
	}

	public void setOpenMic() {
		setBackgroundResource(0);
	}

	public void setCloseMic() {
		setBackgroundResource(0);
	}

	/**
	 * Each volume update also posts a voice-status event with status 1 for the same id.
	 */
	public static void sendVolumeChange(int id,float v){
		EventBus.getDefault().post(new VolumeView.VolumeBean(id,v));
		sendChangeVoiceStatus(id,1);
	}

	public static void sendChangeVoiceStatus(int id,int status){

		EventBus.getDefault().post(new CuckooLiveRoomChangeVoiceStatusEvent(id,status));

	}
}
