/*
 * Shows wiki categories in a date list next to a symptom list and a disease list. onCreate builds
 * all three adapters, then sends one category request. WikiCategoryListener stores the result in
 * mDatas and selects category 0, and a tap in the date list selects another category through
 * onDateChanged. Both entry lists use SymptomListAdapter.
 */
package me.garsavio.yuerapp.encyclopaedia.views;

import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.encyclopaedia.model.WikiCategory;
import me.garsavio.yuerapp.encyclopaedia.model.WikiEntry;
import me.garsavio.yuerapp.encyclopaedia.request.WikiCategoryRequest;

@ContentView(id = R.layout.activity_encyclopaedia)
public class EncyclopaediaActivity extends CYSupportActivity {
    ArrayList<WikiCategory> mDatas;
    DateListAdapter mDateAdapter;
    @ViewBinding(id = R.id.date_list)
    ListView mDateListView;
    SymptomListAdapter mDiseaseAdapter;
    ArrayList<WikiEntry> mDiseaseDatas;
    @ViewBinding(id = R.id.disease_list)
    ListView mDiseaseListView;
    SymptomListAdapter mSymptomAdapter;
    ArrayList<WikiEntry> mSymptomDatas;
    @ViewBinding(id = R.id.symptom_list)
    ListView mSymptomListView;

    /**
     * Returns the name of the date adapter's selected item.
     */
    final String getDate() {
        return this.mDateAdapter.getSelectedItem().name;
    }

    /**
     * mDatas must be loaded and index must be in range. The symptom and disease adapters both take
     * their lists from the same category.
     */
    final void onDateChanged(int index) {
        this.mSymptomAdapter.setEntries(this.mDatas.get(index).symptom);
        this.mDiseaseAdapter.setEntries(this.mDatas.get(index).disease);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("育儿自诊");
        this.mDateAdapter = new DateListAdapter(this);
        this.mDateListView.setAdapter(this.mDateAdapter);
        this.mDateListView.setOnItemClickListener(new DateItemClickListener(this));
        this.mSymptomAdapter = new SymptomListAdapter(this);
        this.mSymptomAdapter.setListView(this.mSymptomListView);
        this.mSymptomListView.setAdapter(this.mSymptomAdapter);
        this.mDiseaseAdapter = new SymptomListAdapter(this);
        this.mDiseaseAdapter.setListView(this.mDiseaseListView);
        this.mDiseaseListView.setAdapter(this.mDiseaseAdapter);
        // The request goes out last because its listener needs mDateAdapter and both entry
        // adapters to exist.
        new WikiCategoryRequest().setListener(new WikiCategoryListener(this)).setErrorListener(new WikiErrorListener(this)).send(this, this);
    }
}
