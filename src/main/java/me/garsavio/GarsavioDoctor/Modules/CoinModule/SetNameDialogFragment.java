/*
 * An abstract untitled dialog for entering a name. Subclasses decide what happens to the submitted
 * text by implementing onSubmit. The view is inflated and bound in onCreateView, and the save
 * button's listener is given this fragment. In onStart, the window is stretched to full width.
 */
package me.garsavio.GarsavioDoctor.Modules.CoinModule;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StyleRes;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Utils.ViewBinder;

public abstract class SetNameDialogFragment extends DialogFragment {

    /**
     * Package-private, so code in this package, such as the save listener, can read the entered
     * text.
     */
    @ViewBinding(idStr = "modifyname_et")
    EditText editText;

    @ViewBinding(idStr = "modifyname_btn_save")
    private Button saveBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, StyleRes.cyDialogTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Full width, content height. This is set on the window once the content and decor are installed.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.dialog_mytask_set_name, container);
        // Binding must happen before saveBtn is used on the next line; otherwise the field would
        // still be null.
        ViewBinder.bindView(view, this);
        saveBtn.setOnClickListener(new SaveNameClickListener(this));
        return view;
    }

    /**
     * Called by subclasses' save handling with the entered name. What counts as valid input is
     * left to the subclass.
     */
    protected abstract void onSubmit(final String name);
}
