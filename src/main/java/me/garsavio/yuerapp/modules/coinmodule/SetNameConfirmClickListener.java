/*
 * Checks the name typed in the set-name dialog. If it passes, the dialog is dismissed and the text
 * is submitted through the fragment's onSubmit; any failure shows a toast and leaves the dialog
 * open.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.pinyin.StringUtils;

final class SetNameConfirmClickListener implements View.OnClickListener {

    final SetNameDialogFragment fragment;

    SetNameConfirmClickListener(SetNameDialogFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onClick(View view) {

        String newName = this.fragment.editText.getText().toString();

        // Empty text stops here with its own toast.
        if (TextUtils.isEmpty(newName)) {
            Toast.makeText(this.fragment.getActivity(), me.garsavio.GarsavioYuer.R.string.dialog_set_name_empty, Toast.LENGTH_SHORT).show();
            return;
        }

        char[] nameChars = newName.toCharArray();
        int length = 0;

        // Every character must pass at least one of the three StringUtils checks; the first
        // character that fails aborts with the character-type toast.
        for (char nameChar : nameChars) {
            if (!StringUtils.isCNChar(nameChar) && !StringUtils.isENChar(nameChar) && !StringUtils.isNumChar(nameChar)) {
                Toast.makeText(this.fragment.getActivity(), me.garsavio.GarsavioYuer.R.string.dialog_set_name_char_type_error, Toast.LENGTH_SHORT).show();
                return;
            }

            // Characters accepted by isCNChar count 2 and all others count 1. Six such characters
            // total 12 and pass; five of them plus three letters total 13 and fail.
            if (StringUtils.isCNChar(nameChar)) {
                length += 2;
            } else {
                length += 1;
            }

        }

        if (length > 12) {
            Toast.makeText(this.fragment.getActivity(), me.garsavio.GarsavioYuer.R.string.dialog_set_name_too_long, Toast.LENGTH_SHORT).show();
            return;
        }

        this.fragment.dismiss();

        this.fragment.onSubmit(this.fragment.editText.getText().toString());
    }

}
