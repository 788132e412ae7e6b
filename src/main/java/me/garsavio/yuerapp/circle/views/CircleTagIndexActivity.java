/*
 * Shows one tag's page. The tag arrives either as a TagItem or as a CircleTag extra and is turned
 * into a GroupIndexTab, and the embedded CircleTagFragment loads topics for that tab.
 */
package me.garsavio.yuerapp.circle.views;

import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.circle.model.CircleTag;
import me.garsavio.yuerapp.global.GroupIndexTab;
import me.garsavio.yuerapp.global.TagItem;

@ContentView(id = R.layout.activity_tag_index)
public class CircleTagIndexActivity extends CYSupportActivity {

    public final static String ARG_CIRCLE_TAG_ITEM = "circle_tag_item";

    public final static String ARG_CIRCLE_TAG = "circle_tag";

    @IntentArgs(key = ARG_CIRCLE_TAG_ITEM)
    public TagItem mTagItem;

    @IntentArgs(key = ARG_CIRCLE_TAG)
    public CircleTag mCircleTag;

    @ViewBinding(id = R.id.circle_tag_topic_list)
    public CircleTagFragment tagFragment;

    private boolean hasFollowed;

    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GroupIndexTab tab = new GroupIndexTab();
        // The TagItem wins when both extras are present, and with it the tag counts as not
        // followed; a CircleTag supplies its own follow state.
        if (mTagItem != null) {
            tab.id = mTagItem.id;
            tab.name = mTagItem.text;
            hasFollowed = false;
        } else {
            tab.id = mCircleTag.id;
            tab.name = mCircleTag.name;
            hasFollowed = mCircleTag.hasFollowed;
        }
        id = tab.id;
        updateFollowed(hasFollowed);
        // fetchData must come first, because addHeadFragment reads the tag id that it sets.
        tagFragment.fetchData(tab, "latest");
        tagFragment.addHeadFragment();
        setTitle(tab.name);
    }

    public void updateFollowed(boolean newValue) {
        hasFollowed = newValue;
        getCYSupportActionBar().getNaviButton();
    }
}
