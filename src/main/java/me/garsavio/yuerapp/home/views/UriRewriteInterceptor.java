package me.garsavio.yuerapp.home.views;

/**
 * Rewrites each request through the activity's processUri before it is sent.
 */
final class UriRewriteInterceptor implements com.squareup.a.aw {
    final WelcomeActivity activity;

    UriRewriteInterceptor(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override
    public final com.squareup.a.bf a(com.squareup.a.bf request) {
        // A request whose d is null passes through unchanged. Otherwise a rebuilt copy is
        // returned.
        if (request.d != null) {
            return request.f().a(this.activity.processUri(request.d)).g();
        }
        return request;
    }
}
