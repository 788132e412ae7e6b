/*
 * Dismisses the fragment's delete confirmation dialog and then nulls the fragment's reference to
 * it; mDeleteConfirmDialog must be non-null when the button is pressed.
 */
package me.garsavio.yuerapp.services.views;

import android.content.DialogInterface;

final class ServiceProviderTopicDeleteCancelListener implements DialogInterface.OnClickListener {
    final ServiceProviderTopicsFragment fragment;

    ServiceProviderTopicDeleteCancelListener(ServiceProviderTopicsFragment serviceProviderTopicsFragment) {
        this.fragment = serviceProviderTopicsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.mDeleteConfirmDialog.dismiss();
        fragment.mDeleteConfirmDialog = null;
    }
}
