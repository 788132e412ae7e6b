/*
 * Feeds the express tracking list of ExpressDetailActivity into a list view. All reads go through
 * the activity's mExpressDetailData, so the adapter shows whatever the activity currently holds
 * and needs notifying after that data changes. getView reuses rows through ExpressItemViewHolder
 * and fills each row with the entry's content and time.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;

final class ExpressDetailAdapter extends BaseAdapter
{
    final ExpressDetailActivity activity;
    
    private int selectedPosition = -1;
    
    private ExpressDetailAdapter(ExpressDetailActivity activity)
    {
        this.activity = activity;
    }
    
    // Package-level constructor; the byte argument carries no value.
    ExpressDetailAdapter(ExpressDetailActivity activity, byte unused)
    {
        this(activity);
    }
    
    /**
     * True only when both the detail data and its expressList are non-null; getCount and getItem
     * fall back to 0 and null otherwise.
     */
    private boolean hasExpressList()
    {
        return activity.mExpressDetailData != null && activity.mExpressDetailData.expressList != null;
    }
    
    /* (non-Javadoc)
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public int getCount()
    {
        return hasExpressList() ? activity.mExpressDetailData.expressList.size() : 0;
    }
    
    /* (non-Javadoc)
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(int position)
    {
        return hasExpressList() ? activity.mExpressDetailData.expressList.get(position) : null;
    }
    
    /* (non-Javadoc)
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public long getItemId(int position)
    {
        // Every row reports id 0, whatever its position.
        return 0L;
    }
    
    /* (non-Javadoc)
     * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ExpressItemViewHolder viewHolder;
        
        // A new row is inflated only when there is no view to recycle. Its child views are looked
        // up once and kept in the tag.
        if (convertView == null)
        {
            convertView = LayoutInflater.from(activity).inflate(R.layout.view_mall_express_item, null);
            viewHolder = new ExpressItemViewHolder(activity, (byte) 0);
            viewHolder.pointView = (ImageView) convertView.findViewById(R.id.point);
            viewHolder.contentView = (TextView) convertView.findViewById(R.id.content);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.time);
            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (ExpressItemViewHolder) convertView.getTag();
        }
        
        // Reads the list directly, so this relies on getCount having reported the rows that the
        // list now holds.
        viewHolder.contentView.setText(activity.mExpressDetailData.expressList.get(position).content);
        viewHolder.timeView.setText(activity.mExpressDetailData.expressList.get(position).time);
        // Row 0 gets the current-point icon and every later row gets the other point icon. Both
        // branches set an image, so a recycled row never keeps a stale icon.
        if (position == 0)
        {
            viewHolder.pointView.setImageResource(R.drawable.icon_express_current_point);
        }
        else
        {
            viewHolder.pointView.setImageResource(R.drawable.icon_refund_point);
        }
        
        return convertView;
    }
    
    /**
     * Same null rule as getItem, but returns the typed trace entry.
     */
    private me.garsavio.yuerapp.mall.model.ExpressTrace getExpressItem(int position)
    {
        return hasExpressList() ? activity.mExpressDetailData.expressList.get(position) : null;
    }
}
