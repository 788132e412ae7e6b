/*
 * Shows the privilege levels as a list, one row per level, each row bound by PrivilegeViewHolder.
 * The host activity hands over the level list and the user's growth value through setData2.
 * getView then passes each level, its 1-based rank and that growth value to the holder. A null
 * list shows as an empty list.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;

final class PrivilegeListAdapter extends BaseAdapter {

    /**
     * Level list in display order; null until setData2 is called.
     */
    private ArrayList<PrivilegeLevel> privileges;
    /**
     * User's growth value, compared against each level's requirement when a row is bound.
     */
    private int userExpterience;
    /**
     * Supplies the layout inflater for new rows.
     */
    final UserPrivilegeActivity activity;

    private PrivilegeListAdapter(UserPrivilegeActivity userPrivilegeActivity) {
        super();
        this.activity = userPrivilegeActivity;
    }

    // 供 UserPrivilegeActivity 创建实例
    PrivilegeListAdapter(UserPrivilegeActivity userPrivilegeActivity, byte unused) {
        this(userPrivilegeActivity);
    }

    /**
     * Only stores the two values; nothing here notifies the list view to redraw.
     */
    public final void setData2(ArrayList<PrivilegeLevel> privileges, int userExpterience) {
        this.privileges = privileges;
        this.userExpterience = userExpterience;
    }

    @Override
    public final int getCount() {
        // A null list counts as zero rows, so getView is never asked for a row and never indexes
        // the missing list.
        if (privileges == null) {
            return 0;
        }
        return privileges.size();
    }

    @Override
    public final Object getItem(int position) {
        if (privileges == null) {
            return null;
        } else {
            return privileges.get(position);
        }
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates a fresh cell only when no recycled view is offered.
            convertView = activity.getLayoutInflater().inflate(R.layout.cell_privilege, null);
        }
        
        // Reuses a holder found in the view's tag, otherwise builds one from the view.
        PrivilegeViewHolder holder = (PrivilegeViewHolder)convertView.getTag();
        if (holder == null) {
            holder = new PrivilegeViewHolder(convertView);
        }
        
        // Index 0 becomes rank 1, so the first row reads "Lv1".
        holder.setData(privileges.get(position), position + 1, userExpterience);
        return convertView;
    }
}
