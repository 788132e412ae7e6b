/*
 * Hosts the address management screen. The layout comes from @ContentView, and onCreate sets the
 * title to the user_center_address string after the base class has finished its own creation.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ContentView;

@ContentView(id = R.layout.activity_address_manager)
public class AddressManagerActivity extends CYSupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.user_center_address));
    }
}
