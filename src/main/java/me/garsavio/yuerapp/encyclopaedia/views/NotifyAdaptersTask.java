/*
 * Refreshes both the symptom and disease adapters of the listener's activity; because that redraws
 * views, it must run on the main thread.
 */
package me.garsavio.yuerapp.encyclopaedia.views;

final class NotifyAdaptersTask implements Runnable {
    final WikiCategoryListener listener;

    NotifyAdaptersTask(WikiCategoryListener wikiCategoryListener) {
        this.listener = wikiCategoryListener;
    }

    @Override
    public final void run() {
        this.listener.activity.mSymptomAdapter.notifyDataSetChanged();
        this.listener.activity.mDiseaseAdapter.notifyDataSetChanged();
    }
}
