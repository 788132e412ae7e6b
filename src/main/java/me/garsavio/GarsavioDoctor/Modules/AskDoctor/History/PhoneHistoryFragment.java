/*
 * Shows the user's phone-consultation history as a paged remote list, filling in the hooks of
 * RemoteDataList2Fragment. The adapter draws PhoneHistoryItem rows with PhoneHistoryHolder, each
 * page is fetched by a PhoneHistoryOperation, and taps go to PhoneHistoryItemClickListener. When a
 * launched screen returns result code 256, the request code is read as a row position, and that
 * row's emergency call status is set to "r" before the list is redrawn.
 */
package me.garsavio.GarsavioDoctor.Modules.AskDoctor.History;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataList2Fragment;
import me.garsavio.GarsavioDoctor.Modules.AskDoctor.Data.PhoneHistoryItem;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.GarsavioDoctor.net.operations.PhoneHistoryOperation;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;

public class PhoneHistoryFragment
        extends RemoteDataList2Fragment {

    @Override
    protected G7BaseAdapter getListAdapter() {
        G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
        adapter.setHolderForObject(
                PhoneHistoryItem.class, PhoneHistoryHolder.class);
        return adapter;
    }

    @Override
    protected BaseOperation getLoadDataWebOperation(int start, int offset) {
        // The operation takes a 1-based page number, not an item offset: start 0 with offset 20
        // gives page 1, and start 40 gives page 3. An offset of 0 would throw ArithmeticException.
        return new PhoneHistoryOperation(super.getWebOperationCallback(start), start / offset + 1);
    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new PhoneHistoryItemClickListener(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // Remove the divider.
        this.getListView().setDividerHeight(0);

        Resources resources = getResources();
        // A transparent selector means tapped rows show no highlight.
        Drawable dr = new ColorDrawable(resources.getColor(android.R.color.transparent));
        this.getListView().setSelector(dr);
    }

    @Override
    protected boolean silenceLoad() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The range check keeps getItem within the adapter, because the request code is used
        // directly as the row position.
        if (requestCode > 0 &&
                requestCode < mAdapter.getCount() &&
                resultCode == 256) {
            ((PhoneHistoryItem)mAdapter.getItem(requestCode)).getEmergencyCall().status = "r";
            mAdapter.notifyDataSetChanged();
        }
    }
}
