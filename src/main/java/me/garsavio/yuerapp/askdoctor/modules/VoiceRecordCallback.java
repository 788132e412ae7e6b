package me.garsavio.yuerapp.askdoctor.modules;

import android.view.View;

import me.garsavio.yuerapp.askdoctor.RecordListener;

/**
 * Shows the left and right volume layouts while recording and reports a finished recording as a
 * VoiceRecordEvent.
 */
final class VoiceRecordCallback implements RecordListener {
    final MyProblemVoiceFragment fragment;

    private VoiceRecordCallback(MyProblemVoiceFragment myProblemVoiceFragment) {
        this.fragment = myProblemVoiceFragment;
    }

    VoiceRecordCallback(MyProblemVoiceFragment myProblemVoiceFragment, byte b) {
        this(myProblemVoiceFragment);
    }

    @Override // me.garsavio.yuerapp.askdoctor.RecordListener
    public final void onFinishedRecord(String str, int i, boolean z) {
        this.fragment.mLeftVolumeLayout.setVisibility(View.GONE);
        this.fragment.mRightVolumeLayout.setVisibility(View.GONE);
        // The volume layouts are hidden in every case. An event is sent only when z is false, so a
        // finish with z set produces none.
        if (!z) {
            this.fragment.mEventBus.post(new VoiceRecordEvent(str, i));
        }
    }

    @Override // me.garsavio.yuerapp.askdoctor.RecordListener
    public final void onRecording(int i, int i2) {
        // Only the second value, i2, drives the volume view.
        this.fragment.updateVoiceVolumeView(i2);
    }

    @Override // me.garsavio.yuerapp.askdoctor.RecordListener
    public final void onStartRecord() {
        this.fragment.mLeftVolumeLayout.setVisibility(View.VISIBLE);
        this.fragment.mRightVolumeLayout.setVisibility(View.VISIBLE);
        // Resets the meter to 0 so the level from a previous recording isn't shown.
        this.fragment.updateVoiceVolumeView(0);
    }
}
