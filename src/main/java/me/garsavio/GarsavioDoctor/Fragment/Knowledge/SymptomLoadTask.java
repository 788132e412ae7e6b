package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import me.garsavio.GarsavioDoctor.data.BodyPartManager;

/**
 * Reads the symptoms of the selected part for the gender off the main thread and hands them to
 * the fragment's handler.
 */
final class SymptomLoadTask implements Runnable {
    final SymptomsFragment fragment;

    SymptomLoadTask(SymptomsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mHandler.obtainMessage(SymptomHandler.MSG_DATALOAD, BodyPartManager.getInstance(
                fragment.getAppContext()).getSymptoms(fragment.mSelectedPart, fragment.mGender)).sendToTarget();
    }
}
