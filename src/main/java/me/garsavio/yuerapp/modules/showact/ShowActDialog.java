/*
 * A centered dialog that shows an image loaded from the act's image URL, plus a close image. A
 * click on the main image is handled by ShowActOpenListener, and a click on the close image by
 * ShowActCloseListener. setArgs has to be called before the dialog is first shown, because
 * onCreate reads the act.
 */
package me.garsavio.yuerapp.modules.showact;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.image.WebImageView;
import me.garsavio.model.consult.LinkItem2;

public final class ShowActDialog extends AlertDialog {
    LinkItem2 act;
    /**
     * Used to load the image, and read by ShowActOpenListener when the image is clicked.
     */
    Activity mContext;

    protected ShowActDialog(Activity context) {
        super(context, R.style.cyDialogTheme);
        this.mContext = context;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_show_act);

        // Both views are looked up after setContentView, since they exist only once the layout is
        // set.
        WebImageView iv = (WebImageView) findViewById(R.id.showact_iv);
        iv.setImageURL(act.image, this.mContext);
        iv.setOnClickListener(new ShowActOpenListener(this));

        ImageView ivClose = (ImageView) findViewById(R.id.showact_iv_close);
        ivClose.setOnClickListener(new ShowActCloseListener(this));
    }

    public final void setArgs(LinkItem2 act) {
        this.act = act;
    }
}
