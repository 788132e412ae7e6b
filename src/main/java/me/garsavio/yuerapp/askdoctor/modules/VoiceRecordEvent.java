package me.garsavio.yuerapp.askdoctor.modules;

/**
 * Path and length in seconds of a finished recording, as passed to onFinishedRecord.
 */
public final class VoiceRecordEvent {
    public String audioPath;
    public int seconds;

    public VoiceRecordEvent(String str, int i) {
        this.audioPath = str;
        this.seconds = i;
    }
}
