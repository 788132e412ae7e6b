/*
 * Shows the consultation history page: the layout comes from the annotation, and onCreate sets
 * only the title.
 */
package me.garsavio.GarsavioYuer.Activities.UserCenter;

import android.os.Bundle;

import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Annotation.ContentView;

@ContentView(id=R.layout.activity_consult_history_yuer)
public class YuerProblemHistoryActivity extends CYSupportActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.consult_history);
	}	
}
