/*
 * Adapts the share dialog's platforms list to its grid, reading the list live so it reflects the
 * order after sorting. Each cell shows the icon and label that the dialog derives from the entry's
 * share type.
 */
package me.garsavio.base.sns;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;

final class ShareGridAdapter extends BaseAdapter {
    final GarsavioShareDialog dialog;

    ShareGridAdapter(GarsavioShareDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final int getCount() {
        return this.dialog.platforms.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.dialog.platforms.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The share type doubles as the item id, so the id passed to click listeners is the type.
        return (long)this.dialog.platforms.get(position).getShareType();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ShareViewHolder holder;
        // A new cell inflates the layout and caches its views in a holder stored as the tag. A
        // recycled cell reuses that holder, so only the icon and text are reset.
        if (convertView == null) {
            holder = new ShareViewHolder(this.dialog);
            convertView = LayoutInflater.from(this.dialog.getActivity()).inflate(R.layout.cell_share_grid, this.dialog.mGridView, false);
            holder.iconView = (ImageView) convertView.findViewById(R.id.share_iamgeview);
            holder.titleView = (TextView) convertView.findViewById(R.id.share_text);
            convertView.setTag(holder);
        } else {
            holder = (ShareViewHolder) convertView.getTag();
        }
        ShareEntry entry = (ShareEntry) this.getItem(position);
        holder.iconView.setImageResource(this.dialog.getIconIdByShareType(entry.getShareType()));
        holder.titleView.setText(this.dialog.getTextByShareType(entry.getShareType()));
        return convertView;
    }
}
