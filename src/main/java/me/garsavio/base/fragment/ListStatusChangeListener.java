package me.garsavio.base.fragment;

/**
 * <p>Callback when the status of the list has been changed</p>
 */
public interface ListStatusChangeListener {
    /**
     * Called only when the status actually changes. The message may be null.
     */
    public void onListStatusChange(int status, String message);
}
