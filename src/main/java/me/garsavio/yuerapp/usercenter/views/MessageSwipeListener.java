/*
 * Reacts to gestures on MessageListActivity's swipe list. Tapping a row's front view marks that
 * message read, both in memory and through dbManager, refreshes the adapter and opens the message.
 * Public messages (type 0 or 2) go to UrlHandler with the message url, and doctor messages (type
 * 1) open MineProblemDetailActivity. Tapping the back view hides that single message the same way
 * ClearMessagesTask hides all of them, removes it from the list and closes the row. Any list
 * change closes the open rows.
 */
package me.garsavio.yuerapp.usercenter.views;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.widget.widget.swipelistview.SwipeListViewListener;
import me.garsavio.yuerapp.askdoctor.MineProblemDetailActivity;
import me.garsavio.yuerapp.global.UrlHandler;

final class MessageSwipeListener extends SwipeListViewListener {
    /**
     * -1 means no row is selected; resetSelectedPosition restores this value.
     */
    int selectedPosition = -1;
    final MessageListActivity activity;

    MessageSwipeListener(MessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOpened(int position, boolean toRight) {
    }

    @Override
    public final void onClosed(int position, boolean fromRight) {
    }

    @Override
    public final void onListChanged() {
        // Open rows are closed when the data changes, so that a row left swiped open does not end
        // up showing a different message.
        this.activity.msgListview.closeOpenedItems();
    }

    @Override
    public final void onMove(int position, float x) {
        new StringBuilder("onMove position: ").append(position).append(", x: ").append(x);
    }

    @Override
    public final void onStartOpen(int position, int action, boolean right) {
    }

    @Override
    public final void onStartClose(int position, boolean right) {
    }

    @Override
    public final void onClickFrontView(int position) {
        if (this.activity.type == 0 || this.activity.type == 2) {
            if (this.activity.yuerMessages != null && this.activity.yuerMessages.size() >= 0) {
                // The read flag is set before the save and the adapter refresh, so the stored
                // record and the redrawn row both show the message as read before navigation
                // starts.
                this.activity.yuerMessages.get(position).is_readed = 1;
                this.activity.dbManager.updatePublicMsg(this.activity.yuerMessages.get(position));
                this.activity.mAdapter.notifyDataSetChanged();
                UrlHandler.handleUrl(this.activity, this.activity.yuerMessages.get(position).url);
            }
        } else if (this.activity.type == 1 && this.activity.doctorMessages != null && this.activity.doctorMessages.size() >= 0) {
            this.activity.doctorMessages.get(position).is_readed = 1;
            this.activity.dbManager.updateDoctorMsg(this.activity.doctorMessages.get(position));
            this.activity.mDoctorAdapter.notifyDataSetChanged();
            // The problem id and status are passed under the keys f1 and h0. The detail screen has
            // to read them under the same keys.
            new IntentEx(this.activity, MineProblemDetailActivity.class).putKeyValueExtras("f1", this.activity.doctorMessages.get(position).extraInfo.problemId, "h0", this.activity.doctorMessages.get(position).extraInfo.status).startActivity(this.activity);
        }
    }

    @Override
    public final void onClickBackView(int position) {
        switch (this.activity.type) {
            case 0:
                // visable = 1 is the same hidden marker that ClearMessagesTask uses. The get and
                // the database update must come before remove(position). After removal, later
                // items shift down, so get(position) would return the next message.
                this.activity.yuerMessages.get(position).visable = 1;
                this.activity.dbManager.updatePublicMsg(this.activity.yuerMessages.get(position));
                this.activity.yuerMessages.remove(position);
                this.activity.mAdapter.notifyDataSetChanged();
                // When the last message is removed, the navigation button is hidden. This matches
                // the state MessageHandler leaves after a full clear.
                if (this.activity.yuerMessages.size() == 0) {
                    this.activity.showNaviBtn(false);
                    break;
                }
                break;
            case 1:
                this.activity.doctorMessages.get(position).visable = 1;
                this.activity.dbManager.updateDoctorMsg(this.activity.doctorMessages.get(position));
                this.activity.doctorMessages.remove(position);
                this.activity.mDoctorAdapter.notifyDataSetChanged();
                if (this.activity.doctorMessages.size() == 0) {
                    this.activity.showNaviBtn(false);
                    break;
                }
                break;
            case 2:
                this.activity.yuerMessages.get(position).visable = 1;
                this.activity.dbManager.updatePublicMsg(this.activity.yuerMessages.get(position));
                this.activity.yuerMessages.remove(position);
                this.activity.mAdapter.notifyDataSetChanged();
                if (this.activity.yuerMessages.size() == 0) {
                    this.activity.showNaviBtn(false);
                    break;
                }
                break;
        }
        // This runs after the switch for every type, so the tapped row is animated closed even
        // when the type matches no case.
        this.activity.msgListview.closeAnimate(position);
    }

    @Override
    public final void onDismiss(int[] reverseSortedPositions) {
    }

    @Override
    public final void onChoiceStarted() {
    }

    @Override
    public final void onChoiceEnded() {
    }

    @Override
    public final void onFirstListItem() {
    }

    @Override
    public final void onLastListItem() {
    }

    private void resetSelectedPosition() {
        this.selectedPosition = -1;
    }

    @Override
    public final void onChoiceChanged(int position, boolean selected) {
    }
}
