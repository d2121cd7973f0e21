/*
 * Inflates the rule layout with the dialogBlackBg style and wires four views. The terms and
 * privacy links each open an in-app web page, titled by a string resource, with a URL read from
 * the config's init data when tapped. Disagree only dismisses the dialog. Agree dismisses and then
 * calls the listener if one is set.
 */
package com.melnodex.peiwan.dialog;

import android.content.Context;
import android.widget.TextView;

import com.http.okhttp.base.ConfigModel;
import com.ixnenor.common.dialog.BGDialogBase;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.ui.WebViewActivity;

/**
 * Asked before logging in while the rules are not ticked: the terms and privacy links, and
 * "agree", which ticks them.
 */
public class UserRuleDialog extends BGDialogBase {

    public interface RulesClickListener {
        void onAgreeCliclListener();
    }

    private RulesClickListener rulesClickListener;

    public UserRuleDialog(Context context) {
        super(context, R.style.dialogBlackBg);
        setContentView(R.layout.dialog_user_rule);
        setCanceledOnTouchOutside(true);
        TextView terms = findViewById(R.id.rule_terms);
        TextView privacy = findViewById(R.id.rule_privacy);
        // The URL is read on every tap, so the config's init data must be loaded by then.
        terms.setOnClickListener(v -> WebViewActivity.openH5Activity(context, false,
                context.getString(R.string.terms_of_service), ConfigModel.getInitData().getApp_h5().getUser_clause_url()));
        privacy.setOnClickListener(v -> WebViewActivity.openH5Activity(context, false,
                context.getString(R.string.private_of_service), ConfigModel.getInitData().getApp_h5().getPrivate_clause_url()));
        findViewById(R.id.rule_disagree).setOnClickListener(v -> dismiss());
        // This is the only path to the listener; disagree and outside touches close the dialog
        // without a callback.
        findViewById(R.id.rule_agree).setOnClickListener(v -> {
            dismiss();
            if (rulesClickListener != null) rulesClickListener.onAgreeCliclListener();
        });
    }

    public void setRulesClickListener(RulesClickListener listener) {
        rulesClickListener = listener;
    }
}
