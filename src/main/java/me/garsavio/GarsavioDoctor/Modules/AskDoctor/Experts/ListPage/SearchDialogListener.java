package me.garsavio.GarsavioDoctor.Modules.AskDoctor.Experts.ListPage;

import me.garsavio.GarsavioDoctor.Modules.AskDoctor.Experts.SearchPage.ExpertsSearchActivity;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * Opens the expert search results for the typed text, with the list's consultation type and clinic.
 */
final class SearchDialogListener implements
        me.garsavio.GarsavioDoctor.Modules.AskDoctor.Experts.SearchPage.SearchDialogListener {

    final ExpertsListActivity activity;

    SearchDialogListener(ExpertsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void startSearch(String search) {
        NV.o(activity, ExpertsSearchActivity.class, "z4", activity.mConsultationType,
                "f2", activity.mClinicId, "hp12", search);
    }
}
