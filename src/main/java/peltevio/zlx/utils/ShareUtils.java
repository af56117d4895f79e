/*
 * Reads and writes strings in the app's private shared-preferences file "zlx", reached through the
 * context that SYApplication keeps. It works only after that application's onCreate has run. The
 * USER_ keys name the saved profile values.
 */
package peltevio.zlx.utils;

import android.content.Context;
import android.content.SharedPreferences;

import peltevio.zlx.application.SYApplication;

public class ShareUtils {
    public static final String USER_HEAD_URI = "user_head_uri";
    public static final String USER_NICKNAME = "user_nickname";
    public static final String USER_SEX = "user_sex";
    public static final String USER_AREA = "user_area";
    public static final String USER_BIRTHDAY = "user_birthday";
    public static final String USER_WX_NUM = "user_wx_num";

    private static SharedPreferences preferences() {
        return SYApplication.getContext().getSharedPreferences("zlx", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply writes to disk in the background, but the new value can be read back at once.
        preferences().edit().putString(key, value).apply();
    }
}
