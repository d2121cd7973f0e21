/*
 * Shows one microphone seat of a live room. setData records the seat type, and optionally a seat
 * number, then fills or clears the seat's views from the occupant's EvenWheatBean. That bean stays
 * in ev and is read again later: setInPkModel uses it for PK badges, onClick hands it to the
 * ChilcMicListener, and showSvga plays speaking effects. notifyGiftData updates the shown earnings
 * and writes the new total back into the bean it is given. Every constructor inflates the layout
 * and looks up the child views before any other method can run.
 */
package com.melnodex.peiwan.ui.live.micview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnenor.common.utils.BGViewUtil;
import com.ixnenor.common.utils.GlideUtils;
import com.ixnenor.common.utils.StringUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.modle.EvenWheatBean;
import com.melnodex.peiwan.modle.WheatTypeBean;
import com.melnodex.peiwan.ui.live.VolumeView;
import com.melnodex.peiwan.ui.live.center.LiveRoomCenterView;
import com.melnodex.peiwan.utils.Utils;
import com.melnodex.peiwan.widget.LiveEmojView;
import com.melnodex.peiwan.widget.RoomApertureView;
import com.melnodex.peiwan.widget.SVGARoomImageView;

import org.greenrobot.eventbus.EventBus;

public class MicChildView extends RelativeLayout implements View.OnClickListener {

    /**
     * Kept from initView for resource string lookups in init and initTitle.
     */
    private Context context;

    private ImageView headCiv;
    private TextView headTitle;

    private TextView adminIv;//房间管理员

    private ImageView headDecorationIv;//头像装饰
    private SVGARoomImageView svgaImageView;//svga装饰
    private VolumeView volumeView;

    private LiveEmojView emojy;

    //礼物
    private LinearLayout giftLl;
    private TextView giftCount;

    /**
     * Receives avatar and gift taps; while null, onClick ignores both.
     */
    private ChilcMicListener chilcMicListener;

    /**
     * Changed only through setInPkModel; while true it hides the admin badge and gift area.
     */
    private boolean isInPkModel;

    private RoomApertureView apertureView;

    /**
     * pkSelectIcon shows the red or blue PK mark; muteView is shown when the occupant's voice is
     * off.
     */
    private ImageView pkSelectIcon,muteView;

    //房主离开
    private RelativeLayout leaveRl;


    /**
     * Occupant from the last setData whose WheatTypeBean was non-null, or null if that bean had no
     * occupant. A setData(null) leaves it as it was, so clicks and setInPkModel keep seeing the
     * earlier occupant.
     */
    private EvenWheatBean ev;
    /**
     * Seat kind init branches on: 1 gets the host-leave overlay and the room_main admin text, and
     * an empty seat is cleared only when type is not 1. Type 2 also turns on the sound wave for an
     * empty seat. The one-argument setData does not reset it.
     */
    private int type=0;
    /**
     * Throttle counter for showSvga that cycles through 1, 2, 3, 0.
     */
    private int count=0;


    public MicChildView(Context context) {
        super(context);
        initView(context);
    }

    public MicChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MicChildView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Keeps whatever type and micPosi earlier calls set.
     */
    public void setData(WheatTypeBean weatTypeBean) {
       init(weatTypeBean);
    }

    public void setData(WheatTypeBean weatTypeBean,int type) {
        this.type=type;
        init(weatTypeBean);
    }

    /**
     * Seat number used as the name of an empty seat, e.g. 3 shows "3号麦"; stays 0 until the
     * three-argument setData sets it.
     */
    private int micPosi;
    public void setData(WheatTypeBean weatTypeBean,int type,int micPosi) {
        this.type=type;
        this.micPosi=micPosi;
        init(weatTypeBean);
    }

    public void setInPkModel(boolean pkModel) {
        this.isInPkModel = pkModel;

        // With no occupant the PK icon is hidden regardless of PK mode.
        if (ev != null) {
            // If both flags are set, the red mark wins because it is tested first.
            if (isInPkModel && ev.isRedPkIsSelect()) {
                pkSelectIcon.setImageResource(R.mipmap.pk_select_red_user_icon);
                pkSelectIcon.setVisibility(VISIBLE);
            } else if (isInPkModel && ev.isBluePkIsSelect()) {
                pkSelectIcon.setImageResource(R.mipmap.pk_select_blue_user_icon);
                pkSelectIcon.setVisibility(VISIBLE);
            } else {
                pkSelectIcon.setVisibility(GONE);
            }
        } else {
            pkSelectIcon.setVisibility(GONE);
        }

      //pk时，隐藏 管理员图标  和 魅力值
        if(isInPkModel){
            adminIv.setVisibility(GONE);
            giftLl.setVisibility(GONE);
        }else {
            // Outside PK mode an empty seat's gift area is INVISIBLE rather than GONE, so it still
            // holds its space.
            adminIv.setVisibility(ev!=null&&ev.getIs_admin()?VISIBLE:GONE);
            giftLl.setVisibility(ev!=null?VISIBLE:INVISIBLE);
        }
    }

    private void initView(Context context) {
        // Inflating with a null root and then adding the view means layout params on the layout's
        // root element are not applied; the child gets this RelativeLayout's defaults.
        View view = inflate(context, R.layout.vlive_mic_child_layout, null);
        addView(view);
        this.context = context;

        headCiv = (ImageView) view.findViewById(R.id.img);
        headTitle = (TextView) view.findViewById(R.id.name);

        adminIv = (TextView) view.findViewById(R.id.icon_zhu);

        headDecorationIv=(ImageView) view.findViewById(R.id.head_decoration_iv);

        svgaImageView=(SVGARoomImageView)view.findViewById(R.id.child_svga_view);

        volumeView = (VolumeView) view.findViewById(R.id.volume_view);

        apertureView=(RoomApertureView)view.findViewById(R.id.aperture_view);

        emojy = (LiveEmojView) view.findViewById(R.id.emoj);

        giftLl = (LinearLayout) view.findViewById(R.id.ll_gif);
        View rlIcon = view.findViewById(R.id.rl_icon);
        View img = view.findViewById(R.id.img);
        giftCount = (TextView) view.findViewById(R.id.gif_count);

        pkSelectIcon = (ImageView) view.findViewById(R.id.pk_select_icon_iv);

        leaveRl=(RelativeLayout)view.findViewById(R.id.top_mc_host_leave_rl);
        muteView=(ImageView)view.findViewById(R.id.mute_view);

        // Overrides the layout sizes: icon container 80 by 80 and avatar 60 by 60, in BGViewUtil's
        // units.
        BGViewUtil.setWH(rlIcon, 80, 80);
        BGViewUtil.setWH(img, 60, 60);

        // This view handles both taps itself and tells them apart by id in onClick.
        view.findViewById(R.id.img).setOnClickListener(this);
        view.findViewById(R.id.ll_gif).setOnClickListener(this);
    }

    /**
     * Three outcomes: a filled seat, a cleared empty non-host seat, or, for a null bean, only the
     * host-leave overlay is updated. An empty type-1 seat skips the clearing block, so its views
     * keep what the previous occupant set.
     */
    private void init(WheatTypeBean weatTypeBean) {
        if(weatTypeBean!=null) {
        ev = weatTypeBean.getEvenWheatBean();
        if(ev!=null){
            //头像
            BGViewUtil.loadUserIcon(ev.getAvatar(),headCiv);
            headCiv.setVisibility(VISIBLE);

            emojy.bind(ev.getUser_id());

            headTitle.setText(ev.getUser_nickname());
            headTitle.setTextColor(Color.parseColor("#FFFFFF"));
            headTitle.setVisibility(VISIBLE);

            //管理员身份
            if(ev.getIs_admin()&&type==1){
                adminIv.setVisibility(VISIBLE);
                adminIv.setBackgroundResource(R.drawable.self_two_room_admin_bac);
                adminIv.setText(context.getResources().getString(R.string.room_main));
            }else if(ev.getIs_admin()){
                adminIv.setVisibility(VISIBLE);
                adminIv.setBackgroundResource(R.drawable.self_two_room_admin_bac);
                adminIv.setText(context.getResources().getString(R.string.room_control));
            }else {
                adminIv.setVisibility(GONE);
            }

            //礼物金额
            giftLl.setVisibility(VISIBLE);
            // notifyGiftData later adds to this same gift_earnings field and reformats it with
            // Utils.ticketFormat.
            giftCount.setText(Utils.ticketFormat(ev.getGift_earnings()));

            volumeView.bind(StringUtils.toInt(ev.getUser_id()));

            //1为开启 说话，其它为闭麦
            if(ev.getVoice_status()==1){
                volumeView.setOpenMic();
                muteView.setVisibility(GONE);
            }else {
                volumeView.setCloseMic();
                muteView.setVisibility(VISIBLE);
            }

            //头像框
            if(!TextUtils.isEmpty(ev.getHeaddress())){
                headDecorationIv.setVisibility(VISIBLE);
                GlideUtils.loadHeadImgGifToViewNoErrot(ev.getHeaddress(),headDecorationIv);
            }else {
                headDecorationIv.setVisibility(GONE);
            }

            //展示svga还是 光圈
            if(TextUtils.isEmpty(ev.getAperture_svga())){
                svgaImageView.setVisibility(GONE);
                apertureView.setVisibility(VISIBLE);
            }else {
                svgaImageView.setVisibility(VISIBLE);
                apertureView.setVisibility(GONE);
            }
        }else if(ev==null&&type!=1){//麦上没人时
            // Resource 0 leaves the avatar with no drawable.
            headCiv.setImageResource(0);
            apertureView.setVisibility(GONE);

            //头像框
            headDecorationIv.setVisibility(GONE);
            adminIv.setVisibility(GONE);
            // 0 and "0" stand in for a user id when binding the volume and emoji views.
            volumeView.bind(0);
            svgaImageView.setVisibility(GONE);
            muteView.setVisibility(INVISIBLE);
            emojy.bind("0");
            giftLl.setVisibility(INVISIBLE);
            headTitle.setTextColor(Color.parseColor("#FFFFFF"));
            headTitle.setText(micPosi+"号麦");
            //展示音波
            if(type==2){
                volumeView.setType(weatTypeBean.getType(),true);
            }else {
                volumeView.setType(weatTypeBean.getType(),false);
            }

        }

            //房主离开了房间
        if(type==1&&ev!=null&&ev.getIs_room()!=1){
            setHostLeave(true);
            Log.d("anchor_leave","ev.getIs_room()=="+ev.getIs_room());
        }else {
            setHostLeave(false);
        }

        }else {
          // With no bean at all, a type-1 seat shows the overlay and ev is not touched.
          if(type==1){
              setHostLeave(true);
              Log.d("anchor_leave","2");
          }else {
              setHostLeave(false);
          }
        }

    }

    /**
     * 展示是否 房主离开
     * @param isShow
     */
    public void setHostLeave(boolean isShow){
        if(isShow){
            leaveRl.setVisibility(VISIBLE);
        }else {
            leaveRl.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Both cases return silently without a listener; the avatar tap passes ev, which is null
        // for an empty seat.
        switch (v.getId()) {
            case R.id.img:
                if (chilcMicListener == null) {
                    return;
                }
                chilcMicListener.onImgClickListener(ev);
                break;
            case R.id.ll_gif:
                if (chilcMicListener == null) {
                    return;
                }
                chilcMicListener.onGiftClickListener();
                break;
        }
    }

    /**
     * Chooses the badge from type alone: 1, 2 and 3 each pick their own background and string, any
     * other value hides the badge.
     */
    private void initTitle() {
        switch (type){
            case 1://房主麦
                adminIv.setVisibility(VISIBLE);
                adminIv.setBackgroundResource(R.drawable.self_seven_homeowner_bac);
                adminIv.setText(context.getResources().getString(R.string.room_master));
                break;
            case 2://麦上客
                adminIv.setVisibility(VISIBLE);
                adminIv.setBackgroundResource(R.drawable.self_seven_homeowner_friend_bac);
                adminIv.setText(context.getResources().getString(R.string.room_guest));
                break;
            case 3:
                adminIv.setVisibility(VISIBLE);
                adminIv.setBackgroundResource(R.drawable.self_seven_preside_bac);
                adminIv.setText(context.getResources().getString(R.string.room_manage));
                break;
            default:
                adminIv.setVisibility(GONE);
                break;
        }
    }


    /**
     * 刷新 魅力值
     * @param weatTypeBean
     * @param data 礼物价格
     */
    public void notifyGiftData(EvenWheatBean weatTypeBean, String data) {
        // "0" resets both the label and the bean. Any other value is parsed as a double and added,
        // e.g. stored "12" plus data "3" gives 15.0, stored as "15.0". A non-numeric string makes
        // Double.valueOf throw before the label changes.
        if("0".equals(data)){//0 代表 清零
            giftCount.setText("0");
            weatTypeBean.setGift_earnings(String.valueOf(0));
        }else {
            Double sum=Double.valueOf(weatTypeBean.getGift_earnings())+Double.valueOf(data);
            giftCount.setText(Utils.ticketFormat(String.valueOf(sum)));
            weatTypeBean.setGift_earnings(String.valueOf(sum));//刷新 魅力值
        }
    }

    /**
     * Delegates to the LiveEmojView that init bound to the occupant's id, or to "0" for an empty
     * seat.
     */
    public void showEmojy(LiveRoomCenterView.EMOJ emoj) {
        emojy.showEmoji(emoj);
    }

    /**
     * 展示svga或光圈
     */
    public void showSvga(EvenWheatBean bean){
        // A muted occupant returns before the counter moves, so muted calls do not affect the
        // throttle.
        if(bean.getVoice_status()!=1){//不为1 代表 静音
            return;
        }
        // Only counter values 0 and 1 pass: calls 1, 4, 5, 8, 9 and so on play the effect, about
        // two of every four.
        count++;
        if(count==4){
            count=0;
        }
        if(count>1){
            return;
        }
        //展示svga还是 光圈
        if(TextUtils.isEmpty(bean.getAperture_svga())){
            svgaImageView.setVisibility(GONE);
            apertureView.setVisibility(VISIBLE);
            Log.d("MicParentView","展示光圈");
            apertureView.bind(StringUtils.toInt(bean.getUser_id()));
        }else {
            svgaImageView.setVisibility(VISIBLE);
            apertureView.setVisibility(GONE);
            Log.d("MicParentView","展示svga");
            svgaImageView.bind(StringUtils.toInt(bean.getUser_id()),bean.getAperture_svga());
        }
    }

    public void setChilcMicListener(ChilcMicListener chilcMicListener) {
        this.chilcMicListener = chilcMicListener;
    }

    /**
     * Call when the seat is discarded: it unregisters this view from the default EventBus and
     * releases the volume view.
     */
    public void relaseView() {
        EventBus.getDefault().unregister(this);
        volumeView.relase();
    }

    /**
     * Callbacks for the two taps handled in onClick.
     */
    public interface ChilcMicListener {
        void onImgClickListener(EvenWheatBean user);

        void onGiftClickListener();
    }

    /**
     * 表情
     */
    public static class EMOJ {
        String url;
        String id;

        public EMOJ(String url, String id) {
            this.url = url;
            this.id = id;
        }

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
}
