/*
 * Deletes the draft at the row position it was created with: it removes the database row by id,
 * then the in-memory entry, refreshes the adapter, and shows the empty view when no drafts remain.
 */
package me.garsavio.yuerapp.draftsfolder.views;

import android.view.View;

import me.garsavio.yuerapp.draftsfolder.b.Draft;

final class DraftDeleteClickListener implements View.OnClickListener {
    final int position;
    final DraftsAdapter adapter;

    DraftDeleteClickListener(DraftsAdapter draftsAdapter, int position) {
        this.adapter = draftsAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Draft item = adapter.activity.mDatas.get(position);
        adapter.activity.mDBManager.deleteDraft(item.id);
        adapter.activity.mDatas.remove(position);
        adapter.notifyDataSetChanged();
        if (adapter.activity.isDataEmpty()) {
            adapter.activity.ifNeedShowEmptyView();
        }
    }
}
