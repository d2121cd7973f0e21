/*
 * Unlike SVGAPlayer, whose parser decodes the file into the animation's sprites and images, this
 * stub only wraps the file's raw bytes in SVGAVideoEntity.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for SVGAPlayer's parser (the SVGA renderer is not rebuilt): fetches the file through
 * its FileDownloader (or the app's assets) and hands its bytes on as the entity, on the main thread.
 */
public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Fetches a URL's stream; the app may replace it. */
    public static class FileDownloader {
        public void resume(URL url, Function1<? super InputStream, Unit> complete, Function1<? super Exception, Unit> failure) {
            new Thread(() -> {
                try (InputStream in = url.openStream()) {
                    complete.invoke(in);
                } catch (Exception e) {
                    failure.invoke(e);
                }
            }).start();
        }
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private FileDownloader fileDownloader = new FileDownloader();

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void setFileDownloader(FileDownloader fileDownloader) {
        this.fileDownloader = fileDownloader;
    }

    public void parse(URL url, ParseCompletion callback) {
        fileDownloader.resume(url, in -> {
            deliver(in, callback);
            return Unit.INSTANCE;
        }, e -> {
            main.post(callback::onError);
            return Unit.INSTANCE;
        });
    }

    public void parse(String assetsName, ParseCompletion callback) {
        try (InputStream in = context.getAssets().open(assetsName)) {
            deliver(in, callback);
        } catch (IOException e) {
            main.post(callback::onError);
        }
    }

    private void deliver(InputStream in, ParseCompletion callback) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            SVGAVideoEntity entity = new SVGAVideoEntity(out.toByteArray());
            main.post(() -> callback.onComplete(entity));
        } catch (IOException e) {
            main.post(callback::onError);
        }
    }
}
