/*
 * Screen that shows the activity_personal_doctor layout, named both in @ContentView and in its
 * $$Processor, and sets its title to the my_doc string after base creation.
 */
package me.garsavio.yuerapp.usercenter;

import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ContentView;

@ContentView(id = R.layout.activity_personal_doctor)
public class MyPersonalDoctorActivity extends CYSupportActivity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		setTitle(R.string.my_doc);
	}
			
}
