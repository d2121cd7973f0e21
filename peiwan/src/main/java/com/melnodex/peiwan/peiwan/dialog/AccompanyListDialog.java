/*
 * show rebuilds the view every time from data, type, maxCount and bottomTitle, so the setters must
 * be called before it. In type 1, a tap reports its position and closes the dialog. In any other
 * type, a check that goes over maxCount is undone, and the confirm text reports the checked
 * positions.
 */
package com.melnodex.peiwan.peiwan.dialog;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnenor.common.dialog.BGDialogBase;
import com.melnodex.peiwan.peiwan.json.AccompanyDialogBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A list to pick from: one item (type 1, picked by a tap) or several, up to maxCount (type 2, with
 * a confirm button titled by setBottomTitle).
 */
public class AccompanyListDialog extends BGDialogBase {

    public interface SelectItemListener {
        void onSingerSelectItemListener(int pos);

        void onBothSelectItemListener(List<Integer> posList);
    }

    private final LinearLayout root;
    /**
     * The list given to setData is kept, not copied; reported positions index into it.
     */
    private List<AccompanyDialogBean> data = new ArrayList<>();
    private SelectItemListener listener;
    /**
     * Integer.MAX_VALUE means no limit until setMaxCount is called.
     */
    private int maxCount = Integer.MAX_VALUE;
    /**
     * Text of the confirm button; it is shown only when type is not 1.
     */
    private String bottomTitle;
    /**
     * 1 is single pick; any other value is multi pick.
     */
    private int type = 1;

    public AccompanyListDialog(Context context) {
        super(context);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        setContentView(root);
    }

    public void setData(List<AccompanyDialogBean> data) {
        this.data = data;
    }

    public void setBottomTitle(String title, int type) {
        this.bottomTitle = title;
        this.type = type;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setSelectItemListener(SelectItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // Clears the last build so a second show does not duplicate items.
        root.removeAllViews();
        List<CheckBox> boxes = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            final int pos = i;
            CheckBox box = new CheckBox(getContext());
            box.setText(data.get(i).getName());
            // The start state comes from the item's select flag; checks are not written back to
            // the items.
            box.setChecked(data.get(i).getSelect());
            box.setOnClickListener(v -> {
                if (type == 1) {
                    dismiss();
                    if (listener != null) listener.onSingerSelectItemListener(pos);
                    return;
                }
                int checked = 0;
                for (CheckBox b : boxes) if (b.isChecked()) checked++;
                // The box toggles before this listener runs, so the count includes this tap; e.g.
                // with maxCount 2, a third check makes 3, which is more than 2, so it is unchecked
                // again.
                if (checked > maxCount) box.setChecked(false);
            });
            boxes.add(box);
            root.addView(box);
        }
        if (type != 1) {
            TextView ok = new TextView(getContext());
            ok.setText(bottomTitle);
            ok.setPadding(40, 30, 40, 30);
            ok.setOnClickListener(v -> {
                dismiss();
                List<Integer> positions = new ArrayList<>();
                // Positions are added in ascending order.
                for (int i = 0; i < boxes.size(); i++) if (boxes.get(i).isChecked()) positions.add(i);
                if (listener != null) listener.onBothSelectItemListener(positions);
            });
            root.addView(ok);
        }
        super.show();
    }
}
