/*
 * Opens EncyclopaediaDetailActivity for the entry at position in the adapter's list as it is at
 * click time, passing its name and content plus the activity's date as extras; SymptomListAdapter
 * sets it on each row's first name view.
 */
package me.garsavio.yuerapp.encyclopaedia.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;

final class SymptomNameClickListener implements View.OnClickListener {
    final SymptomListAdapter adapter;
    final int position;

    SymptomNameClickListener(SymptomListAdapter symptomListAdapter, int position) {
        this.adapter = symptomListAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        new IntentEx(this.adapter.activity, EncyclopaediaDetailActivity.class).putKeyValueExtras("detail_name", this.adapter.entries.get(this.position).name).putKeyValueExtras("detail_content", this.adapter.entries.get(this.position).content).putKeyValueExtras("detail_date", this.adapter.activity.getDate()).startActivity(this.adapter.activity);
    }
}
