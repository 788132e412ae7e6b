package me.garsavio.yuerapp.circle.views;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.circle.model.CircleTag;

final class CircleHotTagsItemClickListener implements AdapterView.OnItemClickListener {

    final CircleHotTagsFragment fragment;

    CircleHotTagsItemClickListener(CircleHotTagsFragment fragment) {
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
        // Items are cast to CircleTag. A null item is skipped rather than opening an empty index
        // page. The result comes back under request code 2049.
        CircleTag circleTag = (CircleTag) parent.getItemAtPosition(position);
        if(circleTag != null) {
            (new IntentEx(this.fragment.getActivity(), CircleTagIndexActivity.class)
                    .putKeyValueExtras("circle_tag", circleTag))
                    .startActivityForResult(this.fragment, 2049);
        }
    }
}
