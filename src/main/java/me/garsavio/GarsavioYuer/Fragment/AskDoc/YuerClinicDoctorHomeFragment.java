/*
 * Changes the clinic doctor home screen's follow button into a favourite toggle that goes through
 * DoctorFavorManager. Clicking toggles the favour and restyles the button at once. The
 * FavorResultListener callback restyles it again, shows a result toast and closes the submitting
 * dialog. setFollowStatus also fills the fan-count label.
 */
package me.garsavio.GarsavioYuer.Fragment.AskDoc;

import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors.ClinicDoctorHomeFragment;
import me.garsavio.GarsavioDoctor.preferences.DoctorFavorManager;
import me.garsavio.model.local.FavorResultListener;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

public class YuerClinicDoctorHomeFragment extends ClinicDoctorHomeFragment implements FavorResultListener {

    @ViewBinding(id = R.id.doctor_home_button_follow)
    protected TextView mFavorButton;

    private static final String SUBMITING_DIALOG = "s";

    @Override
    protected void onClickFollow(View v) {
        // The button is restyled right after the toggle call, using whatever isFavored reports at
        // that moment; onOperationFavorReturn corrects it when the result arrives.
        DoctorFavorManager.getInstance(getActivity()).toggleFavor(mDoctorId, this, getActivity());
        updateFavorButton();
    }


    @Override
    public void onOperationFavorReturn(String doctorId, boolean success) {
        // The message follows the state after the operation, e.g. favoured with success shows
        // favor_add_ok, while not favoured with failure shows favor_remove_failed.
        showToast(getString(isFavored() ? (success ? R.string.favor_add_ok : R.string.favor_add_failed) : (success ? R.string.favor_remove_ok : R.string.favor_remove_failed)));
        updateFavorButton();
        dismissDialog(SUBMITING_DIALOG);
    }


    @Override
    protected void setFollowStatus() {
        if (isFavored()) {
            mFavorButton.setBackgroundResource(R.drawable.button_bkg_gray_40);
            mFavorButton.setText(R.string.unfavor);
        } else {
            mFavorButton.setBackgroundResource(R.drawable.button_bkg_pink_40);
            mFavorButton.setText(R.string.favor);
        }

        // mDoctorDetail must already be loaded; counts below 200 show "粉丝100+", e.g. 150 gives
        // "粉丝100+" and 250 gives "粉丝250".
        if (this.mDoctorDetail.mFansCount < 200) {//粉丝小于200时显示100+
            ((TextView) findViewById(R.id.doctor_home_textview_fans)).setText("粉丝100+");
        } else {
            ((TextView) findViewById(R.id.doctor_home_textview_fans)).setText("粉丝" + mDoctorDetail.mFansCount);
        }
    }

    protected void updateFavorButton() {
        if (isFavored()) {
            mFavorButton.setBackgroundResource(R.drawable.button_bkg_gray_40);
            mFavorButton.setText(R.string.unfavor);
        } else {
            mFavorButton.setBackgroundResource(R.drawable.button_bkg_pink_40);
            mFavorButton.setText(R.string.favor);
        }
    }
}
