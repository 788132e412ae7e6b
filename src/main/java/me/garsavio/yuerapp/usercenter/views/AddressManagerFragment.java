/*
 * Lists the signed-in user's shipping addresses and handles the edit, delete and set-default
 * actions from each row. onCreate registers AddressManageViewHolder for ShippingAddress and hands
 * this fragment to the adapter as the row listener, so rows report their actions through the
 * AddressItemListener methods. Loading is manual: auto-load is turned off, the first load runs in
 * onViewCreated, and every later onResume reloads, for example after returning from the edit
 * screen. Delete and default changes update the adapter's list in place first and then send a
 * request with this fragment as callback.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.mall.model.ShippingAddress;
import me.garsavio.yuerapp.mall.request.AddressListRequest;
import me.garsavio.yuerapp.mall.request.DeleteAddressRequest;
import me.garsavio.yuerapp.mall.request.SaveAddressRequest;
import me.garsavio.yuerapp.mall.views.AddressActivity;

public class AddressManagerFragment extends BaseListFragment<ShippingAddress, List<ShippingAddress>> implements AddressItemListener {

    /**
     * True only until the first onResume. onViewCreated already loads, so that first resume must
     * not load a second time.
     */
    boolean isFirst = true;

    TextView mAddAddressBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off the base class's automatic loading; onViewCreated calls loadingData(true)
        // itself once the views exist.
        setAutoLoadData(false);
        getAdapter().addViewHolder(ShippingAddress.class, AddressManageViewHolder.class);
        getAdapter().setChildViewOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_address_list, null);
        mAddAddressBtn = (TextView) root.findViewById(R.id.add_addr_btn);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getListView().setFooterDividersEnabled(false);
        getListView().setHeaderDividersEnabled(false);

        mAddAddressBtn.setText("添加新地址");
        mAddAddressBtn.setOnClickListener(new AddressButtonClickListener(this));

        loadingData(true);
    }

    @Override
    protected ApiRequest<List<ShippingAddress>> getRequest(int start) {
        UserSession session = UserSession.getInstance(getActivity());
        // The start offset is ignored. The whole list comes from one request keyed by the
        // session's userId.
        return new AddressListRequest(session.userId);
    }

    @Override
    public void onResponse(ApiRequest<List<ShippingAddress>> req, List<ShippingAddress> dals) {
        super.onResponse(req, dals);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Trace: on the first resume after creation isFirst is true, so nothing loads and the flag
        // becomes false. On every resume after that, loadingData(false) runs.
        if (!isFirst) {
            loadingData(false);
        }
        isFirst = false;
    }

    @Override
    public void onEditAddressClick(int addressId) {
        // Linear search over the adapter's current data. If no address has this id, addr stays
        // null and null is still passed as address_data to AddressActivity.
        ShippingAddress addr = null;
        for (ShippingAddress address : (List<ShippingAddress>) getAdapter().getData()) {
            if (address.addressId == addressId) {
                addr = address;
                break;
            }
        }

        new IntentEx(getActivity(), AddressActivity.class).
                putKeyValueExtras("address_data", addr).
                startActivity(getActivity());
    }

    @Override
    public void onDelAddressClick(int addressId) {
        List<ShippingAddress> data = (List<ShippingAddress>) getAdapter().getData();
        // A value of -1 marks "not found". In that case the list is left as it is, but the adapter
        // is still notified and the delete request is still sent.
        int removeIndex = -1;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).addressId == addressId) {
                removeIndex = i;
                break;
            }
        }
        if (removeIndex >= 0) {
            data.remove(removeIndex);
        }
        getAdapter().notifyDataSetChanged();

        new DeleteAddressRequest(addressId).send(getActivity(), this);
    }

    @Override
    public void onSetDefaultAddress(int addressId, boolean isDefault) {
        // Every other entry is forced to 0, so at most one address stays marked. Example: ids 3,
        // 5, 7 with onSetDefaultAddress(5, true) become 0, 1, 0. If the id is absent, all entries
        // end at 0 and addr stays null.
        ShippingAddress addr = null;
        for (ShippingAddress address : (List<ShippingAddress>) getAdapter().getData()) {
            if (address.addressId == addressId) {
                address.isDefault = isDefault ? 1 : 0;
                addr = address;
            } else {
                address.isDefault = 0;
            }
        }

        getAdapter().notifyDataSetChanged();

        new SaveAddressRequest(addr, 2).send(getActivity(), this);
    }

    @Override
    public void onClick(View v) {

    }
}
