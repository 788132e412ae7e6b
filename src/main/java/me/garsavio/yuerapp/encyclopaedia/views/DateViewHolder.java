/*
 * Caches one category row's icon and name views so DateListAdapter can rebind recycled rows
 * without lookups.
 */
package me.garsavio.yuerapp.encyclopaedia.views;

import android.widget.TextView;

import me.garsavio.base.image.RoundedImageView;

final class DateViewHolder {
    RoundedImageView iconView;
    TextView dateView;
    final EncyclopaediaActivity activity;

    DateViewHolder(EncyclopaediaActivity encyclopaediaActivity) {
        this.activity = encyclopaediaActivity;
    }
}
