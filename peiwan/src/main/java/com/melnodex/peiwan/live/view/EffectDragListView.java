/*
 * Extends ListView so a row can be dragged to a new position when the press starts at or right of
 * its drag handle. On a down event, onInterceptTouchEvent records the source row and offsets; when
 * the handle is hit, it snapshots the row into a bitmap shown in a floating window. While that
 * window exists, onTouchEvent moves it, tracks the row under the finger and scrolls near the
 * edges. On release it removes the window and moves the item in EffectSortDialog.EffectDragAdapter
 * from the source to the drop position, so the list's adapter must be of that type.
 */
package com.melnodex.peiwan.live.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.live.bean.EffectItemBean;
import com.melnodex.peiwan.ui.dialog.EffectSortDialog;

/**
 * 自定义一个ListView实现拖动排序的功能
 */

public class EffectDragListView extends ListView {

    /**
     * Non-null only while a drag is in progress; onTouchEvent checks this to decide whether to
     * take the gesture.
     */
    private ImageView dragImageView;
    private WindowManager windowManager;
    private WindowManager.LayoutParams windowParams;

    ///手指点下位置在item中的偏移量
    private int dragPoint;
    ///相对屏幕偏移
    private int dragOffset;
    ///正在拖动的位置
    private int dragPosition;
    ///记录刚拖动的项的位置
    private int dragSrcPosition;
    /**
     * Finger y limits past which onDrag scrolls the list; they are set anew on each drag start.
     */
    private int upScrollBounce;
    private int downScrollBounce;
    private int scaledTouchSlop;

    public EffectDragListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }


    //拖动排序
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            // The source and current positions start equal; onDrop reads dragSrcPosition as the
            // item to move.
            dragSrcPosition = dragPosition = pointToPosition(x, y);
            if (dragPosition == INVALID_POSITION) {
                return super.onInterceptTouchEvent(ev);
            }
            // Children are indexed from the first visible row, so the adapter position is offset
            // by getFirstVisiblePosition.
            ViewGroup dragView = (ViewGroup) getChildAt(dragPosition - getFirstVisiblePosition());
            // Example: list top on screen at 200, touch y 350 (rawY 550), row top 300: dragPoint
            // is 50 and dragOffset is 200, so the floating image starts at screen y 350 - 50 + 200
            // = 500, over the row.
            dragPoint = y - dragView.getTop();
            dragOffset = (int) (ev.getRawY() - y);
            //根据点下的情况，找到view放到window中
            View dragHandle = dragView.findViewById(R.id.drag_list_item_drag);
            // Touches more than 20px left of the handle's left edge start no drag and scroll the
            // list as usual.
            if (dragHandle != null && x > dragHandle.getLeft() - 20) {
                // Example with height 900, slop 24 and y 450: up bound min(426, 300) = 300, down
                // bound max(474, 600) = 600. Near an edge, the slop keeps the start point itself
                // from scrolling.
                upScrollBounce = Math.min(y - scaledTouchSlop, getHeight() / 3);
                downScrollBounce = Math.max(y + scaledTouchSlop, getHeight() * 2 / 3);
                dragView.setDrawingCacheEnabled(true);
                // Copying the drawing cache gives the window a bitmap that does not depend on the
                // row's cache.
                Bitmap bitmap = Bitmap.createBitmap(dragView.getDrawingCache());
                startDrag(bitmap, y);
            }
            // The down event is not intercepted; once dragImageView exists, later events reach
            // onTouchEvent.
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While dragging, every event is consumed; ACTION_UP drops the item and ACTION_CANCEL only
        // removes the image.
        if (dragImageView != null && dragPosition != INVALID_POSITION) {
            int action = ev.getAction();
            switch (action) {
                case MotionEvent.ACTION_UP:
                    int upY = (int) ev.getY();
                    stopDrag();
                    onDrop(upY);
                    break;
                case MotionEvent.ACTION_MOVE:
                    int moveY = (int) ev.getY();
                    onDrag(moveY);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    stopDrag();
                    break;
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }


    //生成并移动拖动的view
    public void startDrag(Bitmap bm, int y) {
        // Removes any earlier image so only one floating window exists.
        stopDrag();
        windowParams = new WindowManager.LayoutParams();
        windowParams.gravity = Gravity.TOP;
        windowParams.x = 0;
        windowParams.y = y - dragPoint + dragOffset;
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Not focusable and not touchable, so the floating image never takes the finger's events
        // away from the list.
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        windowParams.format = PixelFormat.TRANSLUCENT;
        windowParams.windowAnimations = 0;
        ImageView iv = new ImageView(getContext());
        iv.setImageBitmap(bm);
        windowManager = (WindowManager) getContext().
                getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(iv, windowParams);
        dragImageView = iv;
    }

    public void stopDrag() {
        if (dragImageView != null) {
            windowManager.removeView(dragImageView);
            dragImageView = null;
        }

    }

    public void onDrag(int y) {
        if (dragImageView != null) {
            windowParams.alpha = 0.8f;
            windowParams.y = y - dragPoint + dragOffset;
            windowManager.updateViewLayout(dragImageView, windowParams);
        }
        // Only y matters, since x 0 hits any row; over a gap or divider the last valid position is
        // kept.
        int tempPosition = pointToPosition(0, y);
        if (tempPosition != INVALID_POSITION) {
            dragPosition = tempPosition;
        }
        // Each move past a bound shifts the current row 8px down (above the up bound) or 8px up
        // (below the down bound) through setSelectionFromTop.
        int scrollHeight = 0;
        if (y < upScrollBounce) {
            scrollHeight = 8;
        } else if (y > downScrollBounce) {
            scrollHeight = -8;
        }
        //滑动
        if (scrollHeight != 0) {
            View dragView = getChildAt(dragPosition - getFirstVisiblePosition());
            setSelectionFromTop(dragPosition,
                    dragView.getTop() + scrollHeight);

        }
    }

    public void onDrop(int y) {
        // Drops above the first visible child clamp to position 0 and drops below the last visible
        // child clamp to count - 1, for example 9 of 10.
        int tempPosition = pointToPosition(0, y);
        if (tempPosition != INVALID_POSITION) {
            dragPosition = tempPosition;
        }
        //超出边界处理
        if (y < getChildAt(0).getTop()) {
            //超出上边界
            dragPosition = 0;
        } else if (y > getChildAt(getChildCount() - 1).getBottom()) {
            //超出下边界
            dragPosition = getAdapter().getCount() - 1;
        }

        //数据交换
        if (dragPosition >= 0 && dragPosition < getAdapter().getCount()) {
            // Removing and then inserting shifts the rows between. Example: A B C D with source 0
            // and drop 2 becomes B C D after the remove, then B C A D.
            EffectSortDialog.EffectDragAdapter adapter = (EffectSortDialog.EffectDragAdapter) getAdapter();
            EffectItemBean dragItem = adapter.getItem(dragSrcPosition);
            adapter.remove(dragItem);
            adapter.insert(dragItem, dragPosition);
        }
    }
}
