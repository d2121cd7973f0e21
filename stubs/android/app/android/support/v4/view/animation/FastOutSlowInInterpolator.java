// Stand-in for the old support library's FastOutSlowInInterpolator (not served), used by
// refresh-header-material 2.1.0: the androidx class under the old name.
package android.support.v4.view.animation;

public class FastOutSlowInInterpolator extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
