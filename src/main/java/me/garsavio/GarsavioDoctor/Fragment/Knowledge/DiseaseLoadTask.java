package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

/**
 * Reads the disease list off the main thread and hands it to the fragment's handler.
 */
final class DiseaseLoadTask implements Runnable {
    final DiseasesListFragment fragment;

    DiseaseLoadTask(DiseasesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        DiseaseHandler handler = (DiseaseHandler) fragment.mHandler;
        handler.obtainMessage(0, handler.loader.load()).sendToTarget();
    }
}
