package me.garsavio.GarsavioDoctor.Fragment.UserFavors;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.local.FavorResultListener;

/**
 * Outcome of removing a favourite: the list loads again, or a toast says it failed.
 */
final class OperateListener implements FavorResultListener {
    final UserFavorsListFragment<?> fragment;

    OperateListener(UserFavorsListFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperationFavorReturn(String favorId, boolean success) {
        if (success) {
            fragment.forceReload();
        } else {
            fragment.showToast(StringRes.favor_remove_failed);
        }
    }
}
