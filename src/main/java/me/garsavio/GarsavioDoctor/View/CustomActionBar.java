package me.garsavio.GarsavioDoctor.View;

import android.support.v7.app.ActionBarActivity;

import me.garsavio.base.view.GarsavioActionBar;

/**
 * The action bar of a screen that puts its own layout in the bar before making it; the bar binds
 * the same views as the common one.
 */
public class CustomActionBar extends GarsavioActionBar {

    public CustomActionBar(ActionBarActivity activity) {
        super(activity);
    }
}
