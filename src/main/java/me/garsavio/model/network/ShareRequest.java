/*
 * Issues a GET to the share endpoint with the given name as a query parameter.
 */
package me.garsavio.model.network;

import me.garsavio.model.f.request.AbstractGetRequest;

public final class ShareRequest extends AbstractGetRequest {
    private String name;

    public ShareRequest(String name , OperationCallback callback) {
        super(callback);
        this.name = name;
    }

    @Override
    public final String buildUrlQuery() {
        // The name is appended without URL encoding.
        String uri = "/api/sns/share?name=" + name;
        return uri;
    }
}
