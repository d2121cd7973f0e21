/*
 * Shows a bottom-anchored dialog whose content view slides up and fades in on show, and slides
 * down and fades out before the platform dismiss runs. Each setContentView override records the
 * content view, so the animations and the cancel-button lookup in show can reach it. The nested
 * builder collects items, header views, a title and a checked index. build then inflates the list
 * layout, attaches an adapter over the items and hands the view to a new dialog. When items,
 * headers and title together exceed half the screen height, the list is capped at that height and
 * scrolls to the checked item on show.
 */
package com.melnodex.peiwan.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melnodex.peiwan.R;
import com.qmuiteam.qmui.QMUILog;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUILangHelper;
import com.qmuiteam.qmui.util.QMUIResHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的菜单列表弹窗
 * 菜单包标题，缩略图，菜单文字，菜单点击事件
 * 弹出和关闭时有简单的动画效果
 */

public class BottomMenuDialog extends Dialog {
    private static final String TAG = "BottomMenuDialog";

    /**
     * Duration in milliseconds shared by the slide-up and slide-down animations.
     */
    private static final int mAnimationDuration = 200;
    private View mContentView;
    /**
     * True only while the slide-down animation runs, so dismiss can ignore repeat calls instead of
     * restarting the animation.
     */
    private boolean mIsAnimating = false;
    private OnBottomSheetShowListener mOnBottomSheetShowListener;


    public BottomMenuDialog(Context context) {
        super(context, R.style.QMUI_BottomSheet);
    }

    public void setOnBottomSheetShowListener(OnBottomSheetShowListener listener) {
        mOnBottomSheetShowListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Zero decor padding and a transparent window background let the content view reach the
        // window edges and draw its own background.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();

        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        int screenWidth = QMUIDisplayHelper.getScreenWidth(getContext());
        int screenHeight = QMUIDisplayHelper.getScreenHeight(getContext());

        // Width is the shorter screen side, e.g. 1080 for both a 1080x1920 portrait screen and a
        // 1920x1080 landscape one, so the sheet never spans a wide landscape screen.
        layoutParams.width = screenWidth >= screenHeight ? screenHeight : screenWidth;

        getWindow().setAttributes(layoutParams);

        // An outside touch cancels the dialog, and Dialog.cancel goes through the overridden
        // dismiss, so it also gets the slide-down animation.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layout is inflated with a null parent, so layout params declared on its root are not
        // applied.
        mContentView = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        super.setContentView(mContentView);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        this.mContentView = view;
        super.setContentView(view, params);
    }

    public View getContentView() {
        return mContentView;
    }

    @Override
    public void setContentView(View view) {
        this.mContentView = view;
        super.setContentView(mContentView);
    }

    private void animateUp() {
        if (mContentView == null) {
            return;
        }
        // Y moves from one full own-height below (1f relative to self) to the resting position
        // while alpha goes from 0 to 1, decelerating over 200 ms. Fill-after holds the final
        // frame.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(mAnimationDuration);
        animationSet.setFillAfter(true);

        mContentView.startAnimation(animationSet);
    }

    private void animateDown() {
        if (mContentView == null) {
            return;
        }
        // Mirror of animateUp: slides from the resting position to one own-height down while
        // fading out.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(mAnimationDuration);
        // Fill-after keeps the view off-screen and transparent after the animation, until the
        // window is actually removed.
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mIsAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mIsAnimating = false;
                // The real dismiss is posted to the view's queue instead of running inside the
                // animation callback. BottomMenuDialog.super.dismiss skips the overridden dismiss,
                // so it does not start animateDown again. Any exception from it is logged rather
                // than thrown.
                mContentView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            BottomMenuDialog.super.dismiss();
                        } catch (Exception e) {
                            QMUILog.w(TAG, "dismiss error\n" + Log.getStackTraceString(e));
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mContentView.startAnimation(animationSet);
    }

    @Override
    public void show() {
        // super.show runs first so the window and content view are attached before the animation
        // starts and before the cancel view is looked up.
        super.show();

        animateUp();
        // The builder uses this hook to scroll the list to the checked item once the sheet is
        // showing.
        if (mOnBottomSheetShowListener != null) {
            mOnBottomSheetShowListener.onShow();
        }
        // show requires a content view that contains a view with id cancel. Tapping that view goes
        // through the animated dismiss.
        getContentView().findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        // dismiss never closes the window directly. It starts animateDown, and that animation's
        // end callback performs the platform dismiss.
        if (mIsAnimating) {
            return;
        }
        animateDown();
    }


    public static void hideDialog() {
    }

    /**
     * Called from show after the slide-up animation starts.
     */
    public interface OnBottomSheetShowListener {
        void onShow();
    }

    /**
     * Fluent builder: the setters and addItem calls only record state, and build turns it into a
     * dialog with a list-based content view.
     */
    public static class BottomListSheetBuilder {
        private Context mContext;
        private BottomMenuDialog mDialog;
        /**
         * Position among the items, excluding header views. It defaults to 0 and drives both the
         * right mark and the scroll-on-show.
         */
        private int mCheckedIndex;
        private List<BottomSheetListItemData> mItems;
        private OnSheetItemClickListener mOnSheetItemClickListener;
        private ListView mContainerView;
        private TextView mTitleTv;
        private BaseAdapter mAdapter;
        /**
         * When true, the checked row shows a mark view and clicking a row moves the check to it.
         */
        private boolean mNeedRightMark = false;
        private List<View> mHeaderViews;
        private DialogInterface.OnDismissListener mOnBottomDialogDismissListener;
        private String mTitle;

        public BottomListSheetBuilder(Context context) {
            this(context, false);
        }

        public BottomListSheetBuilder(Context context, boolean mNeedRightMark) {
            this.mContext = context;
            mItems = new ArrayList<>();
            mHeaderViews = new ArrayList<>();
            this.mNeedRightMark = mNeedRightMark;
        }

        public BottomListSheetBuilder setCheckedIndex(int checkedIndex) {
            this.mCheckedIndex = checkedIndex;
            return this;
        }

        public BottomListSheetBuilder addItem(String text) {
            // The text doubles as the tag returned to the click listener.
            mItems.add(new BottomSheetListItemData(text, text));
            return this;
        }

        public BottomListSheetBuilder addItem(Drawable image, String text) {
            mItems.add(new BottomSheetListItemData(image, text, text));
            return this;
        }

        public BottomListSheetBuilder addItem(String text, String tag) {
            mItems.add(new BottomSheetListItemData(text, tag));
            return this;
        }

        /**
         * An imageResId of 0 means no icon, and the adapter then hides the row's image view.
         */
        public BottomListSheetBuilder addItem(int imageResId, String text, String tag) {
            Drawable icon;
            if (imageResId == 0) {
                icon = null;
            } else {
                icon = ContextCompat.getDrawable(mContext, imageResId);
            }
            mItems.add(new BottomSheetListItemData(icon, text, tag));
            return this;
        }

        public BottomListSheetBuilder addItem(int imageResId, String text, String tag, boolean showRedDot) {
            Drawable icon;
            if (imageResId == 0) {
                icon = null;
            } else {
                icon = ContextCompat.getDrawable(mContext, imageResId);
            }
            mItems.add(new BottomSheetListItemData(icon, text, tag, showRedDot));
            return this;
        }

        public BottomListSheetBuilder addItem(int imageResId, String text, String tag, boolean showRedDot, boolean disabled) {
            Drawable icon;
            if (imageResId == 0) {
                icon = null;
            } else {
                icon = ContextCompat.getDrawable(mContext, imageResId);
            }
            mItems.add(new BottomSheetListItemData(icon, text, tag, showRedDot, disabled));
            return this;
        }

        public BottomListSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            this.mOnSheetItemClickListener = listener;
            return this;
        }

        public BottomListSheetBuilder setOnBottomDialogDismissListener(DialogInterface.OnDismissListener listener) {
            this.mOnBottomDialogDismissListener = listener;
            return this;
        }

        /**
         * Null views are ignored.
         */
        public BottomListSheetBuilder addHeaderView(View view) {
            if (view != null) {
                mHeaderViews.add(view);
            }
            return this;
        }

        public BottomListSheetBuilder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public BottomListSheetBuilder setTitle(int titleResId) {
            this.mTitle = mContext.getResources().getString(titleResId);
            return this;
        }

        /**
         * Each call creates a new dialog and replaces mDialog. mDialog must be set before
         * buildViews, because buildViews may register the show listener on it.
         */
        public BottomMenuDialog build() {
            mDialog = new BottomMenuDialog(mContext);
            View contentView = buildViews();
            mDialog.setContentView(contentView,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (mOnBottomDialogDismissListener != null) {
                mDialog.setOnDismissListener(mOnBottomDialogDismissListener);
            }
            return mDialog;
        }

        /**
         * The layout must provide a TextView with id title and a ListView with id listview.
         * mTitleTv is assigned here before needToScroll reads it, so the title height is counted.
         */
        private View buildViews() {
            View contentView = View.inflate(mContext, getContentViewLayoutId(), null);
            mTitleTv = (TextView) contentView.findViewById(R.id.title);
            mContainerView = (ListView) contentView.findViewById(R.id.listview);

            // A null or empty title hides the title view entirely.
            if (mTitle == null || mTitle.length() == 0) {
                mTitleTv.setVisibility(View.GONE);
            } else {
                mTitleTv.setVisibility(View.VISIBLE);
                mTitleTv.setText(mTitle);
            }

            if (mHeaderViews.size() > 0) {
                for (View headerView : mHeaderViews) {
                    // Headers are added before setAdapter, which older ListView versions require.
                    mContainerView.addHeaderView(headerView);
                }
            }
            if (needToScroll()) {
                mContainerView.getLayoutParams().height = getListMaxHeight();
                mDialog.setOnBottomSheetShowListener(new OnBottomSheetShowListener() {
                    @Override
                    public void onShow() {
                        // ListView positions include header rows, so the header count is added.
                        // For example, with 2 headers and checked index 3, the list selects
                        // position 5.
                        mContainerView.setSelection(mContainerView.getHeaderViewsCount() + mCheckedIndex);
                    }
                });
            }

            mAdapter = new ListAdapter();
            mContainerView.setAdapter(mAdapter);
            return contentView;
        }

        /**
         * Estimates the content height as item count times the themed item height, plus each
         * header's measured height, plus the title height when a title is shown. Headers not yet
         * measured are measured with unspecified specs. Example: 12 items at 168 px give 2016 px,
         * which exceeds 960 px on a 1920 px screen, so the list scrolls.
         */
        private boolean needToScroll() {
            int height = 0;

            int listItemHeight = QMUIResHelper.getAttrDimen(mContext, R.attr.qmui_bottom_sheet_list_item_height);
            height += listItemHeight * mItems.size();
            if (mHeaderViews.size() > 0) {
                for (View headerView : mHeaderViews) {
                    if (headerView.getMeasuredHeight() == 0) {
                        headerView.measure(0, 0);
                    }
                    height += headerView.getMeasuredHeight();
                }
            }
            if (mTitleTv != null && !QMUILangHelper.isNullOrEmpty(mTitle)) {
                height += QMUIResHelper.getAttrDimen(mContext, R.attr.qmui_bottom_sheet_title_height);
            }
            return height > getListMaxHeight();
        }

        protected int getListMaxHeight() {
            // Half the screen height, truncated: 1921 px gives 960.
            return (int) (QMUIDisplayHelper.getScreenHeight(mContext) * 0.5);
        }

        /**
         * Refreshes rows after items change. When the list must scroll, it reapplies the capped
         * height and reselects the checked row. Call it only after build, because mContainerView
         * is assigned in buildViews.
         */
        public void notifyDataSetChanged() {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            if (needToScroll()) {
                mContainerView.getLayoutParams().height = getListMaxHeight();
                mContainerView.setSelection(mContainerView.getHeaderViewsCount() + mCheckedIndex);
            }
        }


        protected int getContentViewLayoutId() {
            return R.layout.dialog_bottom_menu_list;
        }

        private class ListAdapter extends BaseAdapter {

            public int getCount() {
                return mItems.size();
            }

            public BottomSheetListItemData getItem(int position) {
                return mItems.get(position);
            }

            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                final BottomSheetListItemData data = getItem(position);

                final ViewHolder viewHolder;
                final View targetView;
                // Uses the view-holder pattern: a new row is inflated and tagged with its holder,
                // and a recycled row reuses the holder from its tag.
                if (null == convertView) {
                    targetView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_menu_list_item, parent, false);
                    viewHolder = new ViewHolder();
                    viewHolder.imageView = (ImageView) targetView.findViewById(R.id.bottom_dialog_list_item_img);
                    viewHolder.textView = (TextView) targetView.findViewById(R.id.bottom_dialog_list_item_title);
                    // This starts as a ViewStub. It is replaced in the holder by the inflated view
                    // on first use, so recycled rows do not inflate it again.
                    viewHolder.markView = targetView.findViewById(R.id.bottom_dialog_list_item_mark_view_stub);
                    viewHolder.redPoint = targetView.findViewById(R.id.bottom_dialog_list_item_point);

                    targetView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                    targetView = convertView;
                }

                // Image, dot, enabled state and mark are set on every bind, because a recycled row
                // may still show the previous item's state.
                if (null != data.image) {
                    viewHolder.imageView.setVisibility(View.VISIBLE);
                    viewHolder.imageView.setImageDrawable(data.image);
                } else {
                    viewHolder.imageView.setVisibility(View.GONE);
                }
                viewHolder.textView.setText(data.text);

                if (data.hasRedPoint) {
                    viewHolder.redPoint.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.redPoint.setVisibility(View.GONE);
                }
                if (data.isDisabled) {
                    viewHolder.textView.setEnabled(false);
                    targetView.setEnabled(false);
                } else {
                    viewHolder.textView.setEnabled(true);
                    targetView.setEnabled(true);
                }

                // Only the row whose adapter position equals mCheckedIndex shows the mark.
                if (mNeedRightMark) {
                    if (viewHolder.markView instanceof ViewStub) {
                        viewHolder.markView = ((ViewStub) viewHolder.markView).inflate();
                    }
                    if (mCheckedIndex == position) {
                        viewHolder.markView.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.markView.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.markView.setVisibility(View.GONE);
                }

                // A click clears the red dot on the item data, so it stays hidden after rebinding.
                // With right marks enabled, it moves the check and rebinds all rows, then reports
                // the dialog, the row, the adapter position (which excludes headers) and the
                // item's tag.
                targetView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (data.hasRedPoint) {
                            data.hasRedPoint = false;
                            viewHolder.redPoint.setVisibility(View.GONE);
                        }

                        if (mNeedRightMark) {
                            setCheckedIndex(position);
                            ListAdapter.this.notifyDataSetChanged();
                        }
                        if (mOnSheetItemClickListener != null) {
                            mOnSheetItemClickListener.onClick(mDialog, v, position, data.tag);
                        }
                    }
                });

                return targetView;
            }
        }

        /**
         * Receives the dialog so the handler can dismiss it after a choice.
         */
        public interface OnSheetItemClickListener {
            void onClick(BottomMenuDialog dialog, View itemView, int position, String tag);
        }


        private static class ViewHolder {
            ImageView imageView;
            TextView textView;
            View markView;
            View redPoint;
        }

        /**
         * Per-row data. hasRedPoint is changed by row clicks, and tag defaults to an empty string.
         */
        private static class BottomSheetListItemData {
            Drawable image = null;
            String text;
            String tag = "";
            boolean hasRedPoint = false;
            boolean isDisabled = false;

            public BottomSheetListItemData(Drawable image, String text, String tag) {
                this.image = image;
                this.text = text;
                this.tag = tag;
            }

            public BottomSheetListItemData(Drawable image, String text, String tag, boolean hasRedPoint) {
                this.image = image;
                this.text = text;
                this.tag = tag;
                this.hasRedPoint = hasRedPoint;
            }

            public BottomSheetListItemData(Drawable image, String text, String tag, boolean hasRedPoint, boolean disabled) {
                this.image = image;
                this.text = text;
                this.tag = tag;
                this.hasRedPoint = hasRedPoint;
                this.isDisabled = disabled;
            }

            public BottomSheetListItemData(String text, String tag) {
                this.text = text;
                this.tag = tag;
            }
        }
    }
}
