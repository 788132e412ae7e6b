/*
 * Carries a finished voice recording's file path and length from the record callback to
 * subscribers on the event bus.
 */
package me.garsavio.yuerapp.askdoctor.modules;

public final class VoiceRecordEvent {
    public String audioPath;
    public int seconds;

    public VoiceRecordEvent(String audioPath, int seconds) {
        this.audioPath = audioPath;
        this.seconds = seconds;
    }
}
