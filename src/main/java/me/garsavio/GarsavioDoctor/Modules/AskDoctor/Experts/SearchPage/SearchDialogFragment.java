/*
 * Shows a dialog with no title, anchored to the top and stretched to full width, holding one text
 * field whose editor action starts a search. The hint travels in the arguments bundle: onCreate
 * reads it back and onCreateView applies it. A non-empty query closes the dialog and is handed to
 * the SearchDialogListener. The caller must set that listener with setSearchDialogListener before
 * a search can fire.
 */
package me.garsavio.GarsavioDoctor.Modules.AskDoctor.Experts.SearchPage;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StyleRes;

public class SearchDialogFragment extends DialogFragment {

    private EditText mTextContent;
    private SearchDialogListener mSearchDialogListener;
    private String mSearchHint = null;

    /**
     * For the fragment manager when it re-creates the dialog: onCreate takes the hint from the
     * arguments.
     */
    public SearchDialogFragment() {
        super();
    }

    /**
     * Stores the hint in the field and also in the arguments, because onCreate overwrites the
     * field from the arguments. A null hint is stored as null and skipped later.
     */
    public SearchDialogFragment(String hint) {
        super();
        mSearchHint = hint;
        Bundle args = new Bundle();
        args.putString("hint", hint);
        setArguments(args);
    }

    /**
     * If the field is empty, nothing happens and the dialog stays open. Otherwise the dialog is
     * dismissed before the listener receives the text.
     */
    final void startSearch() {
        String search = mTextContent.getText().toString();
        if (!TextUtils.isEmpty(search)) {
            dismiss();
            mSearchDialogListener.startSearch(search);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments to be present. The one-argument constructor sets them, and when the
        // fragment manager re-creates the dialog it restores them.
        mSearchHint = getArguments().getString("hint");
        setStyle(DialogFragment.STYLE_NO_TITLE, StyleRes.cyDialogTheme_Fix);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window is configured through getDialog() while the view is created. The keyboard is
        // asked to stay visible so typing can begin at once.
        getDialog().getWindow().setGravity(Gravity.CENTER_HORIZONTAL
                | Gravity.TOP);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        View v = inflater.inflate(LayoutRes.dialog_experts_search, container);

        mTextContent = (EditText) v.findViewById(IdRes.experts_search_text_content);

        // A null or empty hint leaves the layout's own hint in place.
        if (!TextUtils.isEmpty(mSearchHint)) {
            mTextContent.setHint(mSearchHint);
        }

        mTextContent.setOnEditorActionListener(new SearchEditorActionListener(this));

        return v;
    }

    public void setSearchDialogListener(SearchDialogListener listener) {
        mSearchDialogListener = listener;
    }

}
