/*
 * Handles swipe-list events for the drafts screen, working directly on the activity's list view
 * and draft list. Tapping an item's front view opens the topic editor with that draft under the
 * "draft_item" extra. Tapping the back view animates that row closed, and any list change closes
 * all open rows. The remaining callbacks have empty bodies.
 */
package me.garsavio.yuerapp.draftsfolder.views;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.widget.widget.swipelistview.SwipeListViewListener;
import me.garsavio.yuerapp.circle.views.CircleTopicCreateActivity;
import me.garsavio.yuerapp.draftsfolder.b.Draft;

final class DraftSwipeListener extends SwipeListViewListener {
    final DraftsListActivity activity;
    /**
     * -1 means no row is selected. resetPosition restores that value.
     */
    int selectedPosition = -1;

    DraftSwipeListener(DraftsListActivity draftsListActivity) {
        this.activity = draftsListActivity;
    }

    private void resetPosition() {
        selectedPosition = -1;
    }

    @Override
    public void onOpened(int position, boolean toRight) {
    }

    @Override
    public void onClosed(int position, boolean fromRight) {
    }

    @Override
    public void onListChanged() {
        // Closing every open row stops a row from staying swiped open after the data behind it has
        // changed.
        activity.mListView.closeOpenedItems();
    }

    @Override
    public void onMove(int position, float x) {
        new StringBuilder("onMove position: ").append(position).append(", x: ").append(x);
    }

    @Override
    public void onStartOpen(int position, int action, boolean right) {
    }

    @Override
    public void onStartClose(int position, boolean right) {
    }

    @Override
    public void onClickFrontView(int position) {
        // position indexes mDatas directly, so it must follow the same order the adapter shows.
        Draft draft = activity.mDatas.get(position);
        new IntentEx(
                activity, CircleTopicCreateActivity.class).putKeyValueExtras("draft_item", draft)
                .startActivity(activity);
    }

    @Override
    public void onClickBackView(int position) {
        activity.mListView.closeAnimate(position);
    }

    @Override
    public void onDismiss(int[] reverseSortedPositions) {
    }

    @Override
    public void onChoiceStarted() {
    }

    @Override
    public void onChoiceEnded() {
    }

    @Override
    public void onFirstListItem() {
    }

    @Override
    public void onLastListItem() {
    }

    @Override
    public void onChoiceChanged(int position, boolean selected) {

    }

}
