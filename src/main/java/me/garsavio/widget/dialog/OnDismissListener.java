/*
 * A callback interface with one method, which receives the dismissed dialog.
 */
package me.garsavio.widget.dialog;

import android.content.DialogInterface;

public abstract interface OnDismissListener
{
  public abstract void onDismiss(DialogInterface dialog);
}
