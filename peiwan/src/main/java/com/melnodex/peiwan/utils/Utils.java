/*
 * Static helpers whose only shared state is the two page sizes. They cover process and input
 * checks, dates, counts and paging, Glide image loading (after getCompleteImgUrl turns paths into
 * full addresses), sharing, and digests of the app's signing certificate.
 */
package com.melnodex.peiwan.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixnenor.common.utils.BlurTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.http.okhttp.base.AppConfig;
import com.melnodex.peiwan.R;

import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/** Checks, formats and image loading used across the screens. */
public class Utils {
    /** Items per page of the paged lists. */
    private static final int PAGE_SIZE = 10;
    private static final int PAGE_SIZE_SMALL = 5;

    /**
     * Before API 28, the name comes from the running process whose pid matches this one. If no
     * name is found, the process counts as the main one.
     */
    public static boolean isMainProcess(Context context) {
        String name = null;
        if (Build.VERSION.SDK_INT >= 28) {
            name = Application.getProcessName();
        } else {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == android.os.Process.myPid()) name = info.processName;
            }
        }
        return name == null || context.getPackageName().equals(name);
    }

    /** An 11-digit mainland mobile number. */
    public static boolean isMobile(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }

    /** An 18-character resident ID number with a valid check character. */
    public static boolean isIDCardNo(String id) {
        // The weighted sum mod 11 picks the expected check character. For example, a sum of 200
        // gives 200 % 11 = 2, so the last character must be X (lower-case x is accepted too).
        if (id == null || !id.matches("\\d{17}[\\dXx]")) return false;
        int[] weight = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String check = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weight[i];
        return Character.toUpperCase(id.charAt(17)) == check.charAt(sum % 11);
    }

    /** True when the text holds none of the blocked words (res/values array dirty_words). */
    public static boolean dirtyWordFilter(String text) {
        // A null text passes. Matching is a case-insensitive substring test, so a blocked word
        // inside a longer word also fails the text.
        if (text == null) return true;
        String lower = text.toLowerCase(Locale.ROOT);
        for (String word : com.blankj.utilcode.util.Utils.getApp().getResources().getStringArray(R.array.dirty_words)) {
            if (lower.contains(word.toLowerCase(Locale.ROOT))) return false;
        }
        return true;
    }

    /** A yyyy-MM-dd date, or null. */
    public static Date parse(String date) {
        try {
            // Parses a date from the start of the text; a null text ends in the
            // NullPointerException catch and gives null.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** Full years from birthday to today; 0 for no birthday. */
    public static int getAge(Date birthday) {
        if (birthday == null) return 0;
        Calendar now = Calendar.getInstance(), born = Calendar.getInstance();
        born.setTime(birthday);
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        // Month and day are folded into one number for the comparison. For example, born on month
        // index 5 day 15 and today month 5 day 14 gives 514 < 515, so the birthday has not come
        // yet and one year is taken off.
        if (now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.MONTH) * 100 + born.get(Calendar.DAY_OF_MONTH)) age--;
        // A birthday in the future gives 0 rather than a negative age.
        return Math.max(age, 0);
    }

    /** A device id made from the build's fields, the same on every start. */
    public static String getUniquePsuedoID() {
        // Each field adds the last digit of its length, so dev is "35" followed by six digits. Its
        // hash and the fingerprint's hash become the two halves of the UUID, which stay the same
        // as long as the build does.
        String dev = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.DEVICE.length() % 10
                + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10;
        return new UUID(dev.hashCode(), (Build.FINGERPRINT == null ? "" : Build.FINGERPRINT).hashCode()).toString();
    }

    /** A full page came back, so there may be another. */
    public static boolean isHasNextPage(int size) {
        // 10 or 20 items give true, while 7 or 0 give false; a last page of exactly 10 also gives
        // true.
        return size > 0 && size % PAGE_SIZE == 0;
    }

    public static boolean isHasNextPageSmall(int size) {
        // The same test, for lists paged by 5.
        return size > 0 && size % PAGE_SIZE_SMALL == 0;
    }

    /**
     * True while no activity is started, as counted by CuckooLifecycleHandler.
     */
    public static boolean isBackground() {
        return !CuckooLifecycleHandler.isApplicationInForeground();
    }

    /** A count as shown: 12000 becomes "1.2w" (10 thousands), smaller ones stay as they are. */
    public static String ticketFormat(String count) {
        long n;
        try {
            // Surrounding blanks are trimmed. Text that is not a whole number, including null, is
            // returned unchanged.
            n = Long.parseLong(count.trim());
        } catch (RuntimeException e) {
            return count;
        }
        if (n < 10000) return String.valueOf(n);
        // 12345 gives 1.2345, shown as "1.2w"; 9999 and negative counts stay plain.
        return String.format(Locale.US, "%.1fw", n / 10000.0);
    }

    /** A server path made into a full address. */
    public static String getCompleteImgUrl(String url) {
        // "https" also starts with "http", so addresses with either scheme pass unchanged, and
        // empty or null is returned as given.
        if (TextUtils.isEmpty(url) || url.startsWith("http")) return url;
        // "img/a.png" gets a slash after the base, while "/img/a.png" does not, so there is never
        // a double slash.
        return AppConfig.MAIN_URL + (url.startsWith("/") ? "" : "/") + url;
    }

    public static void loadHttpImg(String url, ImageView imageView) {
        // The load is tied to the image view's own context.
        loadHttpImg(imageView.getContext(), url, imageView);
    }

    public static void loadHttpImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(getCompleteImgUrl(url)).into(imageView);
    }

    public static void loadHttpImg(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(getCompleteImgUrl(url)).apply(new RequestOptions().placeholder(placeholder)).into(imageView);
    }

    public static void loadHttpImgBlue(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(getCompleteImgUrl(url)).apply(RequestOptions.bitmapTransform(new BlurTransformation(15, 4)).placeholder(placeholder)).into(imageView);
    }

    public static void loadHttpIconImg(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(getCompleteImgUrl(url)).apply(new RequestOptions().placeholder(placeholder).circleCrop()).into(imageView);
    }

    public static void loadHeadHttpImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(getCompleteImgUrl(url)).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadCropRadius(String url, ImageView imageView, int radius) {
        Glide.with(imageView.getContext()).load(getCompleteImgUrl(url))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(Math.max(radius, 1)))).into(imageView);
    }

    public static void openWeb(Context context, String url) {
        // NEW_TASK lets a context that is not an activity start the viewer.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Shares the link through the apps that take text; a failure goes to the listener. */
    public static void showShare(Context context, String platformName, String url, String img, PlatformActionListener callback) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url);
        try {
            context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // The platform name is used only to report the failure, along with code 0 and the
            // exception.
            Platform platform = ShareSDK.getPlatform(platformName);
            if (callback != null) callback.onError(platform, 0, e);
        }
    }

    /** The SHA1 of the app's signing certificate, as AA:BB:..., for the SDK consoles. */
    public static String sHA1(Context context) {
        // For example, bytes 0x0A and 0xFF become "0A:FF".
        return digest(context, "SHA1", ":");
    }

    /** The MD5 of the app's signing certificate. */
    public static String getSign(Context context) {
        // The same digest in MD5 with no separator, so those bytes would give "0AFF".
        return digest(context, "MD5", "");
    }

    @SuppressWarnings("deprecation")
    private static String digest(Context context, String algorithm, String separator) {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            // Only the first signature is hashed.
            if (signatures == null || signatures.length == 0) return "";
            byte[] hash = MessageDigest.getInstance(algorithm).digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                if (sb.length() > 0) sb.append(separator);
                sb.append(String.format(Locale.US, "%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, such as an unknown algorithm or package, gives "".
            return "";
        }
    }
}
