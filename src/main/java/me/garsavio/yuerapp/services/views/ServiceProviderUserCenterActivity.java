/*
 * Hosts a provider's user center, made of a title view and a ServiceProviderUserCenterFragment
 * bound from the layout. The provider id and name arrive as intent extras under
 * service_provider_id and service_provider_name. onCreate hands both values to the fragment and
 * attaches the title's click listener.
 */
package me.garsavio.yuerapp.services.views;

import android.os.Bundle;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYDoctorActivity40;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(id=R.layout.activity_service_provider_usercenter)
public class ServiceProviderUserCenterActivity extends CYDoctorActivity40 {
    @ViewBinding(id=R.id.service_provider_fragment)
    ServiceProviderUserCenterFragment mFragment;
    @IntentArgs(key="service_provider_id")
    protected int mProviderId;
    @IntentArgs(key="service_provider_name")
    protected String mProviderName;
    @ViewBinding(id=R.id.service_provider_usercenter_title)
    TextView mTitle;

    public TextView getActionBarTitle() {
        return this.mTitle;
    }

    /**
     * Read by ServiceProviderTopicsFragment to build its request and to choose its empty message;
     * it is 0 when the extra was absent.
     */
    public int getProviderId() {
        return this.mProviderId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mTitle and mFragment are used right after super.onCreate, so they must already be bound
        // by then, or these calls throw NullPointerException.
        this.mTitle.setOnClickListener(new ServiceProviderUserCenterClickListener(this));
        // Passes the id and name from the intent on to the fragment.
        this.mFragment.setProviderId(this.mProviderId, this.mProviderName);
    }
}
