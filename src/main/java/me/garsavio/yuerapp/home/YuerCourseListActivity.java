/*
 * Shows a fixed list of CourseItem objects passed in the starting intent under hp12, with the
 * screen title taken from d5. The generated processor reads both extras and binds mListView. Each
 * row is drawn by YuerCourseListHolder, and a tap is handled by CourseItemClickListener.
 */
package me.garsavio.yuerapp.home;

import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(id = R.layout.activity_course_list)
public class YuerCourseListActivity extends CYSupportActivity {

    @IntentArgs(key = "hp12")
    ArrayList<CourseItem> items;
    @ViewBinding(id = R.id.course_list_lv_content)
    ListView mListView;
    @IntentArgs(key = "d5")
    String mTitle = "";

    private G7BaseAdapter createAdapter() {
        G7BaseAdapter adapter = new G7BaseAdapter(this);
        adapter.addAllItems(items);
        // Maps the CourseItem type to YuerCourseListHolder, so the adapter knows which holder
        // draws each item.
        adapter.setHolderForObject(CourseItem.class, YuerCourseListHolder.class);
        return adapter;
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(mTitle);

        mListView.setAdapter(this.createAdapter());
        mListView.setOnItemClickListener(new CourseItemClickListener(this));
    }
}
