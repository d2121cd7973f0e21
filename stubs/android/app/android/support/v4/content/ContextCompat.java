// Stand-in for the old support library's ContextCompat (not served): refresh-header-material 2.1.0
// was built against it; its static calls resolve to androidx's ContextCompat through this subclass.
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
    protected ContextCompat() {
    }
}
