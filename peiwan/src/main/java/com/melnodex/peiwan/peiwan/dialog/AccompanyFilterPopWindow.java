/*
 * Builds its whole view in code, in this order: a check box per feature tagged with its select id,
 * a radio button per price, a same-city box preset from the argument, then reset and confirm. Both
 * buttons go through choose, which dismisses the window and then passes a FilteBean. Dismissing
 * also reaches onDismissListener through the window's own dismiss listener.
 */
package com.melnodex.peiwan.peiwan.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.peiwan.json.FilteBean;
import com.melnodex.peiwan.peiwan.json.OrderCinfigBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's filter: skill features (several), one price range ("min-max") and same city. Confirm
 * hands the choice on as a FilteBean (features' ids joined by commas); reset hands on an empty one.
 */
public class AccompanyFilterPopWindow extends PopupWindow {

    public interface SelectItemListener {
        void onSelectItemListener(FilteBean filteBean);

        void onDismissListener();
    }

    /**
     * Set after construction; both callbacks check it for null.
     */
    private SelectItemListener listener;

    public AccompanyFilterPopWindow(Context context, List<OrderCinfigBean.FeaturesBean> features,
                                    List<OrderCinfigBean.ConsumptionBean> prices, boolean sameCity) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside-touchable and focusable with a background, so a tap outside closes the window.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        List<CheckBox> featureBoxes = new ArrayList<>();
        if (features != null) {
            for (OrderCinfigBean.FeaturesBean feature : features) {
                CheckBox box = new CheckBox(context);
                box.setText(feature.getName());
                // The tag holds the select id that confirm joins.
                box.setTag(feature.getSelectId());
                featureBoxes.add(box);
                root.addView(box);
            }
        }
        RadioGroup priceGroup = new RadioGroup(context);
        if (prices != null) {
            for (OrderCinfigBean.ConsumptionBean price : prices) {
                RadioButton button = new RadioButton(context);
                button.setText(price.getName());
                // RadioGroup gives each added button an id, which confirm uses to find the checked
                // one.
                priceGroup.addView(button);
            }
        }
        root.addView(priceGroup);
        CheckBox city = new CheckBox(context);
        city.setText(R.string.same_city);
        // This is only the starting state; the box's state is read again on confirm.
        city.setChecked(sameCity);
        root.addView(city);
        Button reset = new Button(context);
        reset.setText(R.string.reset);
        // Reset passes four empty strings and leaves the boxes on screen as they are.
        reset.setOnClickListener(v -> choose(new FilteBean("", "", "", "")));
        root.addView(reset);
        Button confirm = new Button(context);
        confirm.setText(R.string.confirm);
        confirm.setOnClickListener(v -> {
            StringBuilder other = new StringBuilder();
            for (CheckBox box : featureBoxes) {
                // E.g. checked tags 3 and 7 give "3,7"; none checked gives "".
                if (box.isChecked()) other.append(other.length() > 0 ? "," : "").append(box.getTag());
            }
            String min = "";
            String max = "";
            // With nothing checked the id is -1, the lookup gives null, and min and max stay "".
            View checked = priceGroup.findViewById(priceGroup.getCheckedRadioButtonId());
            if (checked != null) {
                // E.g. "100-200" gives min "100" and max "200"; "300" without a dash gives min
                // "300" and max "".
                String[] range = ((RadioButton) checked).getText().toString().split("-");
                min = range[0];
                max = range.length > 1 ? range[1] : "";
            }
            // Same city is "1" when checked, else "".
            choose(new FilteBean(other.toString(), min, max, city.isChecked() ? "1" : ""));
        });
        root.addView(confirm);
        setContentView(root);
        setOnDismissListener(() -> {
            if (listener != null) listener.onDismissListener();
        });
    }

    private void choose(FilteBean bean) {
        // Dismisses first, then reports.
        dismiss();
        if (listener != null) listener.onSelectItemListener(bean);
    }

    public void setSelectItemListener(SelectItemListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the window passed in, not this one, anchored at the start edge.
     */
    public void showAsDropDown(PopupWindow popupWindow, View anchor, int xOff, int yOff) {
        popupWindow.showAsDropDown(anchor, xOff, yOff, Gravity.START);
    }
}
