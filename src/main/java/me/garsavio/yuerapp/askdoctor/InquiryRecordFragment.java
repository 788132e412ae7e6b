/*
 * Lists inquiry records and opens the detail screen for a tapped one. Loading is manual: onCreate
 * disables automatic loading and registers the row holder, fechInquiryData starts a load,
 * getRequest supplies the request and getItemsFromResult takes the rows out of the response.
 */
package me.garsavio.yuerapp.askdoctor;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.yuerapp.askdoctor.request.MyServiceListRequest;
import me.garsavio.yuerapp.askdoctor.inquiry.InquiryRecord;
import me.garsavio.yuerapp.askdoctor.inquiry.InquiryRecordList;

public class InquiryRecordFragment
        extends BaseListFragment<InquiryRecord, InquiryRecordList> {

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        InquiryRecord record = (InquiryRecord) adapterView.getItemAtPosition(position);
        // Passes the record id under the key "f1", which the detail activity must read with the
        // same key.
        new IntentEx(getActivity(), MineProblemDetailActivity.class).
                putKeyValueExtras("f1", record.id).startActivity(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /**
         * 去除divider
         */
        this.getListView().setHeaderDividersEnabled(false);
        this.getListView().setFooterDividersEnabled(false);
        // Leaves a 1-pixel divider between rows while header and footer dividers stay off.
        this.getListView().setDividerHeight(1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAutoLoadData(false);//不自动加载，由fechInquiryData触发

        //通过InquiryRecordViewHolder绘制listview,InquiryRecord为list的datatype
        this.getAdapter().addViewHolder(InquiryRecord.class,
                InquiryRecordViewHolder.class);
    }

    @Override
    protected ApiRequest<InquiryRecordList> getRequest(int start) {
        // The start offset is ignored, so every page request is the same.
        return new MyServiceListRequest();
    }

    @Override
    protected List<InquiryRecord> getItemsFromResult(InquiryRecordList result, boolean refresh) {
        return result.inquiryRecords;
    }

    public void fechInquiryData() {
        this.loadingData(true);
    }
}
