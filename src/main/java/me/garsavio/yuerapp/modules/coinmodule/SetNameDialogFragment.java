/*
 * A dialog with no title for entering a name, completed by subclasses through onSubmit. Its view
 * is inflated from dialog_mytask_set_name, the annotated fields are bound, and only then do the
 * save and cancel views get their click listeners. onStart stretches the window to the full width.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.ProcessorLoader;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public abstract class SetNameDialogFragment extends DialogFragment {

    @ViewBinding(idStr = "modifyname_et")
    EditText editText;

    @ViewBinding(idStr = "modifyname_tv_save")
    TextView saveBtn;

    @ViewBinding(idStr = "modifyname_btn_cancel")
    TextView cancelBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.cyDialogTheme);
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
            // Set once the content and decor are installed, so the window spans the full width
            // with height fitted to content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound right after inflating and before the listeners are set, since saveBtn
        // and cancelBtn stay null until bound. The processor is looked up by the runtime class,
        // which is always a subclass because this class is abstract.
        View root = inflater.inflate(R.layout.dialog_mytask_set_name, container);
        ((V4FragmentProcessor) ProcessorLoader.adaptProcessor(getClass())).bindViews(this, root);
        // Both listeners keep a reference to this fragment.
        saveBtn.setOnClickListener(new SetNameConfirmClickListener(this));
        cancelBtn.setOnClickListener(new SetNameCancelClickListener(this));
        return root;
    }

    /**
     * Receives the entered name; what happens with it is up to each subclass.
     */
    protected abstract void onSubmit(String name);

}
