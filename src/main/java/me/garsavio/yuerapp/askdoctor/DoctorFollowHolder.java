/*
 * Plain holder tying a doctor id and its follow state to the TextView that shows that state.
 */
package me.garsavio.yuerapp.askdoctor;

import android.widget.TextView;

public final class DoctorFollowHolder {
    public boolean mFollowed = false;
    public String mDocId;
    public TextView mView;

    public DoctorFollowHolder(boolean followed, String id, TextView view) {
        this.mFollowed = followed;
        this.mDocId = id;
        this.mView = view;
    }
}
