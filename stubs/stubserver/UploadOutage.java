// Stand-in for the app's server (no server of the product can be had): an event on the other side
// for the upload jobs, the picture store refusing uploads for a while.
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

/** The picture store down: the upload grants it gave are set aside, so an upload with one is refused. */
public final class UploadOutage {
    private UploadOutage() {
    }

    /** Down (true) sets the grants aside; back up (false) restores them. */
    public static void storeDown(StubServer server, boolean down) {
        synchronized (server.store) {
            List<JsonObject> from = server.store.list(down ? "upload_tokens" : "upload_tokens_set_aside");
            server.store.list(down ? "upload_tokens_set_aside" : "upload_tokens").addAll(from);
            from.clear();
        }
    }
}
