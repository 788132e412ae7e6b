/*
 * Opens the URL of a tapped special-topic collection item through UrlHandler, along with display
 * options for the page that opens.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

import me.garsavio.yuerapp.circle.model.CircleCollectionItem;
import me.garsavio.yuerapp.global.UrlHandler;

final class SpecialTopicItemClickListener
        implements AdapterView.OnItemClickListener {
    final SpecialTopicCollectionFragment fragment;

    SpecialTopicItemClickListener(SpecialTopicCollectionFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Assumes the adapter returns a CircleCollectionItem at every position; any other non-null
        // type throws ClassCastException.
        CircleCollectionItem item = (CircleCollectionItem) adapterView.getItemAtPosition(position);

        // Extras passed with the URL: the item's icon_name under z6, the close control off, and
        // share and collect on.
        HashMap<String,Object> data = new HashMap<String, Object>();
        data.put("z6", item.icon_name);
        data.put("show_close", false);
        data.put("arg_show_share", true);
        data.put("arg_show_collect", true);

        // The fragment's activity is the launch context, and it is null if the fragment is
        // detached.
        UrlHandler.handleUrl(fragment.getActivity(), item.url, data);
    }
}
