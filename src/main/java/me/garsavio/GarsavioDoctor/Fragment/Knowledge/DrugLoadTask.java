package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

/**
 * Reads the drug list off the main thread and hands it to the fragment's handler.
 */
final class DrugLoadTask implements Runnable {
    final DrugsListFragment fragment;

    DrugLoadTask(DrugsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        DrugHandler handler = (DrugHandler) fragment.mHandler;
        handler.obtainMessage(0, handler.loader.load()).sendToTarget();
    }
}
