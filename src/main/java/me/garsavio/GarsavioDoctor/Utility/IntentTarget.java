package me.garsavio.GarsavioDoctor.Utility;

import android.net.Uri;

/**
 * Where a web page's link leads once UrlIntentResolver has resolved it: the app's own link
 * (garsavio://...) that the paired intent opens.
 */
public final class IntentTarget {
    public final Uri uri;

    IntentTarget(Uri uri) {
        this.uri = uri;
    }
}
