/*
 * Shows the forum's post list as a paged, pull-to-refresh list without dividers, and puts a post
 * button in the app's own action bar. The base list fragment takes its adapter, per-page requests
 * and item click listener from the overrides here. Title and button are set again on every resume
 * through setActionBar, which subclasses can override.
 */
package me.garsavio.GarsavioYuer.Fragment.BBS;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataList2Fragment;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.GarsavioYuer.data.BBSPostItem;
import me.garsavio.GarsavioYuer.net.request.BBSPostListRequest;
import me.garsavio.GarsavioYuer.ui.BBSPostHolder;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.G7Annotation.Annotation.ContentView;

/**
 * The layout comes from this annotation, not from an inflate call in the class.
 */
@ContentView(id = R.layout.fragment_bbs_home)
public class BBSPostFragment extends RemoteDataList2Fragment {
    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected boolean silenceLoad() {
        return true;
    }

    /**
     * The default action bar is turned off; setActionBar fills the app's own bar instead.
     */
    @Override
    protected boolean useDefaultActionBar() {
        return false;
    }

    @Override
    protected boolean isPullRefreshEnabled() {
        return true;
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        // No divider and a transparent selector, so the list adds no gap or press highlight
        // between rows.
        getListView().setDividerHeight(0);
        getListView().setSelector(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        enablePullRefresh(true);
    }

    @Override
    protected G7BaseAdapter getListAdapter() {
        G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
        BBSPostHolder.setContext(getActivity());
        adapter.setHolderForObject(BBSPostItem.class, BBSPostHolder.class);
        View footer = new View(getActivity());
        // Spacer footer: full width and margin10 tall.
        footer.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.margin10)));
        adapter.addFooter(footer);
        return adapter;
    }

    @Override
    protected BaseOperation getLoadDataWebOperation(int start, int count) {
        OperationCallback callback = getWebOperationCallback(start);
        // Only paging values go into the request; the callback is keyed on start and wrapped
        // together with this fragment.
        return new BBSPostListRequest(start, count, new PostListCallback(this, callback));
    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new PostItemClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        setActionBar();
    }

    /**
     * The navigation button is labelled from a string resource and handled by
     * PostButtonClickListener, which holds this fragment.
     */
    public void setActionBar() {
        getGarsavioActionBar().setTitle(R.string.all_mom);
        getGarsavioActionBar().setNaviBtn(getString(R.string.one_click_post), new PostButtonClickListener(this));
    }
}
