/*
 * Holds the point icon, content text and time text of one express tracking row.
 * ExpressDetailAdapter stores it in the row's tag so that recycled rows skip repeated view
 * lookups.
 */
package me.garsavio.yuerapp.mall.views;

import android.widget.ImageView;
import android.widget.TextView;

final class ExpressItemViewHolder
{
    final ExpressDetailActivity activity;
    
    ImageView pointView;
    
    TextView contentView;
    
    TextView timeView;
    
    private ExpressItemViewHolder(ExpressDetailActivity activity)
    {
        this.activity = activity;
    }
    
    // Package-level constructor; the byte argument carries no value.
    ExpressItemViewHolder(ExpressDetailActivity activity, byte unused)
    {
        this(activity);
    }
}
