package me.garsavio.widget.widget.swipelistview;

/**
 * Told what happens to the rows of a SwipeListView; every hook does nothing unless overridden.
 */
public abstract class SwipeListViewListener {
    public void onChoiceChanged(int position, boolean selected) {
    }

    public void onChoiceEnded() {
    }

    public void onChoiceStarted() {
    }

    public void onClickBackView(int position) {
    }

    public void onClickFrontView(int position) {
    }

    public void onClosed(int position, boolean fromRight) {
    }

    public void onDismiss(int[] reverseSortedPositions) {
    }

    public void onFirstListItem() {
    }

    public void onLastListItem() {
    }

    public void onListChanged() {
    }

    public void onMove(int position, float x) {
    }

    public void onOpened(int position, boolean toRight) {
    }

    public void onStartClose(int position, boolean right) {
    }

    public void onStartOpen(int position, int action, boolean right) {
    }
}
