/*
 * Event carrying two flags: whether to load more entries and whether the load is forced.
 */
package me.garsavio.yuerapp.askdoctor.event;

public final class LoadRequest {
    public boolean loadingMore;
    public boolean force;

    public LoadRequest(boolean loadingMore, boolean force) {
        this.loadingMore = loadingMore;
        this.force = force;
    }
}
