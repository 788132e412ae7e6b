package me.garsavio.GarsavioYuer.Fragment.Knowledge;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import me.garsavio.GarsavioYuer.Activities.Knowledge.KnowledgeDetailActivity;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * One cell per keyword of a group; a tap opens that keyword's knowledge detail.
 */
final class KeywordAdapter extends BaseAdapter {
    final KnowledgeIndexFragment fragment;
    final List<String> keyWords;

    KeywordAdapter(KnowledgeIndexFragment fragment, List<String> keyWords) {
        this.fragment = fragment;
        this.keyWords = keyWords;
    }

    public final int getCount() {
        return keyWords.size();
    }

    public final Object getItem(int position) {
        return keyWords.get(position);
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        final String keyword = keyWords.get(position);
        cell.setGravity(Gravity.CENTER);
        cell.setText(keyword);
        cell.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NV.o(fragment, KnowledgeDetailActivity.class, "knowledge_yuer_keyword", keyword);
            }
        });
        return cell;
    }
}
