/*
 * Shows up to eight gifts in a four-column grid and tracks which one is selected. setList copies
 * the gifts and pads the list with nulls to eight cells. A tap on a real gift selects it on this
 * page and posts a CuckooSelectGiftEvent on the default EventBus with the gift id and its cell
 * index. refreshList applies a selection by id, which the pager adapter runs on every page.
 */
package com.ixnenor.common.newgift.code;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnenor.common.event.CuckooSelectGiftEvent;
import com.ixnenor.common.newgift.code.bean.GiftModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.common.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CuckooGiftListPageView extends RelativeLayout implements BaseQuickAdapter.OnItemClickListener {
    private RecyclerView rv_content_list;
    private CuckooGiftAdapter cuckooGiftAdapter;
    private List<GiftModel> giftList = new ArrayList<>();
    private boolean isOpenDarkModel;
    public CuckooGiftListPageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Dark mode is stored before init so init can pass it to the adapter; the constructor taking a
     * style leaves it false.
     */
    public CuckooGiftListPageView(Context context, boolean isOpenDarkModel) {
        super(context);
        this.isOpenDarkModel = isOpenDarkModel;
        init(context);
    }

    public CuckooGiftListPageView(Context context, AttributeSet attrs, boolean isOpenDarkModel) {
        super(context, attrs);
        this.isOpenDarkModel = isOpenDarkModel;
        init(context);

    }

    private void init(Context context) {
        View v = inflate(context, R.layout.view_gift_list_page, null);
        addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        rv_content_list = v.findViewById(R.id.rv_content_list);
        rv_content_list.setLayoutManager(new GridLayoutManager(context, 4));
        // The adapter shares giftList, so setList and refreshList change it in place and then
        // notify.
        cuckooGiftAdapter = new CuckooGiftAdapter(giftList);
        rv_content_list.setAdapter(cuckooGiftAdapter);
        cuckooGiftAdapter.setIsDarkModel(isOpenDarkModel);
        cuckooGiftAdapter.setOnItemClickListener(this);
    }

    public void setList(List<GiftModel> list) {
        giftList.clear();
        giftList.addAll(list);
        int size = giftList.size();

        // A full list of 8 gives emptyCount 0 and 5 gifts add 3 nulls; more than 8 gifts are kept
        // with no padding.
        int emptyCount = 8 - size;
        if (giftList.size() < 8) {
            for (int i = 0; i < emptyCount; i++) {
                giftList.add(null);
            }
        }
        cuckooGiftAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GiftModel model= giftList.get(position);
        // Padding cells are null, so taps on them are ignored.
        if(model != null) {
            String id = giftList.get(position).getId();
            refreshList(id);
            CuckooSelectGiftEvent event = new CuckooSelectGiftEvent();
            event.setGiftId(giftList.get(position).getId());
            // The index counts within this page, 0 to 7, not across pages.
            event.setSelectPos(position);
            EventBus.getDefault().post(event);
        }
    }

    public void refreshList(String gid){
        for (int i=0;i<giftList.size();i++){
            if(giftList.get(i) != null) {
                // Matches by equals on each gift's id; a null gid selects nothing and clears every
                // cell.
                if (giftList.get(i).getId().equals(gid)) {
                    GiftModel giftModel = giftList.get(i);
                    giftModel.setSelect(true);
                    giftList.get(i);
                } else {
                    giftList.get(i).setSelect(false);
                }
            }
        }
        cuckooGiftAdapter.notifyDataSetChanged();
    }
}
