/*
 * Runnable that selects the given row in the province column list. Wrapping the call lets the
 * selection be posted and run later rather than at once.
 */
package me.garsavio.yuerapp.hospital.views;

final class ScrollToPositionTask implements Runnable {
    final ProvinceSelectPopupWindow popupWindow;
    final int position;

    ScrollToPositionTask(ProvinceSelectPopupWindow pop, int position) {
        this.popupWindow = pop;
        this.position = position;
    }

    @Override
    public final void run() {
        this.popupWindow.mLeftListView.setSelection(this.position);
    }
}
