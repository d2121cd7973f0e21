/*
 * Drives the account-security flow against a local stub server. A user logs in, opens security
 * from settings and sees the bound phone, then rebinds to another number. The bind screen first
 * gets a wrong SMS code and must stay open, then gets the server's own code, after which it closes
 * and the security screen shows the new number. Each test starts its own server and clears the
 * saved login afterwards, so the static config and SaveData carry nothing into the next test.
 */
package com.melnodex.peiwan;

import static com.melnodex.peiwan.LoginTest.click;
import static com.melnodex.peiwan.LoginTest.next;
import static com.melnodex.peiwan.LoginTest.tap;
import static com.melnodex.peiwan.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.http.okhttp.base.AppConfig;
import com.http.okhttp.base.SaveData;
import com.melnodex.peiwan.ui.CuckooAccountSecureActivity;
import com.melnodex.peiwan.ui.CuckooAuthPhoneActivity;
import com.melnodex.peiwan.ui.CuckooBindingPhoneActivity;
import com.melnodex.peiwan.ui.SettingActivityNew;
import com.melnodex.peiwan.utils.RestartUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.PeiwanServer;

/** Settings' account security: the bound phone, and another one bound with its SMS code (a wrong code refused). */
@RunWith(RobolectricTestRunner.class)
public class AccountSecureTest {
    private PeiwanServer server;

    @Before
    public void start() throws Exception {
        // A new stub server for each test; both app base URLs point at it so the app's main and
        // upload requests reach this server.
        server = new PeiwanServer(0).start();
        AppConfig.MAIN_URL = server.baseUrl();
        AppConfig.UPLOAD_URL = server.baseUrl();
        RestartUtils.getInstance().setAppStatus(2); // as SplashActivity leaves it
    }

    @After
    public void stop() {
        // Login data sits in SaveData's static instance and would otherwise carry into the next
        // test.
        SaveData.getInstance().clearData();
        server.stop();
    }

    @Test
    public void anotherPhoneIsBoundWithItsCode() throws Exception {
        MineTest.loginAs(server, "13800000241");
        SettingActivityNew settings = Robolectric.buildActivity(SettingActivityNew.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivityNew.class)).setup().get();
        tap(settings.findViewById(R.id.item_passenger));
        // next(settings) gives the Intent the settings tap started, so the security screen is
        // built from what the app itself asked for.
        ActivityController<CuckooAccountSecureActivity> secure = Robolectric.buildActivity(CuckooAccountSecureActivity.class, next(settings)).setup();
        TextView phone = secure.get().findViewById(R.id.tv_user_id);
        // The number arrives from the server after setup, so the test waits for it rather than
        // reading it at once.
        waitFor(() -> "13800000241".contentEquals(phone.getText()));
        assertEquals(secure.get().getString(R.string.binded), ((TextView) secure.get().findViewById(R.id.tv_mobile_status)).getText().toString());

        tap(secure.get().findViewById(R.id.ll_mobile));
        CuckooBindingPhoneActivity bound = next(secure.get(), CuckooBindingPhoneActivity.class);
        click(bound, R.id.btn_submit);
        CuckooAuthPhoneActivity bind = next(bound, CuckooAuthPhoneActivity.class);
        ((EditText) bind.findViewById(R.id.et_mobile)).setText("13800000242");
        click(bind, R.id.code_resend_tv);
        // Once the server has recorded a code, the code typed is chosen to differ from it: if the
        // server sent 0000 the test types 1111, otherwise it types 0000, so the first submit is
        // always wrong.
        waitFor(() -> server.codeFor("13800000242") != null);
        ((EditText) bind.findViewById(R.id.code_et)).setText("0000".equals(server.codeFor("13800000242")) ? "1111" : "0000");
        click(bind, R.id.btn_submit);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code must leave the bind screen open for another try.
        assertFalse(bind.isFinishing());
        ((EditText) bind.findViewById(R.id.code_et)).setText(server.codeFor("13800000242"));
        click(bind, R.id.btn_submit);
        waitFor(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        // The test relies on pausing and resuming the security screen to make it show the newly
        // bound number.
        secure.pause().resume();
        waitFor(() -> "13800000242".contentEquals(phone.getText()));
        assertEquals("13800000242", phone.getText().toString());
    }
}
