/*
 * Caches the two name views of one two-entry row so SymptomListAdapter can rebind recycled rows
 * without lookups.
 */
package me.garsavio.yuerapp.encyclopaedia.views;

import android.widget.TextView;

final class SymptomViewHolder {
    TextView firstNameView;
    TextView secondNameView;
    final EncyclopaediaActivity activity;

    SymptomViewHolder(EncyclopaediaActivity encyclopaediaActivity) {
        this.activity = encyclopaediaActivity;
    }
}
