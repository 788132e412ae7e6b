package me.garsavio.yuerapp.global;

import me.garsavio.libs.LoadingState;

final class SearchErrorListener implements com.android.volley.aa {
    final PickTagsActivity activity;

    SearchErrorListener(PickTagsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(com.android.volley.ag error) {
        activity.mStatusManager.setStatus(LoadingState.STATE_ERROR);
    }
}
