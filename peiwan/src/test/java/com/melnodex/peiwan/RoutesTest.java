package com.melnodex.peiwan;

import static com.melnodex.peiwan.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixnenor.common.base.ARIntentCommon;
import com.melnodex.peiwan.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ARouter finds the app's routes: a web page opened by its path lands in WebViewActivity. */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {
    @Test
    public void aPathOpensItsScreen() throws Exception {
        ARIntentCommon.openH5Activity(false, "协议", "http://127.0.0.1/h5/user_clause");
        // ARouter runs its interceptors on a thread of its own, then starts the screen on the main thread
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/h5/user_clause", web.getStringExtra(WebViewActivity.URL));
    }
}
