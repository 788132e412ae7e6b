/*
 * Click listener that can also report which user account a click refers to.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.yuerapp.services.model.AccountBrief;

public interface ServiceUserClickCallback extends View.OnClickListener {
    void onUserClick(AccountBrief accountBrief);
}
