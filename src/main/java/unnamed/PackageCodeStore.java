package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** Keeps the red packet's code in the preferences file "package_code". */
public final class PackageCodeStore {

    public static final String PREFS = "package_code";
    public static final String KEY_CODE = "code";

    private PackageCodeStore() {
    }

    public static void save(String code) {
        Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_CODE, code).apply();
    }
}
