/*
 * Copies the "f1" extra into mPreProblemId; a missing key or a null bundle keeps its current
 * value.
 */
package me.garsavio.yuerapp.askdoctor;

import android.os.Bundle;

import me.garsavio.g7anno.processor.ActivityProcessor;

public class PatientAskBaseActivity$$Processor<T extends PatientAskBaseActivity> extends ActivityProcessor<T> {
    @Override
    protected void parseExtrasInternal(T activity, Bundle bundle) {
        if (bundle != null) {
            activity.mPreProblemId = bundle.getString("f1", activity.mPreProblemId);
        }
    }
}
