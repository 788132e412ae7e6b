package me.garsavio.yuerapp.usercenter.views;

import me.garsavio.libs.ApiRequest;

/**
 * Typed to UsernameResponse, the type UsernameResponseListener casts its results to.
 */
final class TestSettingsRequestHandler
        extends ApiRequest<UsernameResponse> {
    final TestSettingsActivity activity;

    TestSettingsRequestHandler(TestSettingsActivity activity) {
        this.activity = activity;
    }
}
