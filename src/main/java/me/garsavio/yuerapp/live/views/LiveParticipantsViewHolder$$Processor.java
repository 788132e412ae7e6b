/*
 * Fills LiveParticipantsViewHolder's image, name and summary fields by looking up their ids in the
 * row view, passing each field's current value along with the id.
 */
package me.garsavio.yuerapp.live.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class LiveParticipantsViewHolder$$Processor<T extends LiveParticipantsViewHolder> extends GeneralProcessor<T> {

    @Override
    protected void bindViewsInternal(T object, View view) {
        object.mDarenImage = getView(view, R.id.daren_image, object.mDarenImage);
        object.mDarenName = getView(view, R.id.daren_name, object.mDarenName);
        object.mDarenSummary = getView(view, R.id.daren_summary, object.mDarenSummary);
    }

}
