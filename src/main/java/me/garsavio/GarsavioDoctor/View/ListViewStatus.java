package me.garsavio.GarsavioDoctor.View;

import me.garsavio.widget.widget.LoadState;

/**
 * The states of a list's loading view, under the names the older list screens use (LoadState's
 * values).
 */
public final class ListViewStatus {
    public static final int IDLE = LoadState.STATE_IDLE;
    public static final int LOADING = LoadState.STATE_LOADING;
    public static final int ERROR = LoadState.STATE_ERROR;
    public static final int EMPTY = LoadState.STATE_EMPTY;
    public static final int REFRESH = LoadState.STATE_REFRESH;

    private ListViewStatus() {
    }
}
