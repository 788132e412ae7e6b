/*
 * Back-navigation instructions parsed from JSON, with the type narrowed to one of two values.
 */
package me.garsavio.base.jsinject.data;

import org.json.JSONObject;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class BackJsData extends JsonModel {

    public static final String KEY_BACK_EXEC_JS = "me.garsavio.base.jsInject.data.BackJsData.KEY_BACK_EXEC_JS";

    public static final String TYPE_BACK = "back";
    public static final String TYPE_CLOSE = "close";

    @PrefBinding(key = "type")
    public String mType = TYPE_CLOSE;

    @PrefBinding(key = "do_close")
    public boolean mDoClose = false;

    @PrefBinding(key = "exec_js")
    public String mExecJs;

    @Override
    public final Object fromJSONObject(JSONObject json) {
        BackJsData ret = (BackJsData) super.fromJSONObject(json);
        // Any type but "back", including a missing or null one, becomes "close"; for example,
        // "refresh" turns into "close".
        if (!TYPE_BACK.equals(ret.mType)) {
            ret.mType = TYPE_CLOSE;
        }

        return ret;
    }
}
