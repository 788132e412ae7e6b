package me.garsavio.GarsavioDoctor.Fragment.Base;

/**
 * Told by RefreshableListFragment each time its list state changes, after the views are updated.
 */
public interface OnStatusChangeListener {
    void onListStatusChange(ListState status, String tip);
}
