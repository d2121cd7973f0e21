/*
 * Carries one user's profile and session values as plain fields with getters and setters, and can
 * travel through an Android Parcel. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, including four fields declared lower in the class. CREATOR hooks that
 * constructor into Parcelable. Two derived getters turn string flags into booleans: getIs_admin_b
 * checks is_admin, and getIs_kick_out_b merges the boolean field with the string is_kick_out.
 */
package com.http.okhttp.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The logged-in user as the server sends it (login, registration info, user info) and as
 * SaveData stores it; handed between screens as the Parcelable extra USER_LOGIN_INFO.
 */
public class UserModel implements Parcelable {
    private String id;
    /**
     * Kept with the rest of the profile and written into every parcel as it stands.
     */
    private String token;
    private String user_sign;
    private String user_auth_status;
    private String user_nickname;
    private String avatar;
    /**
     * sex, is_vip, is_reg_perfect and age are ints that read 0 on an object made by the
     * no-argument constructor.
     */
    private int sex;
    private String level;
    private String income_level;
    private String noble_img;
    private int is_vip;
    private int is_reg_perfect;
    private String user_id;
    private int age;
    private String city;
    private String province;
    private String headdress;
    private String headwear_url;
    private String is_admin;
    /**
     * Boolean twin of is_kick_out; getIs_kick_out_b ORs the two, so either one alone marks the
     * user as kicked out.
     */
    private boolean is_kick_out_b;
    private String is_kick_out;
    private String car_name;
    private String car_svga;
    private String car_svga_url;
    private String car_type;
    private String entry_effects;
    private String img_key;
    private String is_ban_voice;

    /**
     * Leaves every string null and every int 0 until setters fill them.
     */
    public UserModel() {
    }

    /**
     * Reads in the same order writeToParcel writes. A field added or moved on one side only shifts
     * every later value into the wrong field. For example, inserting an extra string read before
     * sex would leave readInt consuming data that writeToParcel wrote for a different field.
     */
    protected UserModel(Parcel in) {
        id = in.readString();
        token = in.readString();
        user_sign = in.readString();
        user_auth_status = in.readString();
        user_nickname = in.readString();
        avatar = in.readString();
        sex = in.readInt();
        level = in.readString();
        income_level = in.readString();
        noble_img = in.readString();
        is_vip = in.readInt();
        is_reg_perfect = in.readInt();
        user_id = in.readString();
        age = in.readInt();
        city = in.readString();
        province = in.readString();
        headdress = in.readString();
        headwear_url = in.readString();
        is_admin = in.readString();
        // The boolean travels as one byte; writeToParcel sends 1 or 0, and any non-zero byte reads
        // back as true.
        is_kick_out_b = in.readByte() != 0;
        is_kick_out = in.readString();
        car_name = in.readString();
        car_svga = in.readString();
        car_svga_url = in.readString();
        car_type = in.readString();
        entry_effects = in.readString();
        img_key = in.readString();
        is_ban_voice = in.readString();
        // The last four reads match fields declared near the end of the class; they sit at the end
        // of the parcel, after is_ban_voice.
        signature = in.readString();
        is_voice_online = in.readInt();
        luck = in.readInt();
        chat_bubble_url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(token);
        dest.writeString(user_sign);
        dest.writeString(user_auth_status);
        dest.writeString(user_nickname);
        dest.writeString(avatar);
        dest.writeInt(sex);
        dest.writeString(level);
        dest.writeString(income_level);
        dest.writeString(noble_img);
        dest.writeInt(is_vip);
        dest.writeInt(is_reg_perfect);
        dest.writeString(user_id);
        dest.writeInt(age);
        dest.writeString(city);
        dest.writeString(province);
        dest.writeString(headdress);
        dest.writeString(headwear_url);
        dest.writeString(is_admin);
        dest.writeByte((byte) (is_kick_out_b ? 1 : 0));
        dest.writeString(is_kick_out);
        dest.writeString(car_name);
        dest.writeString(car_svga);
        dest.writeString(car_svga_url);
        dest.writeString(car_type);
        dest.writeString(entry_effects);
        dest.writeString(img_key);
        dest.writeString(is_ban_voice);
        dest.writeString(signature);
        dest.writeInt(is_voice_online);
        dest.writeInt(luck);
        dest.writeString(chat_bubble_url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR when unparceling. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls of the
     * given size.
     */
    public static final Creator<UserModel> CREATOR = new Creator<UserModel>() {
        @Override
        public UserModel createFromParcel(Parcel in) {
            return new UserModel(in);
        }

        @Override
        public UserModel[] newArray(int size) {
            return new UserModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_sign() {
        return user_sign;
    }

    public void setUser_sign(String user_sign) {
        this.user_sign = user_sign;
    }

    public String getUser_auth_status() {
        return user_auth_status;
    }

    public void setUser_auth_status(String user_auth_status) {
        this.user_auth_status = user_auth_status;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getIncome_level() {
        return income_level;
    }

    public void setIncome_level(String income_level) {
        this.income_level = income_level;
    }

    public String getNoble_img() {
        return noble_img;
    }

    public void setNoble_img(String noble_img) {
        this.noble_img = noble_img;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getIs_reg_perfect() {
        return is_reg_perfect;
    }

    public void setIs_reg_perfect(int is_reg_perfect) {
        this.is_reg_perfect = is_reg_perfect;
    }
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getHeaddress() {
        return headdress;
    }

    public void setHeaddress(String headdress) {
        this.headdress = headdress;
    }

    public String getHeadwear_url() {
        return headwear_url;
    }

    public void setHeadwear_url(String headwear_url) {
        this.headwear_url = headwear_url;
    }

    public String getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(String is_admin) {
        this.is_admin = is_admin;
    }

    public boolean getIs_kick_out_b() {
        // Example: is_kick_out_b false with is_kick_out "1" returns true; with is_kick_out "0" or
        // null the result is just is_kick_out_b. Calling equals on the literal keeps a null string
        // from throwing.
        return is_kick_out_b || "1".equals(is_kick_out);
    }

    /**
     * Writes only the boolean field, so setting false does not clear a "1" held in is_kick_out.
     */
    public void setIs_kick_out_b(boolean is_kick_out_b) {
        this.is_kick_out_b = is_kick_out_b;
    }
    public String getCar_name() {
        return car_name;
    }

    public void setCar_name(String car_name) {
        this.car_name = car_name;
    }

    public String getCar_svga() {
        return car_svga;
    }

    public void setCar_svga(String car_svga) {
        this.car_svga = car_svga;
    }

    public String getCar_svga_url() {
        return car_svga_url;
    }

    public void setCar_svga_url(String car_svga_url) {
        this.car_svga_url = car_svga_url;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public String getEntry_effects() {
        return entry_effects;
    }

    public void setEntry_effects(String entry_effects) {
        this.entry_effects = entry_effects;
    }

    public String getImg_key() {
        return img_key;
    }

    public void setImg_key(String img_key) {
        this.img_key = img_key;
    }

    public String getIs_ban_voice() {
        return is_ban_voice;
    }

    public void setIs_ban_voice(String is_ban_voice) {
        this.is_ban_voice = is_ban_voice;
    }

    /** Whether the user is an admin of the room ("1"). */
    public boolean getIs_admin_b() {
        // Anything other than exactly "1", including null, "0" or " 1", gives false; calling
        // equals on the literal means a null field does not throw.
        return "1".equals(is_admin);
    }

    public String getIs_kick_out() {
        return is_kick_out;
    }

    /**
     * Also changes getIs_kick_out_b: storing "1" makes it return true whatever the boolean field
     * holds.
     */
    public void setIs_kick_out(String is_kick_out) {
        this.is_kick_out = is_kick_out;
    }

    /**
     * Declared after the accessors but still part of the parcel, where signature and
     * is_voice_online come right after is_ban_voice.
     */
    private String signature;
    private int is_voice_online;

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getIs_voice_online() {
        return is_voice_online;
    }

    public void setIs_voice_online(int is_voice_online) {
        this.is_voice_online = is_voice_online;
    }


    /**
     * Int that defaults to 0 and is written to the parcel just before chat_bubble_url.
     */
    private int luck;

    public int getLuck() {
        return luck;
    }

    public void setLuck(int luck) {
        this.luck = luck;
    }

    /** The bubble a room message of the user's is drawn in. */
    private String chat_bubble_url;

    public String getChat_bubble_url() {
        return chat_bubble_url;
    }

    /**
     * chat_bubble_url is the last value in the parcel order, so a new field should be appended
     * after it in both writeToParcel and the Parcel constructor.
     */
    public void setChat_bubble_url(String chat_bubble_url) {
        this.chat_bubble_url = chat_bubble_url;
    }
}
