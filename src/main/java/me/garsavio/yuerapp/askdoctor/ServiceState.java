/*
 * Pair of flags for a service: whether it is free and whether it is checked.
 */
package me.garsavio.yuerapp.askdoctor;

public final class ServiceState {
    public boolean isFree = false;
    public boolean mChecked = false;

    public ServiceState(boolean isFree, boolean checked) {
        this.isFree = isFree;
        this.mChecked = checked;
    }
}
