package me.garsavio.yuerapp.huanxin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import me.garsavio.GarsavioYuer.R;

/**
 * The cells of the chat's extend menu: icon and name; a tap goes to the item's listener.
 */
final class ExtendMenuAdapter extends ArrayAdapter<ExtendMenuItem> {
    final ChatExtendMenu menu;

    ExtendMenuAdapter(ChatExtendMenu menu, Context context, List<ExtendMenuItem> items) {
        super(context, 1, items);
        this.menu = menu;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.view_chat_menu_item, parent, false);
        }
        final ExtendMenuItem item = getItem(position);
        ((ImageView) convertView.findViewById(R.id.image)).setImageResource(item.icon);
        ((TextView) convertView.findViewById(R.id.text)).setText(item.name);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.clickListener != null) {
                    item.clickListener.onClick(item.id, v);
                }
            }
        });
        return convertView;
    }
}
