/*
 * Shows a centered, untitled dialog holding one web image for a promotional link item, plus a
 * close button. The image and close clicks are handled by listeners that receive this fragment.
 * The image only appears when the fragment was built with a LinkItem2.
 */
package me.garsavio.GarsavioDoctor.Modules.CYAct;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StyleRes;
import me.garsavio.model.consult.LinkItem2;

public class CYActDialogFragment extends DialogFragment {

    /**
     * This stays null when the system re-creates the fragment through the no-argument constructor.
     */
    LinkItem2 act;
    private Context context;

    /**
     * Used when the system re-creates the dialog; act is then null.
     */
    public CYActDialogFragment() {
    }

    /**
     * The context and item are held only in fields, not in arguments, so they are lost on
     * re-creation.
     */
    public CYActDialogFragment(Context con, LinkItem2 act) {
        context = con;
        this.act = act;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, StyleRes.cyDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is only available when the fragment is shown as a dialog; inline use would
        // throw here.
        getDialog().getWindow().setGravity(Gravity.CENTER);

        View v = inflater.inflate(LayoutRes.dialog_show_act, container);
        me.garsavio.base.image.WebImageView iv = (me.garsavio.base.image.WebImageView) v.findViewById(IdRes.showact_iv);
        // After re-creation the context field is empty, so the host activity is used instead.
        if (context == null) {
            context = getActivity();
        }
        // With no item, the image stays empty and unclickable, and only the close button works.
        if (act != null) {
            iv.setImageURL(act.image, context);
            iv.setOnClickListener(new ActImageClickListener(this));
        }

        ((ImageView) v.findViewById(IdRes.showact_iv_close)).setOnClickListener(new ActCloseClickListener(CYActDialogFragment.this));

        return v;
    }
}
