/*
 * A Robolectric test checking that a login saved by SaveData survives a simulated restart and is
 * gone after clearData.
 */
package com.http.okhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.http.okhttp.base.SaveData;
import com.http.okhttp.base.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OkGoApplicationTest {

    /** A login saved by SaveData is there again after the next start, and gone after logging out. */
    @Test
    public void loginOutlivesARestartUntilLogout() {
        Application app = RuntimeEnvironment.getApplication();
        OkGoApplication.init(app);
        assertFalse(SaveData.getInstance().isIsLogin());
        UserModel user = new UserModel();
        user.setId("100001");
        user.setToken("t1");
        SaveData.loginSuccess(user);
        user.setToken("t2");
        // Saving a second time for the same user keeps the later token, which is why t2 is
        // expected after the restart.
        SaveData.loginSuccess(user);

        // Dropping the singleton and running init again acts like a fresh process, so the
        // assertions below can only pass if the login was read back from storage rather than
        // memory.
        SaveData.instance = null;
        OkGoApplication.init(app);
        assertTrue(SaveData.getInstance().isIsLogin());
        assertEquals("100001", SaveData.getInstance().getId());
        assertEquals("t2", SaveData.getInstance().getToken());

        SaveData.getInstance().clearData();
        SaveData.instance = null;
        // After clearData, the same restart must find no login.
        OkGoApplication.init(app);
        assertFalse(SaveData.getInstance().isIsLogin());
    }
}
