/*
 * Lists circles, either joined or popular according to the isMine intent flag. The title follows
 * that flag, the navigation button is turned into a search button, and the embedded fragment is
 * told to load.
 */
package me.garsavio.yuerapp.circle.views;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(id = R.layout.activity_circle_hot_tags)
public class CircleHotTagsActivity extends CYSupportActivity {

    public static final String ARG_IS_MINE = "arg_is_mine";

    @IntentArgs(key = ARG_IS_MINE)
    public boolean isMine;

    @ViewBinding(id = R.id.hot_tags_fragment)
    public CircleHotTagsFragment mHotTagsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isMine) {
            setTitle("加入的社区");
        } else {
            setTitle("热门社区");
        }
        ImageButton imageButton = getCYSupportActionBar().getNaviImgBtn();
        imageButton.setVisibility(View.VISIBLE);
        imageButton.setImageResource(R.drawable.ic_search_big);
        imageButton.setOnClickListener(new CircleHotTagsSearchClickListener(this));
        // The fragment disables automatic loading, so this call starts the first load; the
        // followee type passed is empty.
        mHotTagsFragment.fetchData(isMine, "");
    }

}
