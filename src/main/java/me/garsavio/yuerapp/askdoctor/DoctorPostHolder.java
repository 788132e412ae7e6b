/*
 * View holder for doctor rows. It adds the portrait, its clickable area, the two badge icons and
 * the content layout to the shared post fields.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import me.garsavio.base.image.RoundedImageView;

final class DoctorPostHolder extends PostViewHolder {
    public ImageView bottomIcon;
    public LinearLayout contentLayout;
    public RoundedImageView portrait;
    public View portraitArea;
    public ImageView topIcon;

    DoctorPostHolder() {
        super();
    }
}
