package me.garsavio.yuerapp.home.views;

/**
 * On a Volley error the current tab is refreshed.
 */
final class RefreshTabErrorListener implements com.android.volley.aa {
    final TabHomeFragment fragment;

    RefreshTabErrorListener(TabHomeFragment tabHomeFragment) {
        this.fragment = tabHomeFragment;
    }

    @Override
    public final void onErrorResponse(com.android.volley.ag volleyError) {
        this.fragment.refreshCurrentTab();
    }
}
