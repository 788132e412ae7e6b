/*
 * Full-screen popup that offers the pregnant and parenting status choices. A tap on either option
 * closes the popup and then passes the tapped view to the listener given at construction. A touch
 * elsewhere on its content only closes it.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import me.garsavio.GarsavioYuer.R;

public final class UserStatusPopupWindow extends PopupWindow {

    public UserStatusPopupWindow(Context context, View.OnClickListener clickListener) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.view_select_user_status, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        Bitmap bitmap = null;
        // A BitmapDrawable over a null bitmap gives the window a background that draws nothing.
        setBackgroundDrawable(new BitmapDrawable(context.getResources(), bitmap));
        // Being focusable lets the popup take key input such as back while it is shown.
        setFocusable(true);
        getContentView().setOnTouchListener(new PopupTouchDismissListener(this));

        // Both options share one outer listener, so it must tell them apart by the view it
        // receives.
        view.findViewById(R.id.user_status_sel_pregant_ll).setOnClickListener(new PregnantOptionClickListener(this, clickListener));
        view.findViewById(R.id.user_status_sel_yuer_ll).setOnClickListener(new BabyOptionClickListener(this, clickListener));
    }
}
