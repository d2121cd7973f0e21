// Stand-in for XPopup (not served by any registry): a popup is a full-screen dimmed FrameLayout
// added over the Activity's content (android.R.id.content). The layout of getImplLayoutId() is
// inflated into an inner container on first show, after which onCreate() runs once.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final FrameLayout container;
    private boolean dismissOnTouchOutside = true;
    private boolean dismissOnBackPressed = true;
    private int maxWidthLimit;
    private int maxHeightLimit;
    private boolean created;
    private boolean showing;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        this(context, Gravity.CENTER);
    }

    protected BasePopupView(Context context, int gravity) {
        super(context);
        // A fixed dim that appears and goes at once; the library animates the popup and its shadow
        // in and out.
        setBackgroundColor(0x80000000);
        setFocusableInTouchMode(true);
        container = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(limit(widthSpec, BasePopupView.this.getMaxWidth()),
                        limit(heightSpec, BasePopupView.this.getMaxHeight()));
            }
        };
        container.setClickable(true); // touches inside the popup never count as "outside"
        boolean bottom = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM;
        addView(container, new LayoutParams(bottom ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, gravity));
    }

    private static int limit(int spec, int max) {
        if (max <= 0) return spec;
        int size = MeasureSpec.getSize(spec);
        int mode = MeasureSpec.getMode(spec);
        if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
    }

    /** Settings from XPopup.Builder. */
    public void setPopupConfig(boolean dismissOnTouchOutside, boolean dismissOnBackPressed, int maxWidth, int maxHeight) {
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.dismissOnBackPressed = dismissOnBackPressed;
        this.maxWidthLimit = maxWidth;
        this.maxHeightLimit = maxHeight;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** The container that holds the popup's own content. */
    protected FrameLayout getPopupContentView() {
        return container;
    }

    /** Called once, on first show, after the layout has been inflated. */
    protected void onCreate() {
    }

    protected int getMaxWidth() {
        return maxWidthLimit;
    }

    protected int getMaxHeight() {
        return maxHeightLimit;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) return this;
        // The library hosts popups in a dialog window of their own, not in the content view.
        ViewGroup root = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (root == null) return this;
        boolean first = !created;
        if (first) {
            created = true;
            int id = getImplLayoutId();
            if (id != 0) LayoutInflater.from(getContext()).inflate(id, container, true);
        }
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (dismissOnBackPressed) dismiss();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        if (first) onCreate();
        requestFocus();
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }

    /** Observers tied to the popup hear while it shows. */
    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches outside the content container reach here; the popup is modal.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && dismissOnTouchOutside) dismiss();
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && dismissOnBackPressed) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
