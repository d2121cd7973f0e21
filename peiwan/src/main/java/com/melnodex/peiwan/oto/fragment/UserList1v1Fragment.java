package com.melnodex.peiwan.oto.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * A page of Home1v1Fragment: its list type ("all", "recommend", "news_user", "nearby") and filter, kept in its
 * arguments. No first-commit line names the call that lists its users, so it lists none.
 */
public class UserList1v1Fragment extends Fragment {
    public static UserList1v1Fragment getInstance(String type, int sex, int ageSmall, int ageBig, int address, int coinSmall, int coinBig, String visualize) {
        UserList1v1Fragment fragment = new UserList1v1Fragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        fragment.filterData(sex, ageSmall, ageBig, address, coinSmall, coinBig, visualize);
        return fragment;
    }

    public void filterData(int sex, int ageSmall, int ageBig, int address, int coinSmall, int coinBig, String visualize) {
        Bundle args = getArguments();
        args.putInt("sex", sex);
        args.putInt("age_small", ageSmall);
        args.putInt("age_big", ageBig);
        args.putInt("address", address);
        args.putInt("charging_coin_small", coinSmall);
        args.putInt("charging_coin_big", coinBig);
        args.putString("visualize_name", visualize);
    }
}
