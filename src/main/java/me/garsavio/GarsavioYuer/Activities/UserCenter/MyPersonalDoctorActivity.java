/*
 * Shows the personal doctor page: the layout comes from the ContentView annotation, and onCreate
 * only sets the screen title.
 */
package me.garsavio.GarsavioYuer.Activities.UserCenter;

import android.os.Bundle;

import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Annotation.ContentView;

/**
 * 我的家庭医生的主页。
 * 
 */
@ContentView(id=R.layout.activity_personal_doctor)
public class MyPersonalDoctorActivity extends CYSupportActivity {
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.my_personal_doc);
	}
	

}
