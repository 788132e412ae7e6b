/*
 * Binding processor for TarentoActivity. It copies the "user_id" extra into userId, keeping the
 * current value when the key is absent and doing nothing without extras. It looks up the
 * tarento_fragment fragment into tarentoFragment and reports activity_tarento as the layout.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class TarentoActivity$$Processor<T extends TarentoActivity> extends ActivityProcessor<T> {
    @Override
    protected void parseExtrasInternal(T target, Bundle extras) {
        if (extras == null) {
            return;
        }
        target.userId = extras.getString("user_id", target.userId);
    }

    @Override
    protected void bindViewsInternal(T target) {
        target.tarentoFragment = getV4Fragment(target, R.id.tarento_fragment, target.tarentoFragment);
    }

    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.activity_tarento;
    }
}
