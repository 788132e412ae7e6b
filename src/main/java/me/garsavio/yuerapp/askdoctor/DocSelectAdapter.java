/*
 * Adapter for the doctor selection list that serves two row kinds. viewForObject checks the model
 * type: a FreeDoctor gets a FreeViewHolder, and a DoctorInfo gets a DoctorViewHolder. A new row is
 * inflated and bound through the processor that ProcessorLoader finds, and its holder is stored as
 * a view tag. A reused row has its holder fetched from that tag.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.g7anno.ProcessorLoader;
import me.garsavio.g7anno.processor.GeneralProcessor;
import me.garsavio.yuerapp.askdoctor.doctor.DoctorInfo;
import me.garsavio.yuerapp.askdoctor.doctor.FreeDoctor;

public final class DocSelectAdapter extends G7BaseAdapter {

    protected Context mContext;
    protected EventBus mEventBus;

    /**
     * The context is kept for inflating rows and binding data, and the bus is passed on to every
     * holder.
     */
    public DocSelectAdapter(Context context, EventBus eventbus) {
        super(context);

        this.mContext = context;
        this.mEventBus = eventbus;
    }

    @Override
    public final View viewForObject(Object obj, View convertView, ViewGroup parent) {
        // Stays null for any object that is neither a FreeDoctor nor a DoctorInfo.
        View retView = null;

        // FreeDoctor is checked before DoctorInfo.
        if (obj instanceof FreeDoctor) {
            DocSelectAdapter$FreeViewHolder viewHolder = null;

            if (convertView == null) {
                viewHolder = new DocSelectAdapter$FreeViewHolder();
                convertView = LayoutInflater.from(this.mContext).inflate(viewHolder.getViewLayout(null), null);
                // The processor writes the inflated child views into the holder's annotated
                // fields, so this must happen before setData reads them.
                GeneralProcessor processor = (GeneralProcessor) ProcessorLoader
                        .adaptProcessor(DocSelectAdapter$FreeViewHolder.class);
                processor.bindViews(viewHolder, convertView);
                // Free holders are stored under tag_first and doctor holders under tag_second, and
                // the reuse branch reads back the matching key.
                convertView.setTag(R.id.tag_first, viewHolder);
            } else {
                viewHolder = (DocSelectAdapter$FreeViewHolder) convertView.getTag(R.id.tag_first);
            }

            // Assigned on every call, not only when the row is created, so a reused holder refers
            // to the current row view before setData uses it.
            viewHolder.mEventBus = this.mEventBus;
            viewHolder.mConvertView = convertView;
            viewHolder.setData(this.mContext, (FreeDoctor) obj);
            retView = convertView;
        } else if (obj instanceof DoctorInfo) {
            DocSelectAdapter$DoctorViewHolder viewHolder = null;

            if (convertView == null) {
                viewHolder = new DocSelectAdapter$DoctorViewHolder();
                convertView = LayoutInflater.from(this.mContext).inflate(viewHolder.getViewLayout(null), null);
                GeneralProcessor processor = (GeneralProcessor) ProcessorLoader
                        .adaptProcessor(DocSelectAdapter$DoctorViewHolder.class);
                processor.bindViews(viewHolder, convertView);
                convertView.setTag(R.id.tag_second, viewHolder);
            } else {
                viewHolder = (DocSelectAdapter$DoctorViewHolder) convertView.getTag(R.id.tag_second);
            }

            // DoctorViewHolder.setData attaches its click listener to mConvertView, so this
            // assignment must come before setData.
            viewHolder.mEventBus = this.mEventBus;
            viewHolder.mConvertView = convertView;
            viewHolder.setData(this.mContext, (DoctorInfo) obj);
            retView = convertView;
        }

        return retView;
    }
}
