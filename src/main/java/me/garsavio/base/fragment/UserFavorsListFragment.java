/*
 * Abstract list of favored items of type T, built on RemoteDataList2Fragment. It installs item
 * click and long-click listeners and a favor result listener, each given this fragment, and adds a
 * divider to the list. Pull-to-refresh and load-more are allowed only for a logged-in user.
 */
package me.garsavio.base.fragment;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.account.User;
import me.garsavio.model.local.FavorResultListener;

public abstract class UserFavorsListFragment<T> extends RemoteDataList2Fragment {

    protected abstract void deleteFavoredItem(T item);

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new FavorItemClickListener(this);
    }

    @Override
    protected AdapterView.OnItemLongClickListener getOnItemLongClickListener() {
        return new FavorLongClickListener(this);
    }

    protected FavorResultListener getOperateFavorListener() {
        return new FavorReturnListener(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        getListView().setDividerHeight(getResources().getDimensionPixelSize(R.dimen.bkg_stroke));
        getListView().setDivider(getResources().getDrawable(R.drawable.userfavors_list_separator));
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // Read each time refreshListView merges a page, so a login change takes effect on the next
        // page.
        User currentUser = User.getUser(getActivity().getApplicationContext());
        return currentUser.isLoggedIn();
    }

    /**
     * Checked only once, in initView, so logging in later does not turn on pull-to-refresh for
     * this view.
     */
    @Override
    protected boolean isPullRefreshEnabled() {
        // For protected pages, we should disable the refresh when user has not been logged in
        User currentUser = User.getUser(getActivity().getApplicationContext());
        return currentUser.isLoggedIn();
    }

    protected abstract void viewFavoredItem(T item);
}
