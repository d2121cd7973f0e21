/*
 * A Glide bitmap transformation that blurs an image cheaply by working on a reduced copy.
 * transform shrinks the image, then runs blur twice over int arrays of ARGB pixels: once along the
 * rows into a second array, and once along the columns back into the first. equals, hashCode and
 * the disk cache key all depend on radius and sampling, so Glide treats instances with the same
 * values as one transformation.
 */
package com.ixnenor.common.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * GlideUtils' blur: the image is scaled down by the sampling factor, then each pixel becomes the
 * mean of the pixels within the radius (a box blur, run across the rows and then the columns).
 */
public class BlurTransformation extends BitmapTransformation {

    private final int radius;
    private final int sampling;

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // For example, a 400 by 300 image with sampling 4 is worked on at 100 by 75; Math.max
        // keeps a tiny image at least one pixel wide and high.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        // The copy gives a mutable ARGB_8888 bitmap, which setPixels needs, and keeps the input's
        // pixels apart even when scaling returns the same bitmap.
        Bitmap bitmap = Bitmap.createScaledBitmap(toTransform, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] rows = new int[pixels.length];
        blur(pixels, rows, width, height, 1, width);
        // The second pass swaps the roles. Each column is a line, step is width to go down it, and
        // lineStep is 1 to move to the next column; the result lands back in pixels.
        blur(rows, pixels, height, width, width, 1);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** Blurs lines of the given length; step walks along a line, lineStep from one line to the next. */
    private void blur(int[] in, int[] out, int length, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // Near an edge the window is cut short and the mean is taken over fewer pixels:
                // with radius 2, the first pixel of a line averages three, not five.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int c = in[start + k * step];
                    // >>> keeps the alpha byte unsigned; the other channels are shifted and masked
                    // with 0xff.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return BlurTransformation.class.getName().hashCode() + radius * 10 + sampling;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((BlurTransformation.class.getName() + radius + sampling).getBytes(StandardCharsets.UTF_8));
    }
}
