/*
 * Queues animation URLs from gift and entry messages and plays them one at a time in a full-size
 * SVGAImageView. playNext parses the next URL and starts it; the SVGACallback onFinished frees the
 * slot and plays the following one. start and stopSvgaHandel gate the whole cycle.
 */
package com.melnodex.peiwan.ui.live.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.melnodex.peiwan.modle.CustomJoinRoomMsg;
import com.melnodex.peiwan.modle.CustomSendGiftMsg;
import com.melnodex.peiwan.modle.NormalSendGiftMsg;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.URL;
import java.util.ArrayDeque;

/**
 * The room's full-screen animations (a big gift, a user's entry car), played one after the other
 * while started.
 */
public class VoiceRoomSvgaView extends FrameLayout implements SVGACallback {
    private final SVGAImageView svga;
    private final ArrayDeque<String> queue = new ArrayDeque<>();
    /**
     * running gates the queue; playing marks the single slot as taken from the start of a parse
     * until its finish.
     */
    private boolean running;
    private boolean playing;
    /**
     * Bumped by each stop, so parse callbacks begun earlier can tell they are stale.
     */
    private int generation;

    public VoiceRoomSvgaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        svga = new SVGAImageView(context);
        svga.setCallback(this);
        addView(svga, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void addSvgaGiftMsg(CustomSendGiftMsg msg) {
        add(msg.getSvga());
    }

    public void addSvgaGiftMsg(NormalSendGiftMsg msg) {
        add(msg.getSvga());
    }

    public void addSvgaGiftMsg(CustomJoinRoomMsg msg) {
        if (msg.getSender() != null) add(msg.getSender().getCar_svga_url());
    }

    private void add(String url) {
        // Empty or null URLs, such as a join without a car, are dropped before queuing.
        if (TextUtils.isEmpty(url)) return;
        queue.add(url);
        playNext();
    }

    public void startSvgaHandel() {
        running = true;
        playNext();
    }

    public void stopSvgaHandel() {
        running = false;
        generation++;
        // Passing true clears the shown frame; playing is reset here so that the next start can
        // play again.
        svga.stopAnimation(true);
        playing = false;
    }

    private void playNext() {
        // At most one animation runs at a time; items added meanwhile wait in the queue.
        if (!running || playing) return;
        String url = queue.poll();
        if (url == null) return;
        playing = true;
        final int gen = generation;
        try {
            new SVGAParser(getContext()).parse(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    if (gen != generation) return; // stopped since this parse began
                    svga.setVideoItem(videoItem);
                    svga.startAnimation();
                }

                @Override
                public void onError() {
                    // A failed parse counts as finished, so the queue moves on instead of stalling
                    // with playing stuck at true.
                    onFinished();
                }
            });
        } catch (java.net.MalformedURLException e) {
            onFinished();
        }
    }

    @Override
    public void onFinished() {
        playing = false;
        playNext();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}
