/*
 * Holds the text view of one hour grid cell, stored as the cell's tag so HourGridAdapter can reuse
 * it.
 */
package me.garsavio.yuerapp.services.views;

import android.widget.TextView;

final class HourViewHolder {
    final SetServiceTimeActivity activity;
    TextView textView;

    HourViewHolder(SetServiceTimeActivity setServiceTimeActivity) {
        this.activity = setServiceTimeActivity;
    }
}
