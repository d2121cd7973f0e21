/*
 * A single app-wide controller keeps the bubble's icon, title, id, listener and a shown flag, so
 * the bubble can be rebuilt on every new screen. attach records the current screen's content frame
 * (weakly) and places the bubble there when shown; add sets shown and places it into the frame
 * last attached. The setters store their values and also push them to a live view, and place
 * reapplies them all whenever it creates or moves the view. remove clears shown and drops the
 * view, so the next place builds a new one.
 */
package com.melnodex.peiwan.floatingview;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

/**
 * The one floating bubble, shown over whichever screen it is attached to (each BaseActivity
 * attaches it when it starts), until it is removed.
 */
public class FloatingView {
    private static final FloatingView instance = new FloatingView();
    private FloatingMagnetView view;
    /**
     * Weak, so a finished activity's layout can be garbage collected while the singleton lives on.
     */
    private WeakReference<FrameLayout> container;
    private MagnetViewListener listener;
    private String icon;
    private String title;
    private String id;
    private boolean shown;

    public static FloatingView get() {
        return instance;
    }

    /** Shows the bubble (on the screen attached next, or the current one). */
    public FloatingView add() {
        shown = true;
        // With no screen attached yet, only shown is set and the next attach places the bubble.
        FrameLayout parent = container == null ? null : container.get();
        if (parent != null) place(parent);
        return this;
    }

    public FloatingView icon(String url) {
        icon = url;
        if (view != null) view.loadIcon(url);
        return this;
    }

    public FloatingView text(String title, String id) {
        this.title = title;
        this.id = id;
        if (view != null) {
            view.title.setText(title);
            view.setId(id);
        }
        return this;
    }

    public FloatingView listener(MagnetViewListener listener) {
        this.listener = listener;
        if (view != null) view.setListener(listener);
        return this;
    }

    public FloatingMagnetView getView() {
        return view;
    }

    public void attach(Activity activity) {
        FrameLayout parent = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        container = new WeakReference<>(parent);
        if (shown) place(parent);
    }

    /** Hides the bubble until the next add. */
    public void remove() {
        shown = false;
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        // Forgetting the view makes place build a new one, which then gets the stored icon, title
        // and listener.
        view = null;
    }

    private void place(FrameLayout parent) {
        // Built with the application context so one view can move from activity to activity.
        if (view == null) view = new FloatingMagnetView(parent.getContext().getApplicationContext());
        // Already in this frame, so repeated attaches of the same screen change nothing.
        if (view.getParent() == parent) return;
        // A view may have only one parent; Android throws if it is added to the new frame while
        // still in the old one.
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        // Starts at the right edge, centred vertically; drags then offset it from there by
        // translation.
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        view.setListener(listener);
        view.title.setText(title);
        view.setId(id);
        if (icon != null) view.loadIcon(icon);
    }
}
