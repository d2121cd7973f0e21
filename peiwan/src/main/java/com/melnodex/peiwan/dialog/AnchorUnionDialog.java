/*
 * Reads a union id from the layout's field and, if it is not blank after trimming, sends an apply
 * request through Api. The server's message is shown as a toast whatever the outcome. The dialog
 * closes only when the reply reports success, so after a refusal the field stays open for another
 * try.
 */
package com.melnodex.peiwan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.http.okhttp.api.Api;
import com.ixnenor.common.base.JsonRequestBase;
import com.lzy.okgo.callback.StringCallback;
import com.melnodex.peiwan.R;

import okhttp3.Call;
import okhttp3.Response;

/** A talker without a union asks to join one by its id; the server's answer is shown. */
public class AnchorUnionDialog extends Dialog {

    public AnchorUnionDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_anchor_union);
        EditText unionId = findViewById(R.id.union_id_et);
        findViewById(R.id.union_apply_btn).setOnClickListener(v -> {
            String id = unionId.getText().toString().trim();
            // An empty or whitespace-only id stops here with a hint toast, and no request is sent.
            if (id.isEmpty()) {
                ToastUtils.showShort(R.string.union_id_hint);
                return;
            }
            Api.applyAnchorUnion(id, new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    JsonRequestBase result = JsonRequestBase.getJsonObj(s, JsonRequestBase.class);
                    ToastUtils.showShort(result.getMsg());
                    // On failure the dialog stays open and the entered id is kept.
                    if (result.isOk()) dismiss();
                }
            });
        });
    }
}
