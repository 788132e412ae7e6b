package me.garsavio.GarsavioDoctor.Modules.DoctorService;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * Drop-down list of the sort orders; the chosen one is shown (its value in the tag) and the doctors
 * are loaded again.
 */
final class SortPopupWindow extends PopupWindow implements AdapterView.OnItemClickListener {

    static final String[] SORT_NAMES = {"默认排序", "评价最高", "购买最多"};
    static final String[] SORT_TYPES = {null, "user_assess", "purchase"};

    final DocListByExpertiseFragment fragment;

    SortPopupWindow(DocListByExpertiseFragment fragment, Context context) {
        super(new ListView(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.fragment = fragment;
        ListView listView = (ListView) getContentView();
        listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, SORT_NAMES));
        listView.setOnItemClickListener(this);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.sortTextView.setText(SORT_NAMES[position]);
        fragment.sortTextView.setTag(SORT_TYPES[position]);
        dismiss();
        fragment.forceReload();
    }
}
