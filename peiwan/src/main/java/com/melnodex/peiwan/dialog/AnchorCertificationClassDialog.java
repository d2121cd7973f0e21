/*
 * Builds a rounded white dialog in code with one centered row per anchor-sign entry, labelled by
 * its label_name. Tapping a row dismisses the dialog and then, if a listener is set, passes it the
 * whole list and the tapped index, so the caller looks up the choice itself. The listener can be
 * set after construction, because each row reads the field only when it is clicked.
 */
package com.melnodex.peiwan.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ixnenor.common.dialog.BGDialogBase;
import com.ixnenor.common.utils.BGDrawable;
import com.melnodex.peiwan.json.JsonRequestAnchorSign;
import java.util.List;

/** The kinds of anchor certification to pick from. */
public class AnchorCertificationClassDialog extends BGDialogBase {
    public interface SelectItemListener {
        void onSelectItemListener(List<JsonRequestAnchorSign.AnchorSignBean> anchorList, int position);
    }

    private SelectItemListener listener;

    public void setSelectItemListener(SelectItemListener listener) {
        this.listener = listener;
    }

    public AnchorCertificationClassDialog(Context context, List<JsonRequestAnchorSign.AnchorSignBean> list) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(new BGDrawable().color(0xffffffff).cornerAll(20));
        setContentView(root);
        setCanceledOnTouchOutside(true);
        // A null list leaves the dialog empty: no rows are added and the listener is never called.
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            // The loop index is copied into a final local so the lambda can capture it. The row
            // built at i = 2 reports position 2.
            final int position = i;
            addButton(root, list.get(i).getLabel_name(), () -> {
                dismiss();
                if (listener != null) listener.onSelectItemListener(list, position);
            });
        }
    }

    /**
     * The row fills the width and wraps its height. The constructor does not use the returned
     * view.
     */
    private TextView addButton(LinearLayout root, String text, Runnable action) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setPadding(40, 30, 40, 30);
        button.setOnClickListener(v -> action.run());
        root.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return button;
    }
}
