/*
 * Splits a gift list into pages of eight and feeds one CuckooGiftListPageView per page to a
 * ViewPager through QMUIPagerAdapter's hydrate, populate and destroy steps. The page views live in
 * giftPageItemList and are reused for the adapter's whole life: hydrate returns the stored view,
 * populate attaches it and destroy detaches it. updateData creates pages and appends them after
 * any existing ones; refreshData and refreshGiftSelectStatus change only pages already made.
 */
package com.ixnenor.common.newgift.code;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.ixnenor.common.newgift.code.bean.GiftModel;
import com.qmuiteam.qmui.widget.QMUIPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CuckooGiftListPageAdapter extends QMUIPagerAdapter {
    private List<CuckooGiftListPageView> giftPageItemList = new ArrayList<>();
    private Context context;
    private boolean isOpenDarkModel;
    public CuckooGiftListPageAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    protected Object hydrate(final ViewGroup container, final int position) {

        return giftPageItemList.get(position);
    }

    @Override
    protected void populate(ViewGroup container, Object item, int position) {
        Log.e("CuckooGiftListPage", "addView =" + giftPageItemList.get(position));
        container.addView(giftPageItemList.get(position));
    }

    @Override
    protected void destroy(ViewGroup container, int position, Object object) {
        Log.e("CuckooGiftListPage", "removeView =" + giftPageItemList.get(position));
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return giftPageItemList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting POSITION_NONE for every item makes notifyDataSetChanged drop and re-add all
        // pages, not only changed ones.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        return view == object;
    }


    /**
     * Read only when updateData builds pages, so it must come first; pages already made keep their
     * old mode.
     */
    public void openDarkModel(boolean isOpenDarkModel) {
        this.isOpenDarkModel = isOpenDarkModel;
    }

    public void updateData(List<GiftModel> gifts) {
        int num = 8; //每一批次数据个数
        CuckooGiftListPageView pageView;
        // Ceiling of size over eight: 17 gifts give 2 + 1 = 3 pages holding 8, 8 and 1; an empty
        // list makes none.
        int pageCount = gifts.size() / 8 + (gifts.size() % 8 > 0 ? 1 : 0);
        for (int i = 0; i < pageCount; i++) {
            pageView = new CuckooGiftListPageView(context, isOpenDarkModel);
            giftPageItemList.add(pageView);
            Log.e("CuckooGiftListPage", "q =" + giftPageItemList.size());
            pageView.setList(i == pageCount - 1
                    ? new ArrayList<>(gifts.subList(num * i, gifts.size()))
                    : new ArrayList<>(gifts.subList(num * i, num * i + num)));
        }
    }

    /**
     * Needs at least as many pages as the new list fills, from an earlier updateData; extra pages
     * keep their old gifts.
     */
    public void refreshData(List<GiftModel> gifts) {
        int num = 8; //每一批次数据个数
        int pageCount = gifts.size() / 8 + (gifts.size() % 8 > 0 ? 1 : 0);
        for (int i = 0; i < pageCount; i++) {
            giftPageItemList.get(i).setList(i == pageCount - 1
                    ? new ArrayList<>(gifts.subList(num * i, gifts.size()))
                    : new ArrayList<>(gifts.subList(num * i, num * i + num)));
        }
    }

    public void refreshGiftSelectStatus(String gid) {
        for (CuckooGiftListPageView pageView : giftPageItemList) {
            pageView.refreshList(gid);
        }
    }
}
