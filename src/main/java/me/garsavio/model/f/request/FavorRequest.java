/*
 * Adds or removes a favorite doctor, hospital or condition. The type picks the path segment, the
 * favor flag picks POST to add or DELETE to remove, and the id is URL-encoded once in the
 * constructor.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import java.net.URLEncoder;
import java.util.Locale;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.request.HttpMethod;

public final class FavorRequest extends AbstractGetRequest {
    public static final int DISEASE = 3;
    public static final int DOCTOR = 1;
    public static final int HOSPITAL = 2;
    private boolean favor;
    private String id;
    private int type;

    public FavorRequest(int id, int type, boolean favor, OperationCallback callback) {
        // Formats the numeric id with Locale.US so the digits stay ASCII, e.g. 42 becomes "42",
        // then delegates to the String constructor.
        this(String.format(Locale.US, "%d", new Object[]{Integer.valueOf(id)}), type, favor, callback);
    }

    public FavorRequest(String id, int type, boolean favor, OperationCallback callback) {
        super(callback);
        this.id = URLEncoder.encode(id);
        this.type = type;
        this.favor = favor;
    }

    public final String buildUrlQuery() {
        if (this.type == 1) {
            return String.format("/api/favor/doctor/%s", new Object[]{this.id});
        } else if (this.type == 2) {
            return String.format("/api/favor/hospital/%s", new Object[]{this.id});
        } else {
            return String.format("/api/favor/condition/%s", new Object[]{this.id});
        }
    }

    public final HttpMethod getMethod() {
        return this.favor ? HttpMethod.POST : HttpMethod.DELETE;
    }

    protected final OperationResult parseResponseString(Context context, String responseString) {
        // No body is parsed, and this returns null instead of an OperationResult.
        return null;
    }
}
