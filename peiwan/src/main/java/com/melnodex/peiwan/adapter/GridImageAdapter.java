/*
 * Shows the picked media as 90 dp square cells built in code, each an image with a text mark over
 * its top-end corner. While the list is below selectMax, one more cell after the last picture adds
 * pictures. A picture's mark removes that picture from the list and reports it. setList and
 * setSelectMax do not notify, so the caller refreshes the grid after calling them.
 */
package com.melnodex.peiwan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixnenor.common.utils.PathUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The picked pictures in a grid, each with a delete mark, and while fewer than the maximum a last
 * "+" cell that asks for more.
 */
public class GridImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface onAddPicClickListener {
        void onAddPicClick();

        /**
         * Both delete callbacks are optional. The two-argument one forwards here unless it is
         * overridden, so a listener implements only the one it uses.
         */
        default void onDeleteClick(int position) {
        }

        default void onDeleteClick(int position, List<LocalMedia> list) {
            onDeleteClick(position);
        }
    }

    private final Context context;
    private final onAddPicClickListener listener;
    /**
     * Deletes remove entries from this same list, so the list the caller passed shrinks too.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getList() {
        return list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    @Override
    public int getItemCount() {
        // Adds one cell for adding: 3 pictures with the default maximum of 9 give 4 cells, while 9
        // pictures give 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = (int) (90 * context.getResources().getDisplayMetrics().density);
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TextView mark = new TextView(context);
        mark.setTextColor(Color.WHITE);
        mark.setBackgroundColor(0x88000000);
        cell.addView(mark, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder added the image first and the mark second, and these casts rely on
        // that order.
        FrameLayout cell = (FrameLayout) holder.itemView;
        ImageView image = (ImageView) cell.getChildAt(0);
        TextView mark = (TextView) cell.getChildAt(1);
        // Only the position just past the list can be the add cell, because getItemCount adds it
        // only below the maximum.
        if (position == list.size()) {
            image.setImageDrawable(null);
            image.setBackgroundColor(Color.parseColor("#FFEEEEEE"));
            mark.setText("+");
            cell.setOnClickListener(v -> listener.onAddPicClick());
            mark.setOnClickListener(v -> listener.onAddPicClick());
            return;
        }
        Glide.with(context).load(PathUtils.getLocalMediaPath(list.get(position))).into(image);
        mark.setText("×");
        // Clears a listener that a reused holder may keep from a time it showed the add cell.
        cell.setOnClickListener(null);
        mark.setOnClickListener(v -> {
            // The position is read when the tap happens because rows shift after earlier deletes.
            // The check drops a tap on a row no longer in the list.
            int index = holder.getAdapterPosition();
            if (index < 0 || index >= list.size()) return;
            list.remove(index);
            notifyDataSetChanged();
            // The listener gets a copy, so whatever it does with it leaves the adapter's list
            // alone.
            listener.onDeleteClick(index, new ArrayList<>(list));
        });
    }
}
