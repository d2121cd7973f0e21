package fr.castorflex.android.verticalviewpager;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the VerticalViewPager library: its served build is pre-AndroidX (it pages a
 * support-v4 PagerAdapter and needs support-v4 at run time), so the pager the code binds is the
 * app's own AndroidX vertical pager under the library's name.
 */
public class VerticalViewPager extends com.melnodex.peiwan.video.meetvideo.view.VerticalViewPager {

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
