/*
 * Screen built from the activity_disease_list layout. After base setup, its only added behaviour
 * is setting the title to the diseases-tab string.
 */
package me.garsavio.GarsavioDoctor.Activities.Knowledge;

import android.os.Bundle;

import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Annotation.ContentView;

@ContentView(idStr = "activity_disease_list")
public class DiseaseListActivity extends CYSupportActivity {
    @Override
    public void onContinueCreate(final Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        setTitle(StringRes.knowledge_tab_diseases);
    }
}
