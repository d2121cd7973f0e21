/*
 * Wraps a DiffuseView from an inflated layout and plays it as a two-second pulse each time bind
 * gets a real position.
 */
package com.melnodex.peiwan.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.melnodex.peiwan.R;

public class RoomApertureView extends LinearLayout {
    private Animation ap;
    private DiffuseView diffuseView;
    private int loadCount=0;
    public RoomApertureView(Context context) {
        super(context);
        init(context);
    }

    public RoomApertureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RoomApertureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }
    private void init(Context context){
        View view=inflate(context,R.layout.vlive_mic_speak_layout,null);
        diffuseView=view.findViewById(R.id.diffuseView);
        addView(view);
    }
    public void bind(int position){
        // A position of -1 skips the pulse entirely.
        if(position==-1) return;
        Log.d("MicParentView","展示光圈=="+diffuseView.getVisibility());
        diffuseView.setVisibility(VISIBLE);
        diffuseView.start();
        // A Handler built with no arguments posts to the calling thread's looper, so bind must run
        // on a thread that has one. Each call posts its own hide, so two calls one second apart
        // end the pulse two seconds after the first call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                diffuseView.stop();
                diffuseView.setVisibility(GONE);
            }
        },2000);
    }
}
