// Stand-in for the old support library's ActivityCompat (not served): ARouter 1.5.2 starts an
// activity route through it; its static calls resolve to androidx's ActivityCompat through this
// subclass (what jetifier would do).
package android.support.v4.app;

public class ActivityCompat extends androidx.core.app.ActivityCompat {
    protected ActivityCompat() {
    }
}
