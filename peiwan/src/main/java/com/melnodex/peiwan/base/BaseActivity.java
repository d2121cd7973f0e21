/*
 * Base activity that builds a shared shell layout, inserts each subclass's own layout into it, and
 * runs the subclass setup hooks in a fixed order. It registers with EventBus in onStart and
 * unregisters only in onDestroy, so every live instance in the back stack receives the global IM,
 * call and charging events. Most handlers therefore check whether they are the top activity before
 * acting. Voice-call hang-up follows one chain: handUpVoiceCall or cancelVoiceCall asks the server
 * to hang up, onSuccessInterface tells the other user over IM, and finishVoiceRoom tears down the
 * local call. Instance state shared between these paths includes context, the loading dialog tipD,
 * the charging dialog confirmDialog and the fan-notice dialog noticeDialog.
 */
package com.melnodex.peiwan.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.bean.OTOUserModel;
import com.melnodex.peiwan.CuckooApplication;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.event.BGEventObserver;
import com.melnodex.peiwan.event.BaseEvent;
import com.melnodex.peiwan.event.CallChargeEvent;
import com.melnodex.peiwan.event.EImOnAllMessage;
import com.melnodex.peiwan.event.EImVideoCallEndMessages;
import com.melnodex.peiwan.event.EImVideoCallMessages;
import com.melnodex.peiwan.event.OtOChatRoomSmallEvent;
import com.melnodex.peiwan.floatingview.FloatingMagnetView;
import com.melnodex.peiwan.floatingview.FloatingView;
import com.melnodex.peiwan.floatingview.MagnetViewListener;
import com.melnodex.peiwan.im.LiveIM;
import com.melnodex.peiwan.inter.MenuDialogClick;
import com.melnodex.peiwan.json.JsonHandUpCall;
import com.melnodex.peiwan.manage.AppManager;
import com.melnodex.peiwan.manage.SaveOldRoomData;
import com.melnodex.peiwan.modle.EvenWheatBean;
import com.melnodex.peiwan.modle.RoomInfoBean;
import com.melnodex.peiwan.modle.custommsg.CustomMsgFansNotice;
import com.melnodex.peiwan.msg.CustomHandUP1v1Chat;
import com.melnodex.peiwan.msg.CustomRequest1v1Chat;
import com.melnodex.peiwan.oto.activity.VoiceCallWaitActivity;
import com.melnodex.peiwan.oto.activity.VoiceLineActivity;
import com.melnodex.peiwan.oto.dialog.OtoRoomMoney5MinuteDialog;
import com.melnodex.peiwan.oto.json.JsonRequestOtoCallTimeCharging;
import com.melnodex.peiwan.ui.RechargeActivity;
import com.melnodex.peiwan.ui.SplashActivity;
import com.melnodex.peiwan.ui.dialog.NoticeDialog;
import com.melnodex.peiwan.ui.live.LiveRoomActivity;
import com.melnodex.peiwan.ui.live.service.LiveRoomEvent;
import com.melnodex.peiwan.ui.live.service.MusicManager;
import com.melnodex.peiwan.ui.live.service.RtcManager;
import com.melnodex.peiwan.utils.RestartUtils;
import com.melnodex.peiwan.utils.UIHelp;
import com.melnodex.peiwan.utils.im.IMHelp;
import com.melnodex.peiwan.videoline.VideoLineActivity;
import com.melnodex.peiwan.videoline.VideoLineCallWaitActivity;
import com.melnodex.peiwan.widget.CuckooAllGiftViewNew;
import com.melnodex.peiwan.widget.CuckooAllZaDanView;
import com.melnodex.peiwan.window.LiveTopWindowUtils;
import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.ConfigModel;
import com.http.okhttp.base.SaveData;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses supply the layout, the init hooks and getNowContext; the base class owns the
 * lifecycle order, dialogs, navigation helpers and global call handling.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener, BGEventObserver
{
	/**
	 * Runs third in init(), after initView and initData and before initBaseOther, so context is
	 * still null while it runs.
	 */
	protected abstract void initSet();

	/**
	 * Set from getNowContext() in initBaseOther, which runs after initView, initData and initSet;
	 * goActivity, showToastMsg and the dialog builders read it, so they need init() to have
	 * finished.
	 */
	private Context		context;					// 上下文

	private LogUtils.Config mBuilder;
	protected String	uId;						// uid
	protected String	uToken;						// token
	protected String currency;						// 当前项目设置的币种名称 
    /**
     * Created lazily by getLiveIM; subclasses should go through that getter rather than reading
     * the field, which may be null.
     */
    public LiveIM mLiveIM;
	protected abstract void initData();				// 初始化数据
	/**
	 * Lives in the base shell layout and is bound by ButterKnife in init(), so it exists even when
	 * the subclass layout has no top bar.
	 */
	@BindView(R.id.bast_top_bar)
	QMUITopBar mTopBar;
	protected abstract int getLayoutRes();		// 获取布局资源
	protected abstract void initView();			// 初始化UI
	private boolean isGoBack;						// 该页面是否关闭,默认不关闭	false
	private String exceptionMsg;                    // 异常信息
	/**
	 * The single loading dialog; showLoadingDialog dismisses any previous one before replacing it,
	 * and onPause hides it.
	 */
	protected QMUITipDialog tipD;
	/**
	 * Bound by ButterKnife from the shell layout, started in initBaseOther and stopped in
	 * onDestroy.
	 */
	@BindView(R.id.view_all_gift_danmu)
	protected CuckooAllGiftViewNew view_all_gift_danmu;      // 全局弹幕
	/**
	 * Not annotated, so it is looked up by id in initBaseOther; it is null until then.
	 */
	public CuckooAllZaDanView view_all_zadan_gift_danmu;        // 全局弹幕

	/**
	 * Filled by setContentView(View), which is where subclass content is inserted.
	 */
	private LinearLayout rootLayout;

	@BindView(R.id.root_layout)
	LinearLayout root_layout;

    /**
     * Non-null while a fan notice is on screen; the dialog's dismiss callback resets it, so at
     * most one notice shows per activity.
     */
    private NoticeDialog noticeDialog;


	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

	}

	/**
	 * 加载布局
	 *
	 * @param savedInstanceState
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Log.i("显示ACT", "onCreate: "+getClass().getSimpleName());
		// 是否保持屏幕常亮
		if (isLockScreen())
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// 是否显示全屏
		if (isFullScreen())
		{
			// requestWindowFeature must run before any content is set, which is why the
			// full-screen check comes before setContentView.
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		// Hook for work that has to happen before the shell layout is inflated.
		beforeSetView();
		// setContentView(int) is not overridden here, so the framework inflates the shell layout
		// that contains root_layout, the top bar and the danmu views.
		setContentView(R.layout.act_base_layout);

		 // A layout id of 0 means the subclass shows only the shell with no content of its own.
		 if(getLayoutRes() != 0)	{
			 // Goes through the override below, which adds the inflated view into root_layout with
			 // MATCH_PARENT in both directions instead of replacing the window content.
			 setContentView(View.inflate(this, getLayoutRes(), null));
		 }


		// 集成初始化
		initStaticData();
		// Runs after initStaticData, so uId, uToken and currency are already filled when the
		// subclass hooks run.
		init();
		// As the log tags show, status 2 is normal and -1 is force-killed, in which case the app
		// is relaunched; any other value is ignored.
		int status = RestartUtils.getInstance().getAppStatus();
		switch (status) {
			case 2:
				Log.d("thisttt", "BaseModuledActivity-STATUS_NORMAL");
				break;
			case -1:
				Log.d("thisttt", "BaseModuledActivity-STATUS_FORCE_KILLED");
				restartApp();
				break;
		}

	}
	/**
	 * Appends the view into root_layout instead of replacing the window content. If the shell
	 * layout has not been set yet, rootLayout is null and the view is silently dropped.
	 */
	@Override
	public void setContentView(View view) {
		rootLayout = findViewById(R.id.root_layout);
		if (rootLayout == null)
			return;
		rootLayout.addView(view, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/**
	 * ButterKnife.bind must come first because initBar dereferences mTopBar right away. The
	 * subclass hooks follow in the order view, data, settings, and base setup runs last.
	 */
	private void init()
	{
		// 初始化
		ButterKnife.bind(this);
		initBar();
		initView(); // 绑定控件
		initData(); // 初始化请求数据
		initSet(); // 初始化设置
		initBaseOther(); // 初始化其他设置(一些基本设置)
	}

	/**
	 * 加载基本的信息
	 */
	protected void initBaseOther()
	{
		// 初始化上下文
		context = getNowContext();
		// 初始化当前页面是否关闭
		isGoBack = currentPageFinish();
		
		// 将当前页面加入到栈中
		AppManager.getAppManager().addActivity((Activity) context);

		// Applies global LogUtils settings: tag, log header and border on, file logging off.
		mBuilder = LogUtils.getConfig()
						   .setGlobalTag("Cuckoo_Log")
						   .setLogHeadSwitch(true)
						   .setLog2FileSwitch(false)// 打印log时是否存到文件的开关
						   .setBorderSwitch(true);
		view_all_gift_danmu.start();

		// Both danmu views must exist in the shell layout, because start() is called on them with
		// no null check.
		view_all_zadan_gift_danmu = findViewById(R.id.view_all_zadan_gift_danmu);
		view_all_zadan_gift_danmu.start();
	}

	/**
	 * The top bar is always built with a back arrow that finishes the activity, but this method
	 * only makes it visible when hasTopBar() returns true.
	 */
	private void initBar() {
		mTopBar.setBackgroundResource(R.color.white);

		// 给左边添加返回按钮
		ImageView imageView = new ImageView(this);
		imageView.setImageResource(R.drawable.arrow_left);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, 20), QMUIDisplayHelper.dp2px(this, 20));
		lp.addRule(RelativeLayout.CENTER_VERTICAL);
		lp.leftMargin = ConvertUtils.dp2px(10);
		imageView.setLayoutParams(lp);
		// Registers the arrow as the bar's left view under the id all_backbtn.
		getTopBar().addLeftView(imageView, R.id.all_backbtn);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		if(hasTopBar()){
			mTopBar.setVisibility(View.VISIBLE);
		}
	}


	/**
	 * Returns the bound top bar so subclasses can add titles or buttons to it.
	 */
	protected QMUITopBar getTopBar(){
		return mTopBar;
	}


	/**
	 * Subclasses override this to return true to show the bar; by default it stays as the layout
	 * defines it.
	 */
	protected boolean hasTopBar(){
		return false;
	}

	/**
	 * Lazily creates one LiveIM per activity; it is only used from the main thread, for example by
	 * onSuccessInterface.
	 */
	public LiveIM getLiveIM() {
		if (mLiveIM == null) {
			mLiveIM = new LiveIM();
		}
		return mLiveIM;
	}

	/**
	 * 初始化静态数据
	 */
	protected void initStaticData()
	{
		// Called once in onCreate before init(); a subclass override that skips super leaves uId,
		// uToken and currency null.
		this.uId = SaveData.getInstance().getId();
		this.uToken = SaveData.getInstance().getToken();
		this.currency = ConfigModel.getInitData().getCurrency_name();


	}

	@Override
	protected void onStart()
	{
		super.onStart();

		// onStart can run many times while unregistration happens only in onDestroy, so the guard
		// avoids EventBus's already-registered exception.
		if (!EventBus.getDefault().isRegistered(this)){
			EventBus.getDefault().register(this);
		}

		// 播放器初始化完成之后,显示数据函数
		initPlayerDisplayData();

		// 挂载悬浮窗
		if (!(this instanceof LiveRoomActivity) && !(this instanceof SplashActivity)) {
			// The floating view is attached to every started activity except the live room and
			// splash screens.
			FloatingView.get().attach(this);
		}

	}

	@Override
	protected void onStop()
	{
		super.onStop();
		// Subclass hook for stop-time work.
		doStop();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// 刷新页面
		this.refreshActivity();
		
		// 监控统计activity界面数据
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// 保存数据
		this.saveData();
		
		// 监控统计activity界面数据
		MobclickAgent.onPause(this);

		// Hides rather than dismisses the dialogs when the activity is only pausing; when it is
		// finishing, both are left alone.
		if (confirmDialog != null && !isFinishing())
			confirmDialog.hide();

		if (tipD != null && !isFinishing())
			tipD.hide();
	}

	@Override
	protected void onDestroy()
	{
		// Uses context, so it relies on initBaseOther having run; the activity is removed from
		// AppManager's stack before the framework teardown.
		AppManager.getAppManager().finishActivity((Activity) context);
		super.onDestroy();
		// Stopped after super.onDestroy; these are the same instances started in initBaseOther.
		view_all_gift_danmu.stop();
		view_all_zadan_gift_danmu.stop();

		// Unregistering here, not in onStop, is what keeps stopped activities receiving global
		// events.
		if (EventBus.getDefault().isRegistered(this)){
			EventBus.getDefault().unregister(this);
		}

	}



	/**
	 * 统一事件处理
	 * @param event
	 */
	@Override
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(BaseEvent event)
	{

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Passes keys straight to the framework; subclasses override this to intercept them.
		return super.onKeyDown(keyCode, event);

	}

	/**
	 * Target of every setOnclickListener overload; subclasses override it and switch on the view
	 * id.
	 */
	@Override
	public void onClick(View v) {

	}


	/**
	 * 批量设置点击监听
	 *
	 * @param button
	 */
	protected void setOnclickListener(View... button)
	{
		// Only a null or empty array is skipped; every element must be a non-null view.
		if (button == null || button.length == 0)
			return;
		for (View view : button)
		{
			view.setOnClickListener(this);
		}
	}

	protected void setOnclickListener(int... id)
	{
		// Each id must resolve to a view in this activity's hierarchy, or findViewById returns
		// null and the call throws.
		if (id.length == 0)
			return;

		for (int i : id)
		{
			//通过Activity的findViewById()获取控件实例，参数2 int类型的ID值
			findViewById(i).setOnClickListener(this);
		}
	}


	/**
	 * Looks the ids up inside the given view, such as an inflated dialog layout, while still
	 * routing clicks to this activity's onClick.
	 */
	protected void setOnclickListener(View view, int[] id)
	{
		if (id.length == 0)
			return;
		if (view == null)
			return;

		for (int i : id)
		{
			//通过view的findViewById()获取控件实例，参数2 int类型的ID值
			view.findViewById(i).setOnClickListener(this);
		}
	}
	
	/**
	 * 转化对象为字符串
	 * 
	 * @param object
	 * @return 
	 */
	protected String objToString(Object object)
	{
		// A null object becomes "" instead of the string "null".
		if (object != null)
			return String.valueOf(object);
		return "";
	}



	/**
	 * Leaves the room cached in SaveOldRoomData. It returns at once when no room id or room info
	 * is cached. Otherwise it leaves the RTC channel, steps down from a mic seat if the user holds
	 * one and is not the room's anchor, tells the server it quit, stops the music and clears the
	 * cache. The network calls are not awaited, so the cache is cleared before they answer.
	 */
	public void closeOldRoom() {

		String room_id = SaveOldRoomData.getInstance().getRoom_id();

		if (TextUtils.isEmpty(room_id) || SaveOldRoomData.getInstance().getRoomInfo() == null) {
			return;//没有房间缓存 直接跳出
		}

		RtcManager.leaveChannel();

		if (findMe(SaveOldRoomData.getInstance().getRoomInfo()) != null) {
			// The anchor is the user whose id matches the room's voice user id; the anchor skips
			// the step-down and goes straight to quitRoom.
			boolean isZhuBo = SaveOldRoomData.getInstance().getRoomInfo().getVoice().getUser_id().equals(SaveData.getInstance().getId());
			//如果是主播 没必要下麦了 直接退出房间
			if (!isZhuBo) {
				//我在麦上
				Api.leaveMic(room_id, findMeWid(SaveOldRoomData.getInstance().getRoomInfo()), findMe(SaveOldRoomData.getInstance().getRoomInfo()).getUser_id(), new StringCallback() {
					@Override
					public void onSuccess(String s, Call call, Response response) {
						LogUtils.i("下麦: " + s);
					}
				});
				// Broadcasts to the room's IM group that this seat is now free, with the same
				// wheat id that was sent to the server.
				IMHelp.sendIM(LiveRoomEvent.meUpMic(false,
						findMeWid(SaveOldRoomData.getInstance().getRoomInfo()), ""), SaveOldRoomData.getInstance().getRoomInfo().getVoice().getGroup_id());
			}
		}
		Api.quitRoom(room_id,
				new StringCallback() {
					@Override
					public void onSuccess(String s, Call call, Response response) {
						LogUtils.i("onSuccess: 退出直播间");
					}
				});

		MusicManager.getInstance().closeMusic();
		SaveOldRoomData.getInstance().clearData();
	}

	/**
	 * Seat locations are 1-based and wheat_type is 0-based, so a user at location 3 gets the
	 * wheat_id of wheat_type.get(2). Returns "" when the user holds no seat or the room has no
	 * wheat types.
	 */
	public String findMeWid(RoomInfoBean roomInfo) {
		EvenWheatBean evenWheatBean = findMe(roomInfo);
		if (evenWheatBean != null) {
			if (roomInfo.getVoice().getWheat_type() != null && roomInfo.getVoice().getWheat_type().get(evenWheatBean.getLocation() - 1) != null) {
				return roomInfo.getVoice().getWheat_type().get(evenWheatBean.getLocation() - 1).getWheat_id();
			} else {
				return "";
			}
		} else {
			return "";
		}
	}


	/**
	 * Returns the first non-null seat whose user id, turned into a string, equals the saved user
	 * id, or null when the user holds no seat.
	 */
	public EvenWheatBean findMe(RoomInfoBean roomInfo) {
		for (EvenWheatBean item : roomInfo.getEven_wheat()) {
			if (item == null)
				continue;
			else {
				if (isMe(item.getUser_id() + "")) {
					return item;
				}
			}
		}
		return null;
	}

	public boolean isMe(String tuid) {
		Log.i("语音服务", "isMe: " + tuid + "," + SaveData.getInstance().getId());
		// Compares as strings, so the caller must pass the id in the same textual form as the
		// saved id.
		return SaveData.getInstance().getId().equals(tuid);
	}

	/**
	 * 显示加载框
	 *
	 * @param msg 提示文字
	 */
	protected void showLoadingDialog(String msg)
	{
		// Dismissing first keeps only one loading dialog alive; no new dialog is shown once the
		// activity is finishing, and any exception is only printed.
		try {
			if (tipD != null) {
				tipD.dismiss();
			}
			if (isFinishing()) {
				return;
			}
			tipD = new QMUITipDialog.Builder(this)
					.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
					.setTipWord(msg)
					.create();
			tipD.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 隐藏加载框
	 */
	protected void hideLoadingDialog()
	{
		// Safe to call when nothing is showing; tipD keeps pointing at the dismissed dialog.
		try {
			if (tipD != null) {
				tipD.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 隐藏一个控件
	 * 
	 * @param id
	 *            控件id
	 */
	protected void hideView(int id)
	{
		// INVISIBLE keeps the view's layout space, unlike the concealView variants that use GONE.
		findViewById(id).setVisibility(View.INVISIBLE);
	}

	/**
	 * 隐藏一个控件
	 * 
	 * @param view
	 *            控件
	 */
	protected View concealView(View view)
	{
		// Returns the same view so calls can be chained.
		view.setVisibility(View.GONE);
		return view;
	}

	/**
	 * 隐藏一个控件
	 * 
	 * @param id
	 *            控件id
	 */
	protected void concealView(int id)
	{
		findViewById(id).setVisibility(View.GONE);
	}

	/**
	 * 显示一个控件
	 * 
	 * @param view
	 *            控件
	 */
	protected View showView(View view)
	{
		view.setVisibility(View.VISIBLE);
		return view;
	}

	/**
	 * 显示一个控件
	 * 
	 * @param id
	 *            控件id
	 */
	protected void showView(int id)
	{
		findViewById(id).setVisibility(View.VISIBLE);
	}

	/**
	 * 根据控件现实情况来切换控件的显示和不显示
	 * 
	 * @param id
	 */
	protected void showOrConceal(int... id)
	{
		for (int i : id)
		{
			View v = findViewById(i);
			// Only GONE counts as hidden: an INVISIBLE view turns GONE, and a GONE view turns
			// VISIBLE.
			v.setVisibility(v.getVisibility() == View.GONE ? View.VISIBLE
					: View.GONE);
		}
	}

	/**
	 * 根据控件现实情况来切换控件的显示和不显示
	 * 
	 * @param view
	 */
	protected void showOrConceal(View... view)
	{
		for (View v : view)
		{
			v.setVisibility(v.getVisibility() == View.GONE ? View.VISIBLE
					: View.GONE);
		}
	}

	/**
	 * 跳转到某个页面
	 * 
	 * @param toClass
	 */
	protected Activity goActivity(Class toClass)
	{
		// Returns this activity, read from context, which is null until initBaseOther has run.
		startActivity(new Intent(context, toClass));
		return (Activity) context;
	}
	
	/**
	 * 跳转到某个页面
	 * @param toClass 跳转到的类
	 * @param str 	  传递的字符串
	 */
	protected Activity goActivity(Class toClass,String str)
	{
		Intent i = new Intent(context, toClass);
		// The receiving activity must read the extra under the key "str"; the overloads below use
		// "inter", "obj" and "bundle".
		i.putExtra("str", str);
		startActivity(i);
		return (Activity) context;
	}

	/**
	 * 跳转到某个页面
	 * @param toClass 跳转到的类
	 * @param inter 	  传递的id
	 */
	protected Activity goActivity(Class toClass,int inter)
	{
		Intent i = new Intent(context, toClass);
		i.putExtra("inter", inter);
		startActivity(i);
		return (Activity) context;
	}


	/**
	 * 跳转到某个页面
	 * @param toClass 跳转到的类
	 * @param obj 	  传递的(序列化的)
	 */
	protected Activity goActivity(Class toClass,Object obj)
	{
		Intent intent = new Intent(context, toClass);
		// obj must implement Parcelable, or the cast throws ClassCastException before anything
		// starts.
		intent.putExtra("obj", (Parcelable) obj);
		startActivity(intent);
		return (Activity) context;
	}

    /**
     * 跳转到某个页面并传递bundle
     * @param toClass 要跳转的类
     * @param bundle  传递的bundle
     * @return
     */
	protected Activity goActivity(Class toClass, Bundle bundle)
	{
		Intent i = new Intent(context, toClass);
		// The bundle is nested under the key "bundle", not merged into the intent's own extras.
		i.putExtra("bundle", bundle);
		startActivity(i);
		return (Activity) context;
	}

	/**
	 * Logs through LogUtils, so it uses the global tag set in initBaseOther.
	 */
	protected void log(String msg)
	{
		LogUtils.i(msg);
	}

	/**
	 * 关闭当前页面
	 */
	protected void finishNow()
	{
		// Delegates to AppManager's no-argument finishActivity rather than calling finish() on
		// this instance.
		AppManager.getAppManager().finishActivity();
	}

	/**
	 * 销毁指定的activity
	 * @param activity
	 */
	protected void finishActivity(Activity activity)
	{
		AppManager.getAppManager().finishActivity(activity);
	}
	
	/**
	 * 销毁指定类的activity
	 * @param activity
	 */
	protected void finishActivity(Class<?> activity)
	{
		AppManager.getAppManager().finishActivity(activity);
	}

	/**
	 * 获取传入的播放器id
	 */
	protected int getPlayerId()
	{
		// Returns 0 when the launching intent carried no "playerId" extra.
		return getIntent().getIntExtra("playerId", 0);
	}

	/**
	 * 显示提示信息
	 * 
	 * @param msg
	 */
	protected void showToastMsg(String msg)
	{
		// Uses context, so it only works once initBaseOther has run.
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
	
	
	/**
	 * json转HashMap
	 * @param jsonStr
	 * @return
	 */
	public static Map<String, Object> getJsonObj(String jsonStr)
	{
		Map<String, Object> map = new HashMap<String, Object>();

		// The map created above is discarded and replaced by fastjson's parse result.
		map = JSON.parseObject(jsonStr,
				new TypeReference<HashMap<String, Object>>()
				{
				});

		return map;

	}

	/**
	 * 字符串转json对象
	 * @param jsonStr
	 * @return
	 */
	public static JSONObject getJson(String jsonStr)
	{
		// Parses with fastjson and returns the JSONObject result as is.
		return  JSON.parseObject(jsonStr);
	}


	/**
	 * The dismiss is posted 1000 ms later on a Handler tied to the calling thread's looper,
	 * normally the main thread.
	 */
	protected void showThenDialog(final QMUITipDialog dialog){
		dialog.show();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if(dialog!=null) {
					dialog.dismiss();
				}
			}
		}, 1000);//1秒后执行Runnable中的run方法
	}

	/**
	 * Shows the menu at once; a tap passes the item index to the callback and then closes the
	 * dialog.
	 */
	protected QMUIDialog.MenuDialogBuilder showMenuDialog(String[] str,final MenuDialogClick menuDialogClick){
		QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(context);
		builder.addItems(str, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				menuDialogClick.OnMenuItemClick(dialog,which);
				dialog.dismiss();
			}
		}).show();
		return builder;
	}

	/**
	 * Centred dialog that is shown before returning; the ids in clickId are wired to this
	 * activity's onClick.
	 */
	protected Dialog showRadioDialog(int layoutResId,int[] clickId){
		final Dialog dlg = new Dialog(context, R.style.ActionSheetDialogStyle);
		// 得到加载view
		View layout = LayoutInflater.from(context).inflate(layoutResId, null);
		setOnclickListener(layout,clickId);
		// 设置布局
		dlg.setContentView(layout);
		// 获取窗体
		Window window = dlg.getWindow();
		window.setGravity(Gravity.CENTER);
		// 显示窗口
		dlg.show();
		return dlg;
	}

	/**
	 * Unlike showRadioDialog this does not show the dialog, so the caller must call show(). With
	 * BOTTOM gravity, lp.y lifts the window marginBottom pixels above the bottom edge.
	 */
	protected Dialog showButtomDialog(int layoutResId,int[] clickId,int marginBottom){
		final Dialog dlg = new Dialog(context, R.style.ActionSheetDialogStyle);
		// 得到加载view
		View layout = LayoutInflater.from(context).inflate(layoutResId, null);
		setOnclickListener(layout,clickId);
		// 设置布局
		dlg.setContentView(layout);
		// 获取窗体
		Window window = dlg.getWindow();
		window.setGravity(Gravity.BOTTOM);
		// 设置底部偏移
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.y = marginBottom;
		window.setAttributes(lp);
		return dlg;
	}

	/**
	 * Same as showButtomDialog except it uses the white action-sheet style.
	 */
	protected Dialog showButtomDialogWhite(int layoutResId,int[] clickId,int marginBottom){
		final Dialog dlg = new Dialog(context, R.style.ActionSheetDialogStyleWhite);
		// 得到加载view
		View layout = LayoutInflater.from(context).inflate(layoutResId, null);
		setOnclickListener(layout,clickId);
		// 设置布局
		dlg.setContentView(layout);
		// 获取窗体
		Window window = dlg.getWindow();
		window.setGravity(Gravity.BOTTOM);
		// 设置底部偏移
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.y = marginBottom;
		window.setAttributes(lp);
		return dlg;
	}


	/* 对于继承该类的子类,有些需要实现的方法 */
	// 初始化播放器显示界面数据
	protected abstract void initPlayerDisplayData();

	/**
	 * Called from onStop after super.onStop.
	 */
	protected void doStop()
	{

	};

	protected void doBack()
	{
	};

	// 是否保持屏幕常亮
	protected boolean isLockScreen()
	{
		// Read once in onCreate; returning true adds FLAG_KEEP_SCREEN_ON.
		return false;
	};

	// 是否全屏
	protected boolean isFullScreen()
	{
		// Read once in onCreate, before any content is set.
		return false;
	};

	// 保存数据
	protected void saveData()
	{
	};

	// 刷新页面
	protected void refreshActivity()
	{
	};

	/**
	 * Runs in onCreate after the window flags and before the shell layout is inflated.
	 */
	protected void beforeSetView() {

	}

	/**
	 * Its result becomes context and is what AppManager tracks for this page.
	 */
	protected abstract Context getNowContext();

	/**
	 * Read in initBaseOther into isGoBack.
	 */
	protected boolean currentPageFinish(){
		return false;
	};
    
    // 关闭登录页面,由子类决定是否关闭
    protected void doLogout() {
    	
    }

    /**
     * 房间关闭回调
     */
    protected abstract void onUserLeaveChatRoom(String form);

    /**
     * The low-balance prompt from doTimeCharging; a new prompt replaces a visible one, and onPause
     * hides it.
     */
    private OtoRoomMoney5MinuteDialog confirmDialog;

    /**
     * 通话计时扣费, 剩余时间不足五分钟时提示充值
     */
    public void doTimeCharging() {
        // Each call charges one billing step on the server. Code 1 with a non-empty coin value
        // warns only when 5 or fewer minutes remain: with coin "120" and remaining_time 3, the
        // prompt reads 120 and 3 minutes. If data is missing or the coin is empty, nothing
        // happens. Code 10002 opens recharge and hangs up, 10022 means only the other party pays,
        // and any other code shows the server message and hangs up.
        Api.doVideoCallTimeCharging(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("doVoiceCallTimeCharging", "" + s);
                JsonRequestOtoCallTimeCharging json = JsonRequestOtoCallTimeCharging.getJsonObj(s);
                if (json.getCode() == 1) {
                    LogUtils.i("扣费成功");
                    if (json.getData() != null && !TextUtils.isEmpty(json.getData().getCoin())) {
                        if (json.getData().getRemaining_time() > 5) {
                            return;
                        }

                        //关闭提示框
                        if (confirmDialog != null && confirmDialog.isShow()) {
                            // Hides the earlier prompt before the field is overwritten, so two
                            // prompts never overlap.
                            confirmDialog.hide();
                        }
                        String content = "目前您的" + ConfigModel.getInitData().getCurrency_name() + "数为%s，所能支持的聊天时间剩余%d分钟，为避免影响您的语音聊天体验，请及时充值！";

                        confirmDialog = new OtoRoomMoney5MinuteDialog(BaseActivity.this)
                                .setTitle(getString(R.string.good_tip))
                                .setContent(String.format(content, json.getData().getCoin(), json.getData().getRemaining_time()))
                                .setLeftButton(getString(R.string.i_know))
                                .setRightButton(getString(R.string.to_rechange))
                                .setCallback(new OtoRoomMoney5MinuteDialog.ConfirmDialogCallback() {
                                    @Override
                                    public void onClickRight() {
                                        RechargeActivity.startRechargeActivity(BaseActivity.this);
                                    }

                                    @Override
                                    public void onClickLeft() {
                                    }
                                });
                        confirmDialog.show();

                    }
                } else if (json.getCode() == 10002) {
                    //余额不足！前去充值
                    RechargeActivity.startRechargeActivity(BaseActivity.this);
                    //无论什么页面直接挂断
                    RtcManager.leaveChannel();
                    // isFinish true closes this activity after the hang-up; isForceReject false
                    // makes sure the channel and call timer are torn down.
                    handUpVoiceCall(BaseActivity.this, true, false);
                } else if (json.getCode() == 10022) {
                    /**
                     * 本用户不扣费,只扣除对方的
                     */
                    LogUtils.i("本用户不扣费,只扣除对方的");
                } else {
                    //其他情况
                    ToastUtils.showShort(json.getMsg());
                    RtcManager.leaveChannel();
                    //无论什么页面直接挂断
                    handUpVoiceCall(BaseActivity.this, true, false);
                }
            }
        });
    }

	//关闭/拒绝通话
	public void cancelVoiceCall(Activity activity, boolean isFinish, boolean isForceReject) {
		// Behaves exactly like handUpVoiceCall apart from its log tag. If the request fails, the
		// local call is still torn down.
		Api.handUpVideoCall(new StringCallback() {
			@Override
			public void onSuccess(String s, Call call, Response response) {
				Log.e("cancelVoiceCall", s);
				onSuccessInterface(s, isForceReject, isFinish, activity);
			}

			@Override
			public void onError(Call call, Response response, Exception e) {
				super.onError(call, response, e);
				Log.e("cancelVoiceCall", e.toString());
				finishVoiceRoom(isForceReject, isFinish, activity);
			}
		});
	}

	//关闭/拒绝通话
	public void handUpVoiceCall(Activity activity, boolean isFinish, boolean isForceReject) {
		// Asks the server to end the current call. On success onSuccessInterface notifies the peer
		// first; on a network error finishVoiceRoom runs directly.
		Api.handUpVideoCall(new StringCallback() {
			@Override
			public void onSuccess(String s, Call call, Response response) {
				Log.e("handUpVoiceCall", s);
				onSuccessInterface(s, isForceReject, isFinish, activity);
			}

			@Override
			public void onError(Call call, Response response, Exception e) {
				super.onError(call, response, e);
				Log.e("handUpVoiceCall", e.toString());
				finishVoiceRoom(isForceReject, isFinish, activity);
			}
		});
	}

	/**
	 * When the server accepts the hang-up, a custom hang-up IM goes to the data's to_uid, and when
	 * isForceReject is set it carries the busy text. Local teardown runs whether the IM send
	 * succeeds or fails, and also when the server rejects the request.
	 */
	private void onSuccessInterface(String s, boolean isForceReject, boolean isFinish, Activity activity) {
		JsonHandUpCall json = JsonHandUpCall.getJsonObj(s, JsonHandUpCall.class);
		if (json.isOk()) {
			CustomHandUP1v1Chat customHandUP1v1Chat = new CustomHandUP1v1Chat();
			if (isForceReject)
				customHandUP1v1Chat.setText(getString(R.string.voice_busy_wait_call));
			customHandUP1v1Chat.setMsg(getString(R.string.message_type_voice_line_reject));
			customHandUP1v1Chat.setExtra(getString(R.string.im_message_videoline));
			getLiveIM().sendC2CMsg(customHandUP1v1Chat, json.getData().getTo_uid(), new TIMValueCallBack<TIMMessage>() {
				@Override
				public void onError(int i, String s) {
					LogUtils.i("发送挂断电话消息失败 code:" + i + "  .msg : " + s);
					finishVoiceRoom(isForceReject, isFinish, activity);
				}

				@Override
				public void onSuccess(TIMMessage timMessage) {
					finishVoiceRoom(isForceReject, isFinish, activity);
				}
			});
		} else {
			finishVoiceRoom(isForceReject, isFinish, activity);
		}
	}

	private void finishVoiceRoom(boolean isForceReject, boolean isFinish, Activity activity) {
		// A forced reject only refuses an incoming call while the user is busy, so nothing local
		// is finished and the current room or call keeps running.
		if (!isForceReject) {
			if (isFinish)
				activity.finish();
			RtcManager.leaveChannel();
			CuckooApplication.getInstances().stopCallTimer();
		}
	}

    /**
     * Only type 701 events are handled, and they are ignored on the live room, voice line and
     * splash screens. It shows the caller in the floating view: dragging it away hangs up without
     * finishing any activity, and tapping it reopens the 1v1 room with the filters captured from
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
	public void onGlobalVideoCallEvent(OtOChatRoomSmallEvent event) {
		if (event.getType() != 701)
			return;
		if ((this instanceof LiveRoomActivity) || (this instanceof VoiceLineActivity) || (this instanceof SplashActivity)) {
			return;
		}
		Log.e("onGlobalVideoCallEvent", "1");
		final OTOUserModel userModel = event.getSender();
		final boolean is_random = event.isRadom();
		final int filter_sex = event.getFilter_sex();
		final int filter_address = event.getFilter_address();
		final int filter_charging_coin_small = event.getFilter_charging_coin_small();
		final int filter_charging_coin_big = event.getFilter_charging_coin_big();

		FloatingView.get().add().icon(userModel.getAvatar()).text(event.getTitle(),event.getSender().getId());
		FloatingView.get().listener(new MagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView magnetView) {
				FloatingView.get().remove();
				handUpVoiceCall(AppManager.getAppManager().getActivity(), false, false);
            }
            @Override
            public void onClick(FloatingMagnetView magnetView) {

				VoiceLineActivity.return1v1ChatRoom(ActivityUtils.getTopActivity(), event.getChannel_id(), userModel, is_random, filter_sex, filter_address, filter_charging_coin_small, filter_charging_coin_big);

            }
        });
	}



    /**
     * Result code 700 carries a shrunk room's img, title, room_id and pwd; with no data intent
     * there is nothing to show.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("Main", "onActivityResult: ");
        //接收缩小房间的数据并显示悬浮窗
        if (resultCode == 700) {
            if (data == null)
                return;
            Log.i("Main", "init: ");
            FloatingView.get().add().icon(data.getStringExtra("img")).text(data.getStringExtra("title"),data.getStringExtra("room_id"));
            FloatingView.get().listener(new MagnetViewListener() {
                @Override
                public void onRemove(FloatingMagnetView magnetView) {
                    FloatingView.get().remove();
                    // Removing the floating view fully leaves the cached room through
                    // closeOldRoom.
                    closeOldRoom();
                }
                @Override
                public void onClick(FloatingMagnetView magnetView) {
                    // Reopens the room using the id and password stored in the result intent.
                    UIHelp.startFromFloatingView(BaseActivity.this, magnetView, data.getStringExtra("room_id"), data.getStringExtra("pwd"));
                }
            });
        }

    }

	/**
     * 新的消息监听  基础类型
     *
     * @param message
     */
	@Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalAllNotifyMessageEvent(EImOnAllMessage message) {
        // Every registered activity receives this event. Type 222, a fan notice, is shown only on
        // the top activity, only when it is not about the user's own id, and only when no notice
        // is already open.
        if (message.msg.getType() == 222) {
            //粉丝通知
            CustomMsgFansNotice customMsg = (CustomMsgFansNotice) message.msg;
            if (customMsg.getVoice_id().equals(SaveData.getInstance().getId())) {
                return;
            }
            if (ActivityUtils.getTopActivity() != this) {
                return;
            }
            if (noticeDialog != null) {
                return;
            }
            noticeDialog = new NoticeDialog(this);
            noticeDialog.show(customMsg.getUser_nickname(), customMsg.getVoice_id(), new NoticeDialog.DialogDiss() {
                @Override
                public void onDiss() {
                    noticeDialog = null;
                }
            });
        }
        // 93    语音通话请求
        else if (message.msg.getType() == 93) {
            CustomRequest1v1Chat customMsg = (CustomRequest1v1Chat) message.msg;
            // The cast assumes the top activity extends BaseActivity.
            BaseActivity topActivity = (BaseActivity) ActivityUtils.getTopActivity();
            // While the user is in a live room, a voice line or the splash screen, an incoming
            // request is refused as busy; otherwise only the top activity opens the waiting
            // screen.
            if ((topActivity instanceof LiveRoomActivity) || (topActivity instanceof VoiceLineActivity) || (topActivity instanceof SplashActivity)) {
                handUpVoiceCall(topActivity, false, true);
            } else {
                if (ActivityUtils.getTopActivity() != this) return;//只有在指定的页面 才能拉起页面
                VoiceCallWaitActivity.start(this, customMsg);
            }
        }
        // 94   结束通话, 只在栈顶页面处理
        else if (message.msg.getType() == 94 && ActivityUtils.getTopActivity() == this) {
            CustomMsg msg = message.getMsg();
            // The concatenation turns whatever object the content is into text; when it is null or
            // empty, the default string is shown.
            if (msg.getMsg_content() != null && !TextUtils.isEmpty("" + msg.getMsg_content())) {
                ToastUtils.showShort("" + msg.getMsg_content());
            } else {
                ToastUtils.showShort(getString(R.string.his_close_voiveline));
            }

            BaseActivity topActivity = (BaseActivity) ActivityUtils.getTopActivity();
            if ((topActivity instanceof LiveRoomActivity) || (topActivity instanceof VoiceLineActivity) || (topActivity instanceof SplashActivity)) {
                // Finishes only when this top activity is a live room, voice line or splash
                // screen; the channel and call timer are stopped in every case.
                finish();
            }
            RtcManager.leaveChannel();
            CuckooApplication.getInstances().stopCallTimer();
            // Any exception from removing the floating view is ignored so the teardown above is
            // never undone.
            try {
                FloatingView.get().remove();
            } catch (Exception e) {

            }
        }
    }


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onGlobalVideoCallEvent(EImVideoCallMessages event) {
		// The application-wide flag lets only the first activity that receives the event open the
		// waiting screen; it is set before starting so the other instances return early.
		if (CuckooApplication.getInstances().isInVideoCallWait())//接听中了
			return;
		CuckooApplication.getInstances().setInVideoCallWait(true);
		try {
			VideoLineCallWaitActivity.start(this, event.msg);
		} catch (Exception e) {
			LogUtils.i("一对一通话", "跳转接通电话页面错误error" + e.getMessage());
		}
	}

	//一对一 通话结束
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventVideoCallEndThread(EImVideoCallEndMessages event) {

		// Only the top activity handles the end, and not when it is VideoLineActivity itself. Any
		// exception, including a failed cast of the top activity, is caught and only logged.
		LogUtils.i("收到消息一对一视频结束请求消息:" + event.getMsg().getSender().getUser_nickname());

		try {
			BaseActivity topActivity = (BaseActivity) ActivityUtils.getTopActivity();
			if (topActivity instanceof VideoLineActivity || topActivity != this) return;
			CustomMsg customMsg = event.getMsg();
			if (customMsg.getMsg_content() != null && !TextUtils.isEmpty("" + customMsg.getMsg_content())) {
				ToastUtils.showShort("" + customMsg.getMsg_content());
			} else {
				ToastUtils.showShort(getString(R.string.his_close_video_line));
			}
			//直接挂断
			RtcManager.leaveChannel();//退出频道
			LiveTopWindowUtils.destroyWindow();
			// Clears the application-wide video-call business and timer objects after the channel
			// and floating window are torn down.
			CuckooApplication.getInstances().cuckooVideoLineTimeBusiness = null;
			CuckooApplication.getInstances().timingUtils = null;
		} catch (Exception e) {
			LogUtils.i("收到消息一对一视频结束请求消息错误error" + e.getMessage());
		}
	}

	/**
	 * Every registered activity receives the charge event, but only a VoiceLineActivity instance
	 * charges, so one charge runs per VoiceLineActivity.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(CallChargeEvent event) {
		if (this instanceof VoiceLineActivity) {
			doTimeCharging();
		}
	}

	//App被强制杀死后,重启应用
	private void restartApp() {
		// Relaunches the app's launch activity with CLEAR_TOP after a 100 ms delay on the current
		// thread's looper.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				//用于获取包管理器
				PackageManager pm = getPackageManager();
				//获取本应用的启动意图
				Intent intent = pm.getLaunchIntentForPackage(getApplication().getPackageName());
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				//启动
				startActivity(intent);
			}
		}, 100);
	}
}
