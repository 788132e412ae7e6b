/*
 * Routes broadcast intents to handler methods of a GarsavioApp subclass. getBroadcastActions lists
 * the four action strings to listen for, and onReceiveBroadcastInternal switches on an incoming
 * intent's action and calls the matching handler, passing the app instance itself as the Context
 * argument.
 */
package me.garsavio.model.app;

import android.content.Intent;

import me.garsavio.g7anno.processor.ContextProcessor;

public class GarsavioApp$$Processor<T extends GarsavioApp> extends ContextProcessor<T> {

    protected String[] getBroadcastActions(T t) {
        return new String[] {
                "me.garsavio.GarsavioYuer.ACTION_ALLOW_GPRS",
                "me.garsavio.GarsavioYuer.ACTION_APP_INIT",
                "me.garsavio.Common.Modules.CoinModule.DownloadApps.FINISH",
                "me.garsavio.GarsavioYuerIntent.ACTION_DOC_REPLIED_MSG_CLICKED"
            };
    }

    protected void onReceiveBroadcastInternal(T t, Intent broadcastIntent) {
        String action = broadcastIntent.getAction();
        // An action outside the four cases matches nothing, so no handler is called.
        switch (action) {
        case "me.garsavio.GarsavioYuer.ACTION_ALLOW_GPRS":
            t.onUserAllowGPRS(t, broadcastIntent);
            break;
        case "me.garsavio.GarsavioYuer.ACTION_APP_INIT":
            t.initApplication(t, broadcastIntent);
            break;
        case "me.garsavio.Common.Modules.CoinModule.DownloadApps.FINISH":
            t.onDownloadUpdateFinish(t, broadcastIntent);
            break;
        case "me.garsavio.GarsavioYuerIntent.ACTION_DOC_REPLIED_MSG_CLICKED":
            t.onDocRepliedHandled(t, broadcastIntent);
            break;
        }
    }
}
