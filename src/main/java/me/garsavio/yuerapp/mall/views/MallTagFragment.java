/*
 * Lists share items for one mall tab, fetched with HomeIndexRequest for tabIndex and drawn by
 * MallTagViewHolder. The list loads once when the view is created, not automatically.
 * slientRefresh reloads with errors routed to a plain message, and calls its callback once when
 * the response or error arrives.
 */
package me.garsavio.yuerapp.mall.views;

import android.os.Bundle;
import android.view.View;

import com.android.volley.VolleyError;
import com.stats.agent.StatsAgent;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.widget.widget.RefreshCompleteListener;
import me.garsavio.yuerapp.mall.model.ShareInfo;
import me.garsavio.yuerapp.mall.request.HomeIndexRequest;

public class MallTagFragment extends BaseListFragment<ShareInfo, List<ShareInfo>> {


    /**
     * True only between slientRefresh and the next response or error; it picks showErrorMsg over
     * the base error handling.
     */
    private boolean mSlientLoadData;
    private RefreshCompleteListener mRefreshCallback;

    @IntentArgs(key = "f0")
    public int tabIndex;


    @Override
    protected ApiRequest<List<ShareInfo>> getRequest(int page, int pageSize) {
        return new HomeIndexRequest(tabIndex);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getAdapter().addViewHolder(ShareInfo.class, MallTagViewHolder.class);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The callback fires once and is cleared, so a later ordinary load doesn't call it again.
        if (this.mRefreshCallback != null) {
            this.mRefreshCallback.onRefreshComplete();
            this.mRefreshCallback = null;
        }
        if (this.mSlientLoadData) {
            showErrorMsg(error);
        } else {
            super.onErrorResponse(error);
        }
        // Reset on both paths so the next normal load reports errors the usual way.
        this.mSlientLoadData = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity();
        // Ends the timed event begun in onResume, so each visible period is timed separately.
        StatsAgent.endTimedEvent("app_ShopDetail_time");
    }

    @Override
    public void onResponse(ApiRequest<List<ShareInfo>> request, List<ShareInfo> response) {
        super.onResponse(request, response);
        if (this.mRefreshCallback != null) {
            this.mRefreshCallback.onRefreshComplete();
            this.mRefreshCallback = null;
        }
        this.mSlientLoadData = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        StatsAgent.beginTimedEvent(getActivity(), "app_ShopDetail_time");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.getListView().setOnItemClickListener(new MallTagItemClickListener(this));
        // Pull-to-refresh is off, so the list reloads only through loadingData calls such as
        // slientRefresh.
        this.getListView().setRefreshEnabled(false);
        this.getListView().setBackgroundColor(this.getResources().getColor(R.color.yuer_default_bkg));


        // Automatic loading is replaced by the explicit first load below.
        this.setAutoLoadData(false);

        this.loadingData(true);
    }
    
    public void slientRefresh(RefreshCompleteListener callback) {
        this.mSlientLoadData = true;
        this.mRefreshCallback = callback;
        this.loadingData(true);
    }
}
