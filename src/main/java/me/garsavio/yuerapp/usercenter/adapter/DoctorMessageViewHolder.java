/*
 * Caches a message row's content and time TextViews; DoctorMessageAdapter fills it and keeps it as
 * the row's view tag.
 */
package me.garsavio.yuerapp.usercenter.adapter;

import android.widget.TextView;

public final class DoctorMessageViewHolder {
    final DoctorMessageAdapter adapter;
    public TextView tv_content;
    public TextView tv_time;

    public DoctorMessageViewHolder(final DoctorMessageAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
