/*
 * Screen for one board. From the launch extras, it turns either a TagItem or a CircleTag into a
 * GroupIndexTab and records its id and followed state. It then has the embedded
 * CircleBoardsFragment load the latest topics and add its header, and titles itself with the board
 * name.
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

@ContentView(id = R.layout.activity_circle_boards)
public class CircleBoardsIndexActivity extends CYSupportActivity {
    public static final String ARG_CIRCLE_TAG_ITEM = "circle_tag_item";
    public static final String ARG_CIRCLE_TAG = "circle_tag";

    private int id;
    private boolean hasFollowed = false;


    @ViewBinding(id = R.id.circle_tag_topic_list)
    public CircleBoardsFragment tagFragment;

    @IntentArgs(key = ARG_CIRCLE_TAG_ITEM)
    public TagItem mTagItem;

    @IntentArgs(key = ARG_CIRCLE_TAG)
    public CircleTag mCircleTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        GroupIndexTab tag = new GroupIndexTab();


        // A TagItem takes precedence; without one, mCircleTag must be present for the else branch.
        // A TagItem carries no followed state, so hasFollowed starts as false.
        if (mTagItem != null) {
            tag.id = mTagItem.id;
            tag.name = mTagItem.text;
            hasFollowed = false;
        } else {
            tag.id = mCircleTag.id;
            tag.name = mCircleTag.name;
            hasFollowed = mCircleTag.hasFollowed;

        }


        id = tag.id;

        updateFollowed(hasFollowed);

        // fetchData must run before addHeadFragment, because the header setup reads the board id
        // from the mCircleTag that fetchData sets.
        tagFragment.fetchData(tag, "latest");
        tagFragment.addHeadFragment();

        setTitle(tag.name);


    }

    /**
     * Stores the followed state and fetches the action bar's navi button.
     */
    public void updateFollowed(boolean followed) {
        hasFollowed = followed;
        getCYSupportActionBar().getNaviButton();
    }
}
