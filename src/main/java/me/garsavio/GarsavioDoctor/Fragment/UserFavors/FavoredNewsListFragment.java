/*
 * Lists favored news items, paging through NewsFavorManager and drawing NewsItem rows with
 * NewsViewHolder. Unlike the other favor lists, it has no local-empty check and always enables
 * pull-refresh and load-more, whether or not a user is logged in. After each load it numbers the
 * items by position. Tapping one opens NewsDetailActivity by news id.
 */
package me.garsavio.GarsavioDoctor.Fragment.UserFavors;

import android.view.View;

import java.util.List;

import me.garsavio.yuerapp.news.newscontent.NewsDetailActivity;
import me.garsavio.GarsavioDoctor.holder.favor.NewsViewHolder;
import me.garsavio.model.payment.NewsItem;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.local.NewsFavorManager;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.G7Annotation.Navigator.NV;

public class FavoredNewsListFragment extends UserFavorsListFragment<NewsItem> {

    @Override
    protected void postProcessData(List<?> result) {
        // The base processing runs first. Every element of result must be a NewsItem, or the cast
        // below throws.
        super.postProcessData(result);
        for (int i = 0; i < result.size(); i++) {
            NewsItem item = (NewsItem) result.get(i);
            // Position is the index within this result list, so three items get 0, 1 and 2.
            item.position = i;
        }
    }

    @Override
    protected void deleteFavoredItem(NewsItem favored) {
        NewsFavorManager manager = NewsFavorManager.getInstance(getActivity());
        // The numeric news id is turned into a string for toggleFavor.
        String entityId = String.valueOf(favored.getNewsId());
        manager.toggleFavor(entityId, getOperateFavorListener(), getActivity());
    }

    @Override
    protected G7BaseAdapter getListAdapter() {
        G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
        adapter.setHolderForObject(NewsItem.class, NewsViewHolder.class);
        return adapter;
    }

    @Override
    protected BaseOperation getLoadDataWebOperation(int offset, int count) {
        NewsFavorManager manager = NewsFavorManager.getInstance(getActivity());
        return manager.fetchRemoteList(offset, count, getWebOperationCallback(offset), getActivity());
    }

    @Override
    protected void viewFavoredItem(NewsItem favored) {
        NV.o(getActivity(), NewsDetailActivity.class,
                "z0", favored.getNewsId());
    }

	/**
	 * Both paging switches override the login check in UserFavorsListFragment, so news favors
	 * refresh and page even with no user logged in.
	 */
	@Override
	protected boolean isLoadMoreEnabled() {
		return true;
	}

	@Override
	protected boolean isPullRefreshEnabled() {
		return true;
	}

	@Override
	protected void initView(View root) {
		super.initView(root);
		// Runs after super.initView, so it replaces the base divider height with zero.
		getListView().setDividerHeight(0);
	}
}
