package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** The cached hot-search list (JSON array), kept in the preferences file "hot_search". */
public final class HotSearchStore {

    public static final String PREFS = "hot_search";
    public static final String KEY_JSON = "json";

    private HotSearchStore() {
    }

    public static String getHotSearchJson() {
        // An empty string when nothing is cached; check for it before parsing as a JSON array.
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_JSON, "");
    }
}
