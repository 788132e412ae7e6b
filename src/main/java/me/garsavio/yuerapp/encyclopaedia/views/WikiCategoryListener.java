/*
 * Receives the category list. It stores the list on the activity, refreshes the date list and
 * selects category 0. It then posts NotifyAdaptersTask 20 ms later on a Handler tied to the
 * current thread's looper.
 */
package me.garsavio.yuerapp.encyclopaedia.views;

import android.os.Handler;

import com.android.volley.Response;

import java.util.ArrayList;

import me.garsavio.yuerapp.encyclopaedia.model.WikiCategory;

final class WikiCategoryListener implements Response.Listener {
    final EncyclopaediaActivity activity;

    WikiCategoryListener(EncyclopaediaActivity encyclopaediaActivity) {
        this.activity = encyclopaediaActivity;
    }

    private void updateDates(ArrayList<WikiCategory> items) {
        this.activity.mDatas = items;
        this.activity.mDateAdapter.notifyDataSetChanged();
        // The list must have at least one category, because onDateChanged(0) reads element 0.
        this.activity.onDateChanged(0);
        new Handler().postDelayed(new NotifyAdaptersTask(this), 20L);
    }

    @Override
    public final void onResponse(Object result) {
        updateDates((ArrayList) result);
    }
}
