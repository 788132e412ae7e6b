/*
 * Holds the single shared ToastHelper, created when this class loads.
 */
package me.garsavio.cyutil.garsavio;

final class InstanceHolder
{
    static final ToastHelper instance = new ToastHelper();

    private InstanceHolder() {}
}
