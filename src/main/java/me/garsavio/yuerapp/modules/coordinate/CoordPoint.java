/*
 * One converted point whose x and y are filled from a JSON object; parsing never sets name.
 */
package me.garsavio.yuerapp.modules.coordinate;

import android.util.Base64;

import org.json.JSONObject;

import me.garsavio.pref.JsonModel;

public final class CoordPoint extends JsonModel {
    public String name;
    public double x;
    public double y;

    // The coordinates arrive Base64-encoded
    @Override
    public final Object fromJSONObject(JSONObject jsonObject) {
        String xValue = jsonObject.optString("x");
        String yValue = jsonObject.optString("y");
        // Flag 0 is Base64.DEFAULT. The decoded bytes become a string that is parsed as a double,
        // and a parse failure propagates to the caller.
        this.x = Double.parseDouble(new String(Base64.decode(xValue, 0)));
        this.y = Double.parseDouble(new String(Base64.decode(yValue, 0)));
        return this;
    }
}
