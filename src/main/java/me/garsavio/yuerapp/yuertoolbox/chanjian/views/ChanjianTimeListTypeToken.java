/*
 * Subclassing TypeToken captures the List<ChanjianData> generic type, which Gson needs to turn
 * JSON into that list.
 */
package me.garsavio.yuerapp.yuertoolbox.chanjian.views;

import java.util.List;

import me.garsavio.yuerapp.yuertoolbox.chanjian.model.ChanjianData;

final class ChanjianTimeListTypeToken extends com.google.gson.reflect.TypeToken<List<ChanjianData>> {
    final ChanjianTimeListActivity activity;

    ChanjianTimeListTypeToken(ChanjianTimeListActivity activity) {
        this.activity = activity;
    }
}
