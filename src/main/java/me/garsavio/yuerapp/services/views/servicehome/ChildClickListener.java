/*
 * Click callback that also receives a tapped child item's action URL.
 */
package me.garsavio.yuerapp.services.views.servicehome;

import android.view.View;

public interface ChildClickListener extends View.OnClickListener {
    void onChildClick(String actionUrl);
}
