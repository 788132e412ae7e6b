/*
 * Hosts the inquiry record list under a fixed title and starts the list's first load once base
 * creation continues, because the fragment turns off automatic loading.
 */
package me.garsavio.yuerapp.askdoctor;

import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Annotation.LoginRequired;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;

@LoginRequired
@ContentView(id = R.layout.activity_inquiry_record)
public class InquiryRecordActivity extends CYSupportNetworkActivity {

    @ViewBinding(id = R.id.inquiry_record_fragment)
    public InquiryRecordFragment inquiryRecordFragment;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(getString(R.string.myservice_current));
        inquiryRecordFragment.fechInquiryData();
    }
}
