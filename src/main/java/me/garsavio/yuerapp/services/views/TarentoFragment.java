/*
 * List fragment of ExpertInfo rows for one user. Each page request is a
 * RelatedProficientUsersRequest built from userId, and TarentoViewHolder draws the rows. Loading
 * waits for an explicit call because auto-load is turned off.
 */
package me.garsavio.yuerapp.services.views;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.yuerapp.services.model.ExpertInfo;
import me.garsavio.yuerapp.services.request.RelatedProficientUsersRequest;

/**
 * 相关达人
 */
public class TarentoFragment extends BaseListFragment<ExpertInfo, List<ExpertInfo>> {

    public String userId;

    @Override
    protected ApiRequest<List<ExpertInfo>> getRequest(final int pageIndex) {
        // The request carries only userId; pageIndex is not part of it.
        return new RelatedProficientUsersRequest(userId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Auto-load is off because userId is still null until the host sets it, so the host must
        // call loadingData itself.
        setAutoLoadData(false);
        getAdapter().addViewHolder(TarentoViewHolder.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getListView().setFooterDividersEnabled(false);
        getListView().setHeaderDividersEnabled(false);
        getListView().setDividerHeight(0);
        // Item clicks on the list go to a ProviderItemClickListener built with this fragment.
        getListView().setOnItemClickListener(new ProviderItemClickListener(this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        parent.getItemAtPosition(position);
    }
}
