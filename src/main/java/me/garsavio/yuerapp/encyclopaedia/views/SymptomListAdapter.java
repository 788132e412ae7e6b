/*
 * Lists WikiEntry symptoms for EncyclopaediaActivity, putting entries 2n and 2n+1 into row n. Each
 * bind gives the name views fresh click listeners carrying their entry index, and those listeners
 * read entries at click time to open the detail screen. The first row drawn is measured once and
 * its height cached. From then on each notifyDataSetChanged sets the ListView's height to fit
 * every row, so setListView must be called before that.
 */
package me.garsavio.yuerapp.encyclopaedia.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.encyclopaedia.model.WikiEntry;

// Shows two entries per row and stretches the list view to fit all rows.
final class SymptomListAdapter extends BaseAdapter {
    ArrayList<WikiEntry> entries;
    private ListView listView;
    final EncyclopaediaActivity activity;
    /**
     * -1 until the first getView measures a row; every row is assumed to be this tall.
     */
    private int itemHeight = -1;

    SymptomListAdapter(EncyclopaediaActivity encyclopaediaActivity) {
        this.activity = encyclopaediaActivity;
    }

    private void updateListHeight() {
        if (this.itemHeight != -1) {
            // Rows times itemHeight plus one divider between each pair: 3 rows of 100 px with 2 px
            // dividers give 300 + 2 * 2 = 304.
            this.listView.getLayoutParams().height = (this.itemHeight * getCount()) + (this.listView.getDividerHeight() * (getCount() - 1));
        }
    }

    public final void setListView(ListView listView) {
        this.listView = listView;
    }

    /**
     * Replaces the list and refreshes, which also resizes the list view once a row height is
     * known.
     */
    public final void setEntries(ArrayList<WikiEntry> entries) {
        this.entries = entries;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        if (this.entries != null) {
            // Rounds up so an odd count still gets a row: 5 entries give ceil(2.5) = 3 rows.
            return (int) Math.ceil(((double) this.entries.size()) / 2.0d);
        }
        return 0;
    }

    /**
     * Returns null for every row, so getItemAtPosition on this list yields null.
     */
    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        SymptomViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(this.activity).inflate(R.layout.view_encyclopaed_symptom_list_item, null);
            SymptomViewHolder newHolder = new SymptomViewHolder(this.activity);
            newHolder.firstNameView = (TextView) view.findViewById(R.id.item_name_1);
            newHolder.secondNameView = (TextView) view.findViewById(R.id.item_name_2);
            view.setTag(newHolder);
            holder = newHolder;
        } else {
            holder = (SymptomViewHolder) view.getTag();
        }
        int firstIndex = position * 2;
        holder.firstNameView.setText(this.entries.get(firstIndex).name);
        holder.firstNameView.setOnClickListener(new SymptomNameClickListener(this, firstIndex));
        // Checks that an entry follows firstIndex: with 5 entries, row 2 has firstIndex 4, 4 < 4
        // fails, and the second slot is hidden.
        if (firstIndex < this.entries.size() - 1) {
            holder.secondNameView.setVisibility(View.VISIBLE);
            holder.secondNameView.setText(this.entries.get(firstIndex + 1).name);
            SymptomContentClickListener clickListener = new SymptomContentClickListener(this, firstIndex + 1);
            holder.secondNameView.setOnClickListener(clickListener);
        } else {
            // INVISIBLE rather than GONE keeps the empty slot's space in the row's layout.
            holder.secondNameView.setVisibility(View.INVISIBLE);
        }
        if (this.itemHeight == -1) {
            // measure(0, 0) passes UNSPECIFIED for both sides, so the row reports its natural
            // height with no parent limits.
            view.measure(0, 0);
            this.itemHeight = view.getMeasuredHeight();
        }
        return view;
    }

    /**
     * Resizes from the current entries' row count before the base class tells observers to redraw.
     */
    @Override
    public final void notifyDataSetChanged() {
        if (this.itemHeight != -1) {
            this.listView.getLayoutParams().height = (this.itemHeight * getCount()) + (this.listView.getDividerHeight() * (getCount() - 1));
        }
        super.notifyDataSetChanged();
    }
}
