/*
 * Item click handler for the special list that reads the clicked CircleCollectionItem and passes
 * its url to UrlHandler.handleUrl, together with a map of display options.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

import me.garsavio.yuerapp.circle.model.CircleCollectionItem;
import me.garsavio.yuerapp.global.UrlHandler;

final class CircleSpecialItemClickListener implements AdapterView.OnItemClickListener {

    final CircleSpecialFragment fragment;

    CircleSpecialItemClickListener(CircleSpecialFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Gets called when an item gets clicked.
     *
     * @param parent AdapterView
     * @param view Current view
     * @param position Position
     * @param id RowId
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every adapter position must hold a CircleCollectionItem, or the cast throws.
        CircleCollectionItem item = (CircleCollectionItem) parent.getItemAtPosition(position);
        // Options sent along: the item's icon name under "z6", the close control hidden, and share
        // and collect shown.
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("z6", item.icon_name);
        extras.put("show_close", false);
        extras.put("arg_show_share", true);
        extras.put("arg_show_collect", true);
        UrlHandler.handleUrl(this.fragment.getActivity(), item.url, extras);
        new StringBuilder("url: ").append(item.url);
    }
}
