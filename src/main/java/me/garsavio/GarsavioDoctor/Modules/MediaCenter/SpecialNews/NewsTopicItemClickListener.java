package me.garsavio.GarsavioDoctor.Modules.MediaCenter.SpecialNews;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.GarsavioDoctor.Modules.MediaCenter.SpecialList.NewsSpecialListActivity;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A tapped special opens its news list.
 */
final class NewsTopicItemClickListener implements AdapterView.OnItemClickListener {

    final NewsSpecialFragment fragment;

    NewsTopicItemClickListener(NewsSpecialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof NewsTopic) {
            NV.o(fragment, NewsSpecialListActivity.class, "z13", item);
        }
    }
}
