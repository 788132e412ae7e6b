/*
 * API request typed to UsernameResponse, keeping the test settings activity it was built for.
 */
package me.garsavio.yuerapp.usercenter.views;

import me.garsavio.libs.ApiRequest;

final class TestUsernameRequest
        extends ApiRequest<UsernameResponse> {
    final TestSettingsActivity activity;

    TestUsernameRequest(TestSettingsActivity activity) {
        this.activity = activity;
    }
}
