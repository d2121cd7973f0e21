/*
 * Shows a countdown in HH:MM:SS inside a dialog. Call setTime with a number of seconds before
 * show. show starts a one-second CountDownTimer whose ticks pass the seconds left to getTime,
 * which writes them into tv_time. onDismiss cancels and drops the timer, and the OK button hides
 * the dialog.
 */
package com.melnodex.peiwan.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.ui.BaseDialog;

public class FansNoticeDialog extends BaseDialog implements DialogInterface.OnDismissListener {

    private int time;


    private CountDownTimer matchTimer;

    public FansNoticeDialog(Context context) {
        super(context);

    }

    public FansNoticeDialog setTime(int time) {
        this.time = time;
        return this;
    }


    @Override
    public void show() {
        super.show();
        setWidth(0.80f);

        // Any timer from an earlier show is cancelled first, so showing the dialog again runs only
        // one countdown.
        if (matchTimer != null) {
            matchTimer.cancel();
        }
        // time is in seconds and the timer works in milliseconds, hence the factor of 1000.
        matchTimer = new CountDownTimer(time * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 4,999 ms left displays as 4 seconds.
                getTime(millisUntilFinished / 1000);

            }

            public void onFinish() {

            }
        };
        matchTimer.start();
    }

    @Override
    public void init() {
        super.init();
        setTrans();
        setCancel(true);
    }

    @Override
    public int setRes() {
        return R.layout.dialog_fans_notice;
    }

    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * 转换成时分秒
     *
     * @param time
     */
    public void getTime(long time) {
        String h;
        String m;
        String s;
        // For example, 3725 seconds gives hour 1, minute 2 and second 5, shown as "01:02:05". Each
        // field is padded only to two digits, so 100 or more hours print in full.
        long hour = (time / 60) / 60;
        long minute = (time / 60) % 60;
        long second = time % 60;
        h = hour < 10 ? "0" + String.valueOf(hour) : String.valueOf(hour);
        m = minute < 10 ? "0" + String.valueOf(minute) : String.valueOf(minute);
        s = second < 10 ? "0" + String.valueOf(second) : String.valueOf(second);
        tv_time.setText(h + ":" + m + ":" + s);
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        if (matchTimer != null) {
            matchTimer.cancel();
            matchTimer = null;
        }
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked(View view) {
        hide();
    }
}
