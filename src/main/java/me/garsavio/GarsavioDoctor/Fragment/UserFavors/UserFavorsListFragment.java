/*
 * Shared base for the favor lists. Subclasses supply how a favored item of type T is viewed and
 * deleted. This class provides item click and long-click listeners built on the fragment, sets the
 * list divider, and ties pull-refresh and load-more to the user's login state.
 */
package me.garsavio.GarsavioDoctor.Fragment.UserFavors;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import me.garsavio.GarsavioDoctor.DimenRes;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataList2Fragment;
import me.garsavio.model.account.User;
import me.garsavio.model.local.FavorResultListener;

public abstract class UserFavorsListFragment<T> extends RemoteDataList2Fragment {

    /**
     * A new OperateListener bound to this fragment is built on each call.
     */
    protected FavorResultListener getOperateFavorListener() {
        return new OperateListener(this);
    }

    protected abstract void deleteFavoredItem(T favored);

    protected abstract void viewFavoredItem(T favored);

    @Override
    protected void initView(View root) {
        super.initView(root);

        // The divider height comes from the bkg_stroke dimension and the drawable from
        // userfavors_list_separator.
        final int dividerHeight = getResources().getDimensionPixelSize(DimenRes.bkg_stroke);
        final ListView listView = getListView();
        listView.setDividerHeight(dividerHeight);
        listView.setDivider(getResources().getDrawable(DrawableRes.userfavors_list_separator));
    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new ItemClickListener(this);
    }

    @Override
    protected AdapterView.OnItemLongClickListener getOnItemLongClickListener() {
        return new ItemLongClickListener(this);
    }

    /**
     * Both paging switches follow the login state, read fresh on each call, so a logged-out user
     * can neither refresh nor load more.
     */
    @Override
    protected boolean isPullRefreshEnabled() {
        return User.getUser(getActivity()).isLoggedIn();
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return User.getUser(getActivity()).isLoggedIn();
    }
}
