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

import java.util.ArrayList;

import me.garsavio.model.consult.DoctorCategory;
import me.garsavio.model.dailyrequest.DailyRequestManager;

/**
 * Drop-down list of every expertise; the chosen one is shown and the doctors are loaded again.
 */
final class KindPopupWindow extends PopupWindow implements AdapterView.OnItemClickListener {

    final DocListByExpertiseFragment fragment;
    private final ArrayList<String> mNames = new ArrayList<String>();

    KindPopupWindow(DocListByExpertiseFragment fragment, Context context) {
        super(new ListView(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.fragment = fragment;
        ArrayList<DoctorCategory> categories = DailyRequestManager.getInstance().getDocGoodAtList();
        if (categories != null) {
            for (DoctorCategory category : categories) {
                if (category.nameList != null) {
                    mNames.addAll(category.nameList);
                }
            }
        }
        ListView listView = (ListView) getContentView();
        listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, mNames));
        listView.setOnItemClickListener(this);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.expertiseView.setText(mNames.get(position));
        dismiss();
        fragment.forceReload();
    }
}
