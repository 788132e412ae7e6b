/*
 * An alert dialog whose window, once created, stretches to the full screen width while its height
 * wraps the content.
 */
package me.garsavio.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

public final class FullWidthDialog extends AlertDialog
{
  /**
   * Protected constructors on a final class mean only code in this package can create it.
   */
  protected FullWidthDialog(Context context)
  {
    super(context);
  }

  protected FullWidthDialog(Context context, int theme)
  {
    super(context, theme);
  }

  @Override
  protected final void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }
}
