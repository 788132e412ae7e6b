package me.garsavio.GarsavioDoctor.Activities.MediaCenter;

import me.garsavio.GarsavioDoctor.Activities.Base.RefreshableNLoadMoreListActivity40;

/**
 * The programme list comes in one answer, shown as the list's first page.
 */
final class HealthProgramListListener extends RefreshableNLoadMoreListActivity40.DefaultWebOperationCallback {
    HealthProgramListListener(HealthProgramListActivity activity) {
        super(activity, false);
    }
}
