/*
 * Lists health programs through a grouped adapter, loading the whole list with one request because
 * pull-to-refresh and load-more are both turned off. On resume the list reloads only when the
 * shared RefreshTracker marks it stale.
 */
package me.garsavio.GarsavioDoctor.Activities.MediaCenter;

import android.os.Bundle;

import me.garsavio.GarsavioDoctor.Activities.Base.RefreshableNLoadMoreListActivity40;
import me.garsavio.model.utils.RefreshPage;
import me.garsavio.model.utils.RefreshTracker;
import me.garsavio.GarsavioDoctor.adapter.healthprogram.HealthProgramListAdapter;
import me.garsavio.GarsavioDoctor.data.program.HealthProgram;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.GarsavioDoctor.network.healthprogram.HealthProgramListRequest;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Adapter.GroupedAdapter;
import me.garsavio.G7Annotation.Navigator.URLRegister;

/**
 * 健康处方列表页面。
 */
@URLRegister(url = "garsavio://mediacenter/healthprogram_list/")
public class HealthProgramListActivity extends RefreshableNLoadMoreListActivity40<HealthProgram> {
    @Override
    protected GroupedAdapter<HealthProgram> getListAdapter() {
        return new HealthProgramListAdapter(this);
    }

    @Override
    protected BaseOperation getLoadDataWebOperation(int type, int start) {
        // type and start are ignored, so every load sends an identical request regardless of
        // paging position.
        return new HealthProgramListRequest(new HealthProgramListListener(this));
    }

    @Override
    protected void onContentViewSet() {
        super.onContentViewSet();

        // With both gestures disabled, the user cannot trigger a reload or fetch further pages
        // from the list itself.
        mCommonListView.getListView().setRefreshEnabled(false);
        mCommonListView.getListView().setLoadMoreEnabled(false);
        mCommonListView.getListView().setLongClickable(false);
    }

    @Override
    public void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(StringRes.health_program_list_title);
    }

    @Override
    protected void onResume() {
        // Reloads only while RefreshTracker flags the health program list as needing a refresh,
        // and does so before super.onResume.
        if (RefreshTracker.isRefresh(RefreshPage.HEALTH_PROGRAM_LIST)) {
            loadDataList(false, false);
        }
        super.onResume();
    }
}
