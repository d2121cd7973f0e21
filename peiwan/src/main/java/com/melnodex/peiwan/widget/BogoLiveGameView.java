/*
 * A layout inflates a game banner and shows room game entries as an auto-playing XBanner, loading
 * each page's image from the entry's URL. setGameDataList copies the entries into the banner and
 * installs a click handler. That handler opens a box dialog for type "6", a large web dialog for
 * type "2" and a standard web dialog for any other type, each given the room id. Every constructor
 * calls init, which sets mViewGameBanner before setGameDataList can use it.
 */
package com.melnodex.peiwan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import com.ixnenor.common.game.box.OutOfBoxDialog;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.dialog.LiveWebViewBigDialogFragment;
import com.melnodex.peiwan.dialog.LiveWebViewDialogFragment;
import com.melnodex.peiwan.modle.RoomGameBean;
import com.melnodex.peiwan.utils.Utils;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

public class BogoLiveGameView extends RelativeLayout {

    private Context mContext;
    private XBanner mViewGameBanner;


    /**
     * The list is kept as one instance that is refilled with clear and addAll, and it is what the
     * banner is given as data.
     */
    private List<RoomGameBean.GameBean> gameDataList = new ArrayList<>();

    public BogoLiveGameView(Context context) {
        super(context);
        init(context);
    }

    public BogoLiveGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BogoLiveGameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // The layout is inflated with no parent and then added, so its root becomes a child of
        // this view.
        View view = inflate(context, R.layout.view_voice_live_game, null);
        addView(view);
        mViewGameBanner = view.findViewById(R.id.rv_game);
        // Each page's model is cast to GameBean, so the banner data must hold only GameBean
        // entries.
        mViewGameBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView iv_banner = view.findViewById(R.id.custom_imageview_layout);
                RoomGameBean.GameBean bannerBean = (RoomGameBean.GameBean) model;
                Utils.loadHeadHttpImg(context, bannerBean.getImg(), iv_banner);
            }
        });
        // Auto play starts here before any data exists, and setGameDataList starts it again once
        // data is set.
        mViewGameBanner.startAutoPlay();
    }

    public void setGameDataList(FragmentManager fragmentManager, String roomId, List<RoomGameBean.GameBean> dataList) {
        gameDataList.clear();
        gameDataList.addAll(dataList);
        mViewGameBanner.setBannerData(R.layout.banner_room_layout, gameDataList);
        mViewGameBanner.startAutoPlay();
        // Each call replaces the click listener, so clicks use only the latest dataList, roomId
        // and fragmentManager.
        mViewGameBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // The entry is read from the dataList argument this listener captured, using the
                // banner's page position.
                RoomGameBean.GameBean bannerBean = dataList.get(position);
                // The type is compared as a string with the constant first, so a null type does
                // not throw and instead falls through to the standard web dialog.
                if ("6".equals(bannerBean.getType())) {
                    OutOfBoxDialog outOfBoxDialog = new OutOfBoxDialog(mContext, roomId);
                    outOfBoxDialog.showBottom();
                }else {
                    if("2".equals(bannerBean.getType())){
                        // The two web dialogs receive the same URL, flags and room id, and differ
                        // only in the dialog class and in the tag passed to show.
                        LiveWebViewBigDialogFragment.newInstance(dataList.get(position).getUrl(), true, true, roomId)
                                .show(fragmentManager, "liveWebViewBigDialogFragment");
                    }else {
                        LiveWebViewDialogFragment.newInstance(dataList.get(position).getUrl(), true, true, roomId)
                                .show(fragmentManager, "liveWebViewDialogFragment");
                    }
                }
            }
        });
    }
}
