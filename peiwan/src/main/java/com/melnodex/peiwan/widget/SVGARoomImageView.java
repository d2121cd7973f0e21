/*
 * Plays one SVGA animation at a time from a URL as a temporary child view. bind checks its inputs
 * and the busy flag, then loadSvgaAnimation adds an inflated item view, parses the URL
 * asynchronously and starts the drawable on success. The busy flag nowGiftCount returns to 0 and
 * the child is removed on parse error, on a malformed URL, or when the player reports pause or
 * repeat, which lets the next bind play.
 */
package com.melnodex.peiwan.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.melnodex.peiwan.R;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.URL;

public class SVGARoomImageView extends LinearLayout {
    /**
     * 0 means idle and 1 means an animation is loading or playing. Only 0 and 1 are ever assigned.
     */
    private int nowGiftCount = 0;
    /**
     * Read by loadSvgaAnimation when it builds the request, so bind sets it before that call.
     */
    String url;
    Context context;

    public SVGARoomImageView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public SVGARoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public SVGARoomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    private void init() {

    }

    public void bind(int id, String url) {
        if (id == -1 || TextUtils.isEmpty(url)) return;
        this.url = url;
        // The url is stored even when busy, but a busy bind starts nothing. The stored value is
        // used only by the next load that gets through.
        if (nowGiftCount == 1) {
            return;
        }
        loadSvgaAnimation(id);
    }

    private void loadSvgaAnimation(int id) {
        // The lock is the class object, shared by every instance, while the flag it guards belongs
        // to this instance. The flag is checked again inside the lock so two callers that both
        // passed the first check cannot both start.
        synchronized (SVGARoomImageView.class) {
            if (nowGiftCount == 1) {
                //判断是否已经有正在加载的动画
                return;
            }
            nowGiftCount = 1;
            Log.e("loadSvgaAnimation", "start=" + id);
            SVGAParser svgaParser = new SVGAParser(context);
            resetDownloader(svgaParser);
            View view = View.inflate(getContext(), R.layout.item_live_svga_animation, null);
            SVGAImageView svgaImageView = view.findViewById(R.id.svgaview);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(layoutParams);
            addView(view);
            try {

                // new URL throws for a malformed string, which goes to the catch block below and
                // undoes the added view.
                svgaParser.parse(new URL(url), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        SVGADrawable drawable=new SVGADrawable(svgaVideoEntity);
                        svgaImageView.setImageDrawable(drawable);
                        svgaImageView.startAnimation();
                    }
                    @Override
                    public void onError() {
                        Log.e("", "");
                        removeView(view);
                        nowGiftCount = 0;
                    }
                });
            } catch (Exception e) {
                System.out.print(true);
                removeView(view);
                nowGiftCount = 0;
            }
            // Set after parsing begins. onPause and onRepeat both end the animation, so a looping
            // animation is taken down when its first loop completes.
            svgaImageView.setCallback(new SVGACallback() {
                @Override
                public void onPause() {
                    svgaImageView.setVisibility(View.GONE);
                    removeView(view);
                    nowGiftCount = 0;
                    Log.e("loadSvgaAnimation", "stop2");
                }

                @Override
                public void onRepeat() {
                    svgaImageView.setVisibility(View.GONE);
                    removeView(view);
                    nowGiftCount = 0;
                    Log.e("loadSvgaAnimation", "stop1");
                }

                @Override
                public void onFinished() {
                }

                @Override
                public void onStep(int frame, double percentage) {

                }
            });
        }


    }

    /**
     * Each parser gets a new FileDownloader instance before it parses.
     */
    private static void resetDownloader(SVGAParser svgaParser) {
        //使用新的下载器
        svgaParser.setFileDownloader(new SVGAParser.FileDownloader());
    }
}
