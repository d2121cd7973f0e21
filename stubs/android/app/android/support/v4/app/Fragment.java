// Stand-in for the old support library's Fragment, which ARouter 1.5.2 names when it builds a
// fragment route (the androidx app has no support library; Jetifier would have renamed the check).
// The app's fragments are androidx ones, so they never are this type.
package android.support.v4.app;

public class Fragment extends androidx.fragment.app.Fragment {
}
