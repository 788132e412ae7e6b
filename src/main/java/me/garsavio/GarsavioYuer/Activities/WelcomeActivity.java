/*
 * Reuses the base WelcomeActivity with this app's layout and sends the user on to this app's
 * MainActivity.
 */
package me.garsavio.GarsavioYuer.Activities;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Annotation.ContentView;

@ContentView(id=R.layout.activity_welcome)
public class WelcomeActivity extends me.garsavio.GarsavioDoctor.Activities.WelcomeActivity {

	@Override
	public Class<?> getNextActivityClass() {
		return MainActivity.class;
	}

}
