package me.garsavio.GarsavioDoctor.Utility;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;

import me.garsavio.model.utils.UrlRouter;

/**
 * Turns the links of the app's web pages into the intents of its own screens.
 */
public final class UrlIntentResolver {

    private UrlIntentResolver() {
    }

    /**
     * The screen a page link routes to (UrlRouter's table) with its target, or null. Other
     * /webapp/ pages, which UrlRouter hands to the launcher as they are, stay with the web view
     * that shows them (health-program pages, the vip page, ...).
     */
    public static Pair getIntentFromURL(Context context, String url) {
        Intent intent = UrlRouter.getIntentFromURL(context, url);
        if (intent == null) {
            return null;
        }
        Uri target = intent.getData();
        if (("launch" + Uri.parse(url).getPath()).equals(target.getHost() + target.getPath())) {
            return null;
        }
        return new Pair<IntentTarget, Intent>(new IntentTarget(target), intent);
    }
}
