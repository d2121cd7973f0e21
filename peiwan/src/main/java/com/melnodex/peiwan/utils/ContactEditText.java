package com.melnodex.peiwan.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.melnodex.peiwan.json.AtUserBean;

import java.util.ArrayList;
import java.util.List;

/** A text field that keeps the users @-mentioned in it. */
public class ContactEditText extends EditText {
    private final List<AtUserBean> atNameList = new ArrayList<>();

    public ContactEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Appends "@name " for the user and remembers the mention. */
    public void addSpan(AtUserBean user) {
        atNameList.add(user);
        getText().append("@").append(user.getNickName()).append(" ");
    }

    /** The mentions still in the text. */
    public List<AtUserBean> getAtNameList() {
        List<AtUserBean> left = new ArrayList<>();
        String text = getText().toString();
        for (AtUserBean user : atNameList) if (text.contains(user.getNickName())) left.add(user);
        return left;
    }
}
