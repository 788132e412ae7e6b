/*
 * Reports the result of a favor removal as a toast: remove true shows the removal-ok string and
 * false shows the removal-failed string. The favorId argument is not read.
 */
package me.garsavio.base.fragment;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.local.FavorResultListener;

final class FavorReturnListener implements FavorResultListener {
    final UserFavorsListFragment fragment;

    FavorReturnListener(UserFavorsListFragment favorsListFragment) {
        this.fragment = favorsListFragment;
    }

    @Override
    public final void onOperationFavorReturn(String favorId, boolean remove) {
        fragment.showToast(this.fragment.getActivity().getString(
            remove ? R.string.favor_remove_ok : R.string.favor_remove_failed));
    }
}
