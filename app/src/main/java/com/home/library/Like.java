/*
 * A RelativeLayout that watches the touch-downs passing through it. It reports each down to a
 * single-tap callback and, when two downs come less than 200 ms apart, also reports a double tap
 * and plays a short animation at the touch point. The animation adds a 300×300 ImageView, runs it
 * through an AnimatorSet built from the static animator helpers, and removes the view when the set
 * ends. Touches are only observed, never consumed: every event still goes on to
 * super.dispatchTouchEvent.
 */
package com.home.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Random;

/**
 * The only views this class adds itself are the short-lived images created on a double tap; its
 * own state is the callback fields and the time of the last touch-down.
 */
public class Like extends RelativeLayout {
    private Context mContext;
    public static int s;
    private DoubleCallback doubleCallback;
    private SingleCallback singleCallback;
    /**
     * Rotation angles in degrees; one is picked at random for each double-tap image, so the image
     * tilts up to 30 degrees either way or stays upright.
     */
    float num[] = new float[]{-30, -20, 0, 20, 30};
    /**
     * This has a different type from View's click listener, so setOnClickListener below is an
     * overload and leaves View.setOnClickListener(OnClickListener) untouched.
     */
    private MyClickListener.MyClickCallBack onClickListener;

    public Like(Context context) {
        super(context);
        initView(context);
    }

    public Like(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public Like(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Kept to create the ImageView on a double tap.
        mContext = context;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public void setDoubleCallback(DoubleCallback doubleCallback) {
        this.doubleCallback = doubleCallback;
    }

    public void setSingleCallback(SingleCallback singleCallback) {
        this.singleCallback = singleCallback;
    }

    /**
     * Time of the previous ACTION_DOWN in ms; because it starts at 0, the first touch's interval
     * is huge and is never a double tap.
     */
    private long lastClickTime = 0;
    /**
     * Double-tap threshold in ms; the comparison is strict, so a gap of exactly 200 ms counts as
     * two single taps.
     */
    private long INTERVAL = 200;


    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        // Only ACTION_DOWN is timed; moves and ups pass straight through to super.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            long interval = currentTime - lastClickTime;
            // Updated on every down, so each down is compared with the one just before it: downs
            // at 1000, 1150 and 1300 ms give double taps at both 1150 and 1300.
            lastClickTime = currentTime;
            // Runs on every down, including the second down of a double tap, so one double tap
            // fires two single callbacks and one double callback.
            if (singleCallback != null) {
                singleCallback.singleClick();
            }
            // Two touches within INTERVAL count as a double tap
            if (interval < INTERVAL) {
                if (doubleCallback != null) {
                    doubleCallback.doubleClick();
                }
                Log.e("点击测试", "dispatchTouchEvent: " + "双击");
                // A new ImageView for each double tap, so rapid double taps stack several
                // animating images at once.
                final ImageView imageView = new ImageView(mContext);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(300,
                        300);
                // The image is centred horizontally on the touch and its bottom edge sits at the
                // touch height: a touch at (400, 500), relative to this layout, gives leftMargin
                // 250 and topMargin 200.
                params.leftMargin = (int) event.getX() - 150;
                params.topMargin = (int) event.getY() - 300;
                imageView.setImageDrawable(getResources().getDrawable(com.comm.library.R.drawable.ic_islike));
                imageView.setLayoutParams(params);
                this.addView(imageView);
                AnimatorSet set = new AnimatorSet();
                // All animators start together and differ only by delay. From 0 to 100 ms the
                // image shrinks from 2x to 0.9x and fades in, and the rotation, with duration 0,
                // jumps to the chosen angle. From 150 to 200 ms it scales back to 1x. From 400 ms
                // it rises 600 px over 800 ms, fades out by 700 ms and grows to 3x by 1100 ms, so
                // the set ends at 1200 ms.
                set.play(scale(imageView, "scaleX", 2f, 0.9f,
                        100, 0)).with(scale(imageView, "scaleY", 2f
                        , 0.9f, 100, 0))
                        .with(rotation(imageView, 0, 0, num[new Random().nextInt(num.length)]))
                        .with(alpha(imageView, 0f, 1f, 100, 0))
                        .with(scale(imageView, "scaleX", 0.9f, 1f,
                                50, 150))
                        .with(scale(imageView, "scaleY", 0.9f, 1f, 50, 150))
                        .with(translationY(imageView, 0f, -600
                                , 800, 400))
                        .with(alpha(imageView, 1f, 0f, 300, 400))
                        .with(scale(imageView, "scaleX", 1f, 3f,
                                700, 400))
                        .with(scale(imageView, "scaleY", 1f, 3f, 700, 400));
                set.start();
                // The listener is attached after start but before the set can finish, so
                // onAnimationEnd still fires and removes the image.
                set.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // removeViewInLayout detaches the image without requesting a new layout
                        // pass.
                        Like.this.removeViewInLayout(imageView);
                    }
                });
            }
        }
        // Because the event always reaches super, children and normal touch handling still see
        // every tap; the callbacks above run in addition.
        return super.dispatchTouchEvent(event);
    }

    /**
     * The property name must be a float View property such as "scaleX" or "scaleY". All the
     * animators built here are linear and start after delayTime ms.
     */
    public static ObjectAnimator scale(View view, String propertyName, float from, float to, long duration, long delayTime) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, propertyName, from, to);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setStartDelay(delayTime);
        objectAnimator.setDuration(duration);
        return objectAnimator;
    }

    /**
     * Same pattern as scale, fixed to the translationX property: linear timing with the given
     * duration and start delay.
     */
    public static ObjectAnimator translationX(View view, float from, float to, long duration, long delayTime) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationX", from, to);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setStartDelay(delayTime);
        objectAnimator.setDuration(duration);
        return objectAnimator;
    }

    /**
     * The double-tap animation uses this to make the image rise; a negative to value moves the
     * view up.
     */
    public static ObjectAnimator translationY(View view, float from, float to, long duration, long delayTime) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", from, to);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setStartDelay(delayTime);
        objectAnimator.setDuration(duration);
        return objectAnimator;
    }

    /**
     * Used in both directions on a double tap: 0 to 1 to fade in, 1 to 0 to fade out.
     */
    public static ObjectAnimator alpha(View view, float from, float to, long duration, long delayTime) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha", from, to);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setStartDelay(delayTime);
        objectAnimator.setDuration(duration);
        return objectAnimator;
    }

    /**
     * The angles are varargs: a single value animates from the view's current rotation to that
     * value. The anonymous interpolator returns its input, which is the same linear timing the
     * other helpers use.
     */
    public static ObjectAnimator rotation(View view, long duration, long delayTime, float... angles) {
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(view, "rotation", angles);
        rotationAnimator.setDuration(duration);
        rotationAnimator.setStartDelay(delayTime);
        rotationAnimator.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float input) {
                return input;
            }
        });
        return rotationAnimator;
    }

    /**
     * Set through setDoubleCallback; called on the second of two close downs, before the animation
     * image is added.
     */
    public interface DoubleCallback {
        void doubleClick();
    }

    /**
     * Set through setSingleCallback; called on every touch-down that reaches this layout.
     */
    public interface SingleCallback {
        void singleClick();
    }

    /**
     * Only stores the callback; getOnClickListener returns the same object.
     */
    public void setOnClickListener(MyClickListener.MyClickCallBack onClickListener) {
        this.onClickListener = onClickListener;
    }

    public MyClickListener.MyClickCallBack getOnClickListener() {
        return onClickListener;
    }
}
