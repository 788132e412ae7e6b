package me.garsavio.yuerapp;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

final class RequestUriTransformer implements Picasso.RequestTransformer {
    final GarsavioYuerApp app;

    RequestUriTransformer(GarsavioYuerApp app) {
        super();
        this.app = app;
    }

    @Override
    public final Request transformRequest(Request request) {
        // When uri is null the request is returned as is; otherwise uri goes through processUri.
        if (request.uri != null) {
            request = request.buildUpon().setUri(this.app.processUri(request.uri)).build();
        }
        return request;
    }
}
