package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/** Stand-in for MNImageBrowser's image loader (not served): the app loads each page's image. */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView, View progressView);
}
