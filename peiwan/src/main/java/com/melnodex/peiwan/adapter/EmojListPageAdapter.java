/*
 * Builds the room's emoji pager from a flat list. updateData splits the list into GridLayout pages
 * kept in pages. The QMUI pager callbacks then look up, attach and detach those ready-made views
 * by position, and never build them.
 */
package com.melnodex.peiwan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.ixnenor.common.utils.GlideUtils;
import com.melnodex.peiwan.inter.RoomCallBack;
import com.melnodex.peiwan.modle.EmojBean;
import com.qmuiteam.qmui.widget.QMUIPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's emoji pager: pages of 8 emoji in 4 columns; a tap hands the emoji's id and image to
 * the room (onRoomCallbackSendEmoj).
 */
public class EmojListPageAdapter extends QMUIPagerAdapter {
    /**
     * Eight emoji on four columns give two rows per page.
     */
    private static final int PAGE_SIZE = 8;
    private final List<GridLayout> pages = new ArrayList<>();
    private final Context context;
    private final RoomCallBack callBack;

    public EmojListPageAdapter(Context context, RoomCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    @Override
    protected Object hydrate(ViewGroup container, int position) {
        return pages.get(position);
    }

    @Override
    protected void populate(ViewGroup container, Object item, int position) {
        container.addView(pages.get(position));
    }

    @Override
    protected void destroy(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as gone after notifyDataSetChanged, so
        // the views rebuilt by updateData replace the old ones.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Replaces the pages with ones built from the list. */
    public void updateData(List<EmojBean.ListBean> list) {
        // This does not notify the pager; the caller calls notifyDataSetChanged for the new pages
        // to show.
        pages.clear();
        // A quarter of the screen width per cell lets four columns fill the width; on a 1080-pixel
        // screen each image is 270 by 270.
        int size = context.getResources().getDisplayMetrics().widthPixels / 4;
        // Steps by eight: 19 emoji give pages starting at 0, 8 and 16, holding 8, 8 and 3 images.
        // An empty list leaves no pages and a count of 0.
        for (int start = 0; start < list.size(); start += PAGE_SIZE) {
            GridLayout page = new GridLayout(context);
            page.setColumnCount(4);
            for (final EmojBean.ListBean emoj : list.subList(start, Math.min(start + PAGE_SIZE, list.size()))) {
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                GlideUtils.loadImgToView(emoj.getImg(), image);
                image.setOnClickListener(v -> callBack.onRoomCallbackSendEmoj(emoj.getId(), emoj.getImg()));
                page.addView(image, new ViewGroup.LayoutParams(size, size));
            }
            pages.add(page);
        }
    }
}
