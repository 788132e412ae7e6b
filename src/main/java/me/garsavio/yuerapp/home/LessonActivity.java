/*
 * Shows a titled list of LessonItem rows through LessonListAdapter and records an analytics event
 * on creation. The adapter is handed the same lists object this class holds, so rows reflect that
 * list's contents.
 */
package me.garsavio.yuerapp.home;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.model.utils.CountlyTracker;

@ContentView(id = R.layout.activity_lesson)
public class LessonActivity extends CYSupportActivity implements
        AdapterView.OnItemClickListener {
	protected static final String LOGIN_DIALOG = "LessonActivity";
	
	private List<LessonItem> lists = new ArrayList<LessonItem>();
	private ListView listview;


	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle("怀孕课堂");
		CountlyTracker.getInstance(this).addEvent("怀孕课堂");

		listview = (ListView) findViewById(R.id.listview);
		// The activity is passed twice, once as the owner and once as the Context used to inflate
		// rows. Because the list object is shared, entries added to lists appear after the adapter
		// is notified of the change.
		LessonListAdapter adapterlist = new LessonListAdapter(this, this, lists);
		listview.setAdapter(adapterlist);
		listview.setOnItemClickListener(this);
	}



	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		parent.getItemAtPosition(position);
	}

}
