package me.garsavio.GarsavioDoctor.Modules.MediaCenter.SpecialList;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.GarsavioDoctor.Modules.MediaCenter.NormalNews.NewsItem;
import me.garsavio.yuerapp.news.model.ReadNewsTracker;
import me.garsavio.yuerapp.news.newscontent.NewsDetailActivity;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A tapped news entry is marked read and opens on the news detail, as coming from a special.
 */
final class TopicItemClickListener implements AdapterView.OnItemClickListener {

    final NewsSpecialListFragment fragment;

    TopicItemClickListener(NewsSpecialListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object object = parent.getItemAtPosition(position);
        if (object instanceof NewsItem) {
            NewsItem item = (NewsItem) object;
            ReadNewsTracker.getInstance(fragment.getActivity()).markRead(item.getNewsId(), item.getDate());
            item.setHasRead(true);
            fragment.mAdapter.notifyDataSetChanged();
            NV.o(fragment, NewsDetailActivity.class, "z0", item.getNewsId(), "hw26", true);
        }
    }
}
