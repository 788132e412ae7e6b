/*
 * Outcome of an audio download: the request's token, whether it succeeded, and the clip length in
 * seconds.
 */
package me.garsavio.yuerapp.askdoctor.modules;

public final class AudioDownloadResult {

    public boolean isSuccess;
    public String token;
    public int seconds;

    public AudioDownloadResult(String token, boolean flag, int seconds) {
        this.token = token;
        isSuccess = flag;
        this.seconds = seconds;
    }
}
