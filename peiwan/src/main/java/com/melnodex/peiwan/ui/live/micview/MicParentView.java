/*
 * Lays out eight MicChildView seats from one inflated layout and serves as the single entry point
 * for them. Callers push a list of WheatTypeBean entries or per-seat updates (data, SVGA
 * animation, emoji), toggle a PK flag, or release all seats. Each seat's image and gift clicks
 * come back out through one ParentMicListener, tagged with a zero-based seat index. Construction
 * inflates the layout, binds the eight seat fields and registers the per-seat click forwarders,
 * and every other method relies on that having run. Seat indices 0 to 7 map in order from firstMcv
 * to eightMcv throughout the class.
 */
package com.melnodex.peiwan.ui.live.micview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.modle.EvenWheatBean;
import com.melnodex.peiwan.modle.WheatTypeBean;
import com.melnodex.peiwan.ui.live.center.LiveRoomCenterView;

import java.util.List;

public class MicParentView extends RelativeLayout {

    @BindView(R.id.first_mic_mcv)
    MicChildView firstMcv;
    @BindView(R.id.second_mic_mcv)
    MicChildView secondMcv;
    @BindView(R.id.third_mic_mcv)
    MicChildView thirdMcv;
    @BindView(R.id.four_mic_mcv)
    MicChildView fourMcv;
    @BindView(R.id.five_mic_mcv)
    MicChildView fiveMcv;
    @BindView(R.id.six_mic_mcv)
    MicChildView sixMcv;
    @BindView(R.id.seven_mic_mcv)
    MicChildView sevenMcv;
    @BindView(R.id.eight_mic_mcv)
    MicChildView eightMcv;

    /**
     * Read only when a seat is clicked, not when the forwarders are registered, so it may be set
     * after construction. If it is still null when a click arrives, the forwarding call throws a
     * NullPointerException.
     */
    private ParentMicListener parentMicListener;

    /**
     * Positions reported here are zero-based seat indices, 0 for firstMcv through 7 for eightMcv,
     * fixed by initListener.
     */
    public interface ParentMicListener {
        void onImgClickListener(int postion, EvenWheatBean evenWheatBean);
        void onGiftClickListener(int position);
    }


    public MicParentView(Context context) {
        super(context);
        init(context);
    }

    public MicParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public MicParentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Same as refreshView, so the list must hold at least seven entries.
     */
    public void setData(List<WheatTypeBean> list) {
        refreshView(list);
    }

    /**
     * Shared by all three constructors. The layout is inflated without a root, so it is given
     * explicit MATCH_PARENT width and WRAP_CONTENT height before being added to this view.
     */
    private void init(Context context){
        View view = inflate(context, R.layout.mic_parent_layout, null);
        LinearLayout.LayoutParams childLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(childLp);
        // Binding must run before initListener, which dereferences every seat field. Binding
        // against the inflated view works even though it is not yet attached here.
        ButterKnife.bind(this,view);
        addView(view);

        //初始化监听器
        initListener();
    }

    /**
     * Element 0 goes to firstMcv through element 7 to eightMcv. The first seat gets a second
     * argument of 3 and the rest get 0; the third argument is the one-based seat number. Entries
     * past index 7 are ignored. Fewer than seven entries throws IndexOutOfBoundsException partway
     * through, after the earlier seats were already updated.
     */
    public void refreshView(List<WheatTypeBean> list){
        firstMcv.setData(list.get(0),3,1);
        secondMcv.setData(list.get(1), 0,2);
        thirdMcv.setData(list.get(2), 0,3);
        fourMcv.setData(list.get(3), 0,4);
        fiveMcv.setData(list.get(4), 0,5);
        sixMcv.setData(list.get(5), 0,6);
        sevenMcv.setData(list.get(6), 0,7);
        // GONE rather than INVISIBLE, so the eighth seat takes no space. The else branch must
        // restore VISIBLE, because an earlier seven-entry refresh may have hidden it.
        if (list.size() == 7){
            eightMcv.setVisibility(View.GONE);
        }else {
            eightMcv.setData(list.get(7), 0,8);
            eightMcv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Updates one seat chosen by the zero-based index type. With isSvga false the whole bean goes
     * to the seat's one-argument setData; with isSvga true only bean.getEvenWheatBean() is passed
     * to showSvga. For example, type 2 with isSvga true plays on thirdMcv. Values outside 0 to 7
     * reach the default and change nothing.
     */
    public void refreshViewForI(int type, WheatTypeBean bean, boolean isSvga) {
        switch (type) {
            case 0:
                if (!isSvga)
                    firstMcv.setData(bean);
                else
                    firstMcv.showSvga(bean.getEvenWheatBean());
                break;
            case 1:
                if (!isSvga)
                    secondMcv.setData(bean);
                else
                    secondMcv.showSvga(bean.getEvenWheatBean());
                break;
            case 2:
                if (!isSvga)
                    thirdMcv.setData(bean);
                else
                    thirdMcv.showSvga(bean.getEvenWheatBean());
                break;
            case 3:
                if (!isSvga)
                    fourMcv.setData(bean);
                else
                    fourMcv.showSvga(bean.getEvenWheatBean());
                break;
            case 4:
                if (!isSvga)
                    fiveMcv.setData(bean);
                else
                    fiveMcv.showSvga(bean.getEvenWheatBean());
                break;
            case 5:
                if (!isSvga)
                    sixMcv.setData(bean);
                else
                    sixMcv.showSvga(bean.getEvenWheatBean());
                break;
            case 6:
                if (!isSvga)
                    sevenMcv.setData(bean);
                else
                    sevenMcv.showSvga(bean.getEvenWheatBean());

                break;
            case 7:
                if (!isSvga)
                    eightMcv.setData(bean);
                else
                    eightMcv.showSvga(bean.getEvenWheatBean());
                break;
            default:
                break;
        }
    }

    /**
     * Uses the same zero-based seat indexing as refreshViewForI. An index outside 0 to 7 shows no
     * emoji.
     */
    public void showEmojyData(int type, LiveRoomCenterView.EMOJ emoj) {
        switch (type) {
            case 0:
                firstMcv.showEmojy(emoj);
                break;
            case 1:
                secondMcv.showEmojy(emoj);
                break;
            case 2:
                thirdMcv.showEmojy(emoj);
                break;
            case 3:
                fourMcv.showEmojy(emoj);
                break;
            case 4:
                fiveMcv.showEmojy(emoj);
                break;
            case 5:
                sixMcv.showEmojy(emoj);
                break;
            case 6:
                sevenMcv.showEmojy(emoj);

                break;
            case 7:
                eightMcv.showEmojy(emoj);
                break;
            default:
                break;
        }

    }

    /**
     * 初始化
     */
    private void initListener() {

        // Each anonymous listener closes over a fixed index, so a click on a seat reaches the
        // parent listener with that seat's position. This order must stay in step with
        // refreshViewForI and showEmojyData.
        firstMcv.setChilcMicListener(new MicChildView.ChilcMicListener() {
            @Override
            public void onImgClickListener(EvenWheatBean evenWheatBean) {
                parentMicListener.onImgClickListener(0,evenWheatBean);
            }

            @Override
            public void onGiftClickListener() {
                parentMicListener.onGiftClickListener(0);
            }
        });
        secondMcv.setChilcMicListener(new MicChildView.ChilcMicListener() {
            @Override
            public void onImgClickListener(EvenWheatBean evenWheatBean) {
                parentMicListener.onImgClickListener(1,evenWheatBean);
            }

            @Override
            public void onGiftClickListener() {
                parentMicListener.onGiftClickListener(1);
            }
        });
        thirdMcv.setChilcMicListener(new MicChildView.ChilcMicListener() {
            @Override
            public void onImgClickListener(EvenWheatBean evenWheatBean) {
                parentMicListener.onImgClickListener(2,evenWheatBean);
            }

            @Override
            public void onGiftClickListener() {
                parentMicListener.onGiftClickListener(2);
            }
        });
        fourMcv.setChilcMicListener(new MicChildView.ChilcMicListener() {
            @Override
            public void onImgClickListener(EvenWheatBean evenWheatBean) {
                parentMicListener.onImgClickListener(3,evenWheatBean);
            }

            @Override
            public void onGiftClickListener() {
                parentMicListener.onGiftClickListener(3);
            }
        });
        fiveMcv.setChilcMicListener(new MicChildView.ChilcMicListener() {
            @Override
            public void onImgClickListener(EvenWheatBean evenWheatBean) {
                parentMicListener.onImgClickListener(4,evenWheatBean);
            }

            @Override
            public void onGiftClickListener() {
                parentMicListener.onGiftClickListener(4);
            }
        });
        sixMcv.setChilcMicListener(new MicChildView.ChilcMicListener() {
            @Override
            public void onImgClickListener(EvenWheatBean evenWheatBean) {
                parentMicListener.onImgClickListener(5,evenWheatBean);
            }

            @Override
            public void onGiftClickListener() {
                parentMicListener.onGiftClickListener(5);
            }
        });
        sevenMcv.setChilcMicListener(new MicChildView.ChilcMicListener() {
            @Override
            public void onImgClickListener(EvenWheatBean evenWheatBean) {
                parentMicListener.onImgClickListener(6,evenWheatBean);
            }

            @Override
            public void onGiftClickListener() {
                parentMicListener.onGiftClickListener(6);
            }
        });
        eightMcv.setChilcMicListener(new MicChildView.ChilcMicListener() {
            @Override
            public void onImgClickListener(EvenWheatBean evenWheatBean) {
                parentMicListener.onImgClickListener(7,evenWheatBean);
            }

            @Override
            public void onGiftClickListener() {
                parentMicListener.onGiftClickListener(7);
            }
        });
    }

    /**
     * False until setInPkModel is called; setPkData reads it.
     */
    private boolean isInPkModel;
    /**
     * Stores the flag first and then pushes it to all eight seats, so the stored value and the
     * seats agree after the call.
     */
    public void setInPkModel(boolean inPkModel) {
        isInPkModel = inPkModel;

        setPkData();
    }

    /**
     * Public, so the stored flag can be re-applied to every seat without changing it.
     */
    public void setPkData(){
        firstMcv.setInPkModel(isInPkModel);
        secondMcv.setInPkModel(isInPkModel);
        thirdMcv.setInPkModel(isInPkModel);
        fourMcv.setInPkModel(isInPkModel);
        fiveMcv.setInPkModel(isInPkModel);
        sixMcv.setInPkModel(isInPkModel);
        sevenMcv.setInPkModel(isInPkModel);
        eightMcv.setInPkModel(isInPkModel);
    }

    /**
     * Forwards release to every seat, including the eighth even when it is hidden.
     */
    public void relaseView() {
        firstMcv.relaseView();
        secondMcv.relaseView();
        thirdMcv.relaseView();
        fourMcv.relaseView();
        fiveMcv.relaseView();
        sixMcv.relaseView();
        sevenMcv.relaseView();
        eightMcv.relaseView();
    }

    /**
     * Replaces any earlier listener. All eight forwarders read this field at click time, so the
     * new one takes effect at once.
     */
    public void setParentMicListener(ParentMicListener parentMicListener) {
        this.parentMicListener = parentMicListener;
    }
}
