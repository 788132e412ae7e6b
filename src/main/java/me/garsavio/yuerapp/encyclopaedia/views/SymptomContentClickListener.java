/*
 * Handles a row's second name view in SymptomListAdapter: on click it looks up the entry at
 * position in the adapter's list as it is then, and opens EncyclopaediaDetailActivity with that
 * entry's name, content and the activity's date.
 */
package me.garsavio.yuerapp.encyclopaedia.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;

final class SymptomContentClickListener implements View.OnClickListener {
    final SymptomListAdapter adapter;
    final int position;

    SymptomContentClickListener(SymptomListAdapter symptomListAdapter, int position) {
        this.adapter = symptomListAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        view.getTag();
        new IntentEx(this.adapter.activity, EncyclopaediaDetailActivity.class).putKeyValueExtras("detail_name", this.adapter.entries.get(this.position).name).putKeyValueExtras("detail_content", this.adapter.entries.get(this.position).content).putKeyValueExtras("detail_date", this.adapter.activity.getDate()).startActivity(this.adapter.activity);
    }
}
