package me.garsavio.GarsavioYuer.Fragment.Video;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.yuerapp.news.newscontent.NewsDetailActivity;
import me.garsavio.GarsavioYuer.data.ReadingVideoItem;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A tapped video opens its article, as the reading home's video teaser does.
 */
final class VideoItemClickListener implements AdapterView.OnItemClickListener {
    final YuerAlbumFragment fragment;

    VideoItemClickListener(YuerAlbumFragment fragment) {
        this.fragment = fragment;
    }

    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof ReadingVideoItem) {
            NV.o(fragment, NewsDetailActivity.class, "z0", Integer.parseInt(((ReadingVideoItem) item).id));
        }
    }
}
