package com.melnodex.peiwan.json.jsonmodle;

import com.http.okhttp.base.UserModel;

/** The own profile as being edited (kept by SaveEditUserInfoData until saved). */
public class UserData extends UserModel {
}
