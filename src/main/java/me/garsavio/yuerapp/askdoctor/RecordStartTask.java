/*
 * Runnable that starts recording on a RecordButton, then stamps its startTime with the current
 * time in milliseconds.
 */
package me.garsavio.yuerapp.askdoctor;

final class RecordStartTask implements Runnable {
    final RecordButton recordButton;

    RecordStartTask(RecordButton recordButton) {
        this.recordButton = recordButton;
    }

    @Override
    public final void run() {
        this.recordButton.startRecording();
        this.recordButton.startTime = System.currentTimeMillis();
    }
}
