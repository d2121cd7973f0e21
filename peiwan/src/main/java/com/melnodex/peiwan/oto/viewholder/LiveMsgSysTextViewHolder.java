/*
 * Binds a system chat message to a list row: the message's text goes into the content view, and
 * the name view always gets the fixed system-message label.
 */
package com.melnodex.peiwan.oto.viewholder;

import android.view.View;
import android.widget.TextView;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.modle.CustomSysMsg;
import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

public class LiveMsgSysTextViewHolder extends MsgViewBaseHolder {

    public TextView text;

    private TextView name;
    public LiveMsgSysTextViewHolder(View rootView) {
        super(rootView);
        text = (TextView) rootView
                .findViewById(R.id.tv_content);
        name = rootView
                .findViewById(R.id.tv_name);
    }

    @Override
    public void layoutViews(CustomMsg msg, final int position) {


        // The cast throws ClassCastException unless msg is a CustomSysMsg.
        final CustomSysMsg sysTextMsg = (CustomSysMsg) msg;


        text.setText(sysTextMsg.getText());
        name.setText("系统消息:");



    }
}
