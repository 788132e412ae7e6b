package me.garsavio.yuerapp.home.views;

/**
 * Rewrites each request through the activity's processUri before it is sent.
 */
final class UriRewriteInterceptor implements com.squareup.picasso.Picasso.RequestTransformer {
    final WelcomeActivity activity;

    UriRewriteInterceptor(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override
    public final com.squareup.picasso.Request transformRequest(com.squareup.picasso.Request request) {
        // A request whose uri is null passes through unchanged. Otherwise a rebuilt copy is
        // returned.
        if (request.uri != null) {
            return request.buildUpon().setUri(this.activity.processUri(request.uri)).build();
        }
        return request;
    }
}
