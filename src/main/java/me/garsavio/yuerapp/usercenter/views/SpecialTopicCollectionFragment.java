/*
 * Lists the user's collected special topics. getRequest always returns a
 * SubjectCollectionsRequest, and rows are drawn by SpecialTopicCollectionViewHolder. The fragment
 * implements TagClickListener and is registered as the adapter's child-view click listener.
 * Automatic loading is switched off in onCreate, and the first load is started explicitly in
 * onViewCreated once the list view exists.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.os.Bundle;
import android.view.View;

import com.stats.agent.StatsAgent;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.yuerapp.circle.model.CircleCollectionItem;
import me.garsavio.yuerapp.circle.model.CircleItemTag;
import me.garsavio.yuerapp.circle.views.CircleTagIndexActivity;
import me.garsavio.yuerapp.global.TagItem;
import me.garsavio.yuerapp.usercenter.request.SubjectCollectionsRequest;

public class SpecialTopicCollectionFragment extends BaseListFragment<CircleCollectionItem,
        List<CircleCollectionItem>>
        implements TagClickListener {

    private String TOPIC_URL = "/yuer/webapp/group/subject/";

    @Override
    protected ApiRequest<List<CircleCollectionItem>> getRequest(int page, int size) {
        return new SubjectCollectionsRequest();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With auto-load off, the only load started here is the loadingData(true) call in
        // onViewCreated.
        setAutoLoadData(false);
        getAdapter().setChildViewOnClickListener(this);
        getAdapter().addViewHolder(CircleCollectionItem.class, SpecialTopicCollectionViewHolder.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getListView().setFooterDividersEnabled(false);
        getListView().setHeaderDividersEnabled(false);
        // A divider height of 1 leaves a thin line between rows, whereas the service collection
        // list sets 0.
        getListView().setDividerHeight(1);
        getListView().setOnItemClickListener(new SpecialTopicItemClickListener(this));
        loadingData(true);
        getStatusManager().setEmptyMsg(getString(R.string.empty_usercenter_colletion_subject));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onTagClick(View v, CircleItemTag tag) {
        TagItem circleTagItem = new TagItem();
        // tag.id is a string parsed to an int. A non-numeric id throws NumberFormatException here,
        // and no activity is started.
        circleTagItem.id = Integer.parseInt(tag.id);
        circleTagItem.text = tag.tag;
        circleTagItem.type = tag.type;
        // The tap is recorded with StatsAgent before CircleTagIndexActivity opens with the TagItem
        // under the circle_tag_item extra.
        StatsAgent.onEvent(getActivity(), "topic_Tag_click");
        new IntentEx(getActivity(), CircleTagIndexActivity.class)
                .putKeyValueExtras("circle_tag_item", circleTagItem)
                .startActivity(getActivity());
    }

    @Override
    public void onResponse(ApiRequest<List<CircleCollectionItem>> request, List<CircleCollectionItem> response) {
        super.onResponse(request, response);
    }
}
