/*
 * Collects the filter input and returns it with RESULT_OK as the int extras sex, minAge, maxAge,
 * minPrice and maxPrice, then finishes.
 */
package com.melnodex.peiwan.oto.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.melnodex.peiwan.R;

/** The 1v1 list's filter: sex (不限, 男, 女), ages and prices; 确定 gives them back to Home1v1Fragment. */
public class FilterActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oto_filter);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            RadioGroup sex = findViewById(R.id.rg_sex);
            // sex is the checked button's index among rg_sex's children, e.g. 2 for the third;
            // with none checked the id is -1, findViewById gives null and indexOfChild returns -1.
            setResult(RESULT_OK, new Intent()
                    .putExtra("sex", sex.indexOfChild(findViewById(sex.getCheckedRadioButtonId())))
                    .putExtra("minAge", number(R.id.et_min_age))
                    .putExtra("maxAge", number(R.id.et_max_age))
                    .putExtra("minPrice", number(R.id.et_min_price))
                    .putExtra("maxPrice", number(R.id.et_max_price)));
            finish();
        });
    }

    private int number(int id) {
        String text = ((EditText) findViewById(id)).getText().toString();
        // An empty field reads as 0; text such as a lone "-" or a value beyond int range throws
        // NumberFormatException out of the click handler.
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }
}
