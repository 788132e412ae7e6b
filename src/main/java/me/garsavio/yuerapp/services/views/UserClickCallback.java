/*
 * Click listener that also takes a user click callback carrying an AccountBrief.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.yuerapp.services.model.AccountBrief;

public interface UserClickCallback extends View.OnClickListener {
    void onUserClick(AccountBrief accountBrief);
}
