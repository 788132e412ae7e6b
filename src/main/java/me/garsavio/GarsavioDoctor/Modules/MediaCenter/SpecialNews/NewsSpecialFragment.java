/*
 * Lists news topics fetched page by page from the topic-list endpoint, sorted by time. Each
 * NewsTopic is drawn by NewsTopicViewHolder, and taps go to NewsTopicItemClickListener. After the
 * base class post-processes a loaded list, the first topic in it is flagged as the banner.
 */
package me.garsavio.GarsavioDoctor.Modules.MediaCenter.SpecialNews;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataList2Fragment;
import me.garsavio.GarsavioDoctor.Modules.MediaCenter.NormalNews.NewsItem;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.f.request.GenericRequest;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;

public class NewsSpecialFragment extends RemoteDataList2Fragment {
    /**
     * In the query, count comes before start. For example, start 20 and count 10 give
     * "...&count=10&start_num=20".
     */
    private String getUrl(int start, int count) {
        return String.format("/api/news/news_topic/list/?sort=%d&count=%d&start_num=%d", NewsItem.SORT_BY_TIME, count, start);
    }

    @Override
    protected G7BaseAdapter getListAdapter() {
        G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
        adapter.setHolderForObject(NewsTopic.class, NewsTopicViewHolder.class);
        return adapter;
    }

    @Override
    protected BaseOperation getLoadDataWebOperation(int start, int count) {
        // The start offset goes into the base class's callback together with this request.
        OperationCallback callback = getWebOperationCallback(start);
        return new GenericRequest(getUrl(start, count), NewsTopic.class, callback);
    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new NewsTopicItemClickListener(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        getListView().setDividerHeight(0);
    }

    @Override
    protected void postProcessData(List<?> data) {
        super.postProcessData(data);
        // This cast matches the request, which parses results as NewsTopic.
        NewsTopic topic = (NewsTopic) data.get(0);
        topic.isBanner = true;
    }
}
