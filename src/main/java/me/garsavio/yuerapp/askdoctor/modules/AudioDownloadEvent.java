/*
 * Event asking for one or more audio URIs to be fetched, tagged with a token that
 * AudioDownloadResult also carries; AudioPlayer queues it.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import java.util.ArrayList;
import java.util.List;

public final class AudioDownloadEvent {

    public List<String> audioURIs;
    public String token;

    public AudioDownloadEvent(String token, String audioURI) {
        this.token = token;
        // The single-URI constructor wraps the URI in a new list, while the other constructor
        // stores the given list reference as is.
        audioURIs = new ArrayList(0);
        audioURIs.add(audioURI);
    }

    public AudioDownloadEvent(String token, List<String> audioURIs) {
        this.token = token;
        this.audioURIs = audioURIs;
    }
}
