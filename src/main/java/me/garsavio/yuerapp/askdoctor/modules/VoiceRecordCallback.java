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
    public final void onFinishedRecord(String path, int time, boolean cancel) {
        this.fragment.mLeftVolumeLayout.setVisibility(View.GONE);
        this.fragment.mRightVolumeLayout.setVisibility(View.GONE);
        // The volume layouts are hidden in every case. An event is sent only when cancel is false,
        // so a cancelled finish produces none.
        if (!cancel) {
            this.fragment.mEventBus.post(new VoiceRecordEvent(path, time));
        }
    }

    @Override // me.garsavio.yuerapp.askdoctor.RecordListener
    public final void onRecording(int position, int value) {
        // Only value drives the volume view.
        this.fragment.updateVoiceVolumeView(value);
    }

    @Override // me.garsavio.yuerapp.askdoctor.RecordListener
    public final void onStartRecord() {
        this.fragment.mLeftVolumeLayout.setVisibility(View.VISIBLE);
        this.fragment.mRightVolumeLayout.setVisibility(View.VISIBLE);
        // Resets the meter to 0 so the level from a previous recording isn't shown.
        this.fragment.updateVoiceVolumeView(0);
    }
}
