// Stand-in for the old support library's Fragment, which ARouter 1.5.2 tests a fragment route's
// instance against (a build with jetifier would point it at androidx): the androidx class.
package android.support.v4.app;

public class Fragment extends androidx.fragment.app.Fragment {
}
