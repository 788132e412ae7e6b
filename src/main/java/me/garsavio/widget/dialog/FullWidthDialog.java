package me.garsavio.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

/**
 * Dialog whose window fills the screen width. The constructors are protected, so only code in this
 * package can create one.
 */
public final class FullWidthDialog extends AlertDialog
{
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
    // -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
    getWindow().setLayout(-1, -2);
  }
}
