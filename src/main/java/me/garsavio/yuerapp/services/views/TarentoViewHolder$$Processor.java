/*
 * Binding processor for TarentoViewHolder. It looks up the portrait, name, positional and
 * proficient views by id inside the item view and stores them in the holder's public fields,
 * passing each field's current value to getView.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class TarentoViewHolder$$Processor<T extends TarentoViewHolder> extends GeneralProcessor<T> {
    @Override
    protected void bindViewsInternal(T target, View view) {
        target.tarentoPortrait = getView(view, R.id.tarento_portrait, target.tarentoPortrait);
        target.tarentoName = getView(view, R.id.tarento_name, target.tarentoName);
        target.tarentoPositional = getView(view, R.id.tarento_positional, target.tarentoPositional);
        target.tarentoProficient = getView(view, R.id.tarento_proficient, target.tarentoProficient);
    }
}
