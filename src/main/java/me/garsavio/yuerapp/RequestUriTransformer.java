package me.garsavio.yuerapp;

import com.squareup.a.aw;
import com.squareup.a.bf;

final class RequestUriTransformer implements aw {
    final GarsavioYuerApp app;

    RequestUriTransformer(GarsavioYuerApp app) {
        super();
        this.app = app;
    }

    @Override
    public final bf a(bf request) {
        // When d is null the request is returned as is; otherwise d goes through processUri.
        if (request.d != null) {
            request = request.f().a(this.app.processUri(request.d)).g();
        }
        return request;
    }
}
