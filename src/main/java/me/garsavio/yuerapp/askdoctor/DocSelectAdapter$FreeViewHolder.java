/*
 * Holder for a free-doctor row in the doctor selection list. The generated processor fills the
 * three annotated views when the row is inflated. DocSelectAdapter reassigns the event bus and the
 * row view before every setData call.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.askdoctor.doctor.FreeDoctor;

public class DocSelectAdapter$FreeViewHolder extends G7ViewHolder<FreeDoctor> {

    /**
     * Not set when the holder is created; the adapter assigns both fields before each bind.
     */
    public EventBus mEventBus;
    public View mConvertView;

    @ViewBinding(idStr = "doc_select_free_tv_raindrop")
    public TextView mTVRainDrop;
    @ViewBinding(idStr = "doc_select_free_riv_portrait")
    public RoundedImageView mRIVPortrait;
    @ViewBinding(idStr = "doc_select_free_cb_check")
    public CheckBox mCBCheck;

    @Override
    public int getViewLayout(FreeDoctor object) {
        return 0;
    }

    @Override
    protected void setData(Context context, FreeDoctor object) {
    }

}
