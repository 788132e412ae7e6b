/*
 * Backs a list of shipping addresses. Each row shows the address name, a space-joined address line
 * and a check icon on the selected row. The constructor picks the first checked row from the
 * default flags. getView refills a row on every call and wires its edit icon to an
 * AddressEditClickListener, which reports the tapped address to whatever AddressEditListener was
 * set through setChildClickListener.
 */
package me.garsavio.yuerapp.mall.views;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import me.garsavio.GarsavioYuer.R;

public final class AddressAdapter extends BaseAdapter
{
    private Context mContext;
    
    public List<me.garsavio.yuerapp.mall.model.ShippingAddress> addrList;
    
    /**
     * Index of the row drawn with the finished icon. It stays -1 only until the constructor
     * finishes.
     */
    public int checkedIndex = -1;
    
    AddressEditListener listener;
    
    public AddressAdapter(Context context, List<me.garsavio.yuerapp.mall.model.ShippingAddress> addrList)
    {
        mContext = context;
        this.addrList = addrList;
        
        // The loop does not stop at the first match, so if the defaults are at 1 and 3,
        // checkedIndex ends at 3.
        for (int i = 0; i < addrList.size(); i++)
        {
            final me.garsavio.yuerapp.mall.model.ShippingAddress curAdd = addrList.get(i);
            if (curAdd.isDefault())
            {
                checkedIndex = i;
            }
        }
        
        // With no default address the first row is checked. This also leaves 0 when the list is
        // empty.
        if (checkedIndex == -1)
        {
            checkedIndex = 0;
        }
    }
    
    @Override
    public int getCount()
    {
        return addrList == null ? 0 : addrList.size();
    }
    
    @Override
    public Object getItem(int position)
    {
        return addrList == null ? null : addrList.get(position);
    }
    
    @Override
    public long getItemId(int position)
    {
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        final me.garsavio.yuerapp.mall.model.ShippingAddress curAdd = addrList.get(position);
        AddressViewHolder holder;
        if (convertView == null)
        {
            convertView = View.inflate(mContext, R.layout.view_mall_addr_item, null);
            holder = new AddressViewHolder(this);
            holder.editView = (ImageView) convertView.findViewById(R.id.addr_item_edit);
            holder.checkView = (ImageView) convertView.findViewById(R.id.addr_item_check);
            holder.nameView = (TextView) convertView.findViewById(R.id.addr_item_name);
            holder.addrView = (TextView) convertView.findViewById(R.id.addr_item_addr);
            
            convertView.setTag(holder);
        }
        else
        {
            holder = (AddressViewHolder) convertView.getTag();
        }
        
        // A new listener is attached on each call because a recycled row may now show a different
        // address.
        holder.editView.setOnClickListener(new AddressEditClickListener(this, curAdd));
        
        holder.nameView.setText(curAdd.addressName);
        // Missing parts are skipped and each later part gets a leading space. For example,
        // province A, no city, district C and detail D give "A C D".
        String addrStr =
                (curAdd.province == null ? "" : curAdd.province.provinceName)
                        + (curAdd.city == null ? "" : " " + curAdd.city.cityName)
                        + (curAdd.district == null ? "" : " " + curAdd.district.districtName)
                        + (TextUtils.isEmpty(curAdd.addressDetail) ? "" : " " + curAdd.addressDetail);
        
        // For the default address the plain text is HTML-escaped before the coloured label is put
        // in front. Characters in the address then show literally and are not read as markup by
        // Html.fromHtml.
        if (curAdd.isDefault())
        {
            String defaultStr = "<font color = '#ff6c85'>[ 默认 ] </font>";
            addrStr = defaultStr + TextUtils.htmlEncode(addrStr);
            holder.addrView.setText(Html.fromHtml(addrStr));
        }
        else
        {
            holder.addrView.setText(addrStr);
        }
        
        // Set on every call, so a reused view never keeps the previous row's icon.
        holder.checkView.setImageResource(checkedIndex == position ? R.drawable.icon_toolbox_finished
                : R.drawable.icon_toolbox_unfinished);
        
        return convertView;
    }
    
    /**
     * May be set after rows are built, because edit listeners read adapter.listener at click time.
     */
    public void setChildClickListener(AddressEditListener listener)
    {
        this.listener = listener;
    }
}
