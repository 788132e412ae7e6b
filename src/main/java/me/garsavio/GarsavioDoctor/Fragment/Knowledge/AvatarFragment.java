/*
 * Shows a body avatar for the chosen gender and side and turns taps on it into body-part id lists
 * that open SymptomsFragment. Each image comes with a down-sampled byte map read from a raw
 * resource; handleBodyTouch scales a touch point into that map and getBodyParts turns the byte
 * found there into a comma-separated id list. refreshAvatar reloads both the image and the map
 * whenever gender or side changes, so they always match. mGender is 1 or 2 and is stored under
 * preference key "k1", read in onCreate and written in onDestroy.
 */
package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

import me.garsavio.GarsavioDoctor.Fragment.Base.CYDoctorFragment;
import me.garsavio.GarsavioDoctor.AnimRes;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.RawRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Utils.PreferenceUtils;

@ContentView(idStr = "fragment_avatar")
public class AvatarFragment extends CYDoctorFragment implements FoldTextModeListener {

    /**
     * Coordinate space of the avatar that touch points are scaled into, 400 by 730.
     */
    private static final int AVATAR_WIDTH = 400;
    private static final int AVATAR_HEIGHT = 730;

    @ViewBinding(idStr = "avatar_imageview_body")
    private ImageView mAvatarView;
    @ViewBinding(idStr = "avatar_textview_side")
    private TextView mSideView;
    @ViewBinding(idStr = "avatar_imageview_clickpointer")
    ImageView mClickPointer;

    private boolean mIsFrontSide = true;
    private int mGender = 1;
    private SymptomsFragment mSymptomsFragment;

    int mTouchX = 0;
    int mTouchY = 0;
    private int mAvatarImgWidth = 0;
    private int mAvatarImgHeight = 0;
    /**
     * Each map byte covers a 2 by 2 block of avatar coordinates, giving a 200 by 365 map.
     */
    private final int MAP_SAMPLE_RATE = 2;
    private final int MAP_WIDTH = AVATAR_WIDTH / 2;
    private final int MAP_HEIGHT = AVATAR_HEIGHT / 2;

    /**
     * Measured once on first use; zero means not yet measured.
     */
    private int mClickPointerWidth = 0;
    private byte[] mAvatarMap = null;

    final void handleBodyTouch(int x, int y) {
        // The image size is measured once, using unspecified specs, and cached; zero height means
        // it has not been measured yet.
        if (this.mAvatarImgHeight == 0) {
            mAvatarView.measure(0, 0);
            mAvatarImgHeight = mAvatarView.getMeasuredHeight();
            mAvatarImgWidth = mAvatarView.getMeasuredWidth();
        }

        // scale the touch point to avatar coordinates, then to an index in the down-sampled map
        int idx = (int) (((double) y / mAvatarImgHeight * AVATAR_HEIGHT));
        // Example: with a 200 by 365 px image, a touch at (100, 182) scales to (200, 364), giving
        // idx 200 / 2 + 364 / 2 * 200 = 36500.
        idx = ((int) (((double) x / mAvatarImgWidth * AVATAR_WIDTH))) / MAP_SAMPLE_RATE + idx
                / MAP_SAMPLE_RATE * MAP_WIDTH;

        // Touches outside the image give an index outside the map and are ignored.
        if (idx >= 0 && idx < mAvatarMap.length) {
            // The byte is widened to int with its sign, so map values run from -128 to 127; every
            // listed case is negative.
            String bp = getBodyParts(mAvatarMap[idx]);
            // Map values with no case give null, and the tap is ignored.
            if (bp != null) {
                showSymptoms(bp);
            }
        }
    }

    // maps a value of the avatar map to a comma separated list of body part ids
    protected String getBodyParts(int cls) {
        // Several map values share one list, e.g. -18 and -3 both give "7"; values not listed
        // return null.
        String bp = null;
        switch (cls) {
            case -28:
            case -20:
            case -13:
            case -6:
                bp = "14,15,16";
                break;
            case -30:
            case -22:
            case -15:
            case -5:
                bp = "11,12";
                break;
            case -18:
            case -3:
                bp = "7";
                break;
            case -12:
            case -27:
                bp = "9";
                break;
            case -10:
            case -26:
                bp = "8";
                break;
            case -9:
            case -25:
                bp = "10,2";
                break;
            case -17:
            case -2:
                bp = "10,2,6";
                break;
            case -19:
            case -4:
                bp = "13";
                break;
            case -29:
            case -21:
            case -14:
            case -7:
                bp = "17,18";
                break;
            case -24:
            case -16:
            case -8:
            case -1:
                bp = "0,1,3,4,5,22,19";
                break;
            default:
                break;
        }
        return bp;
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);

        // Sets the gender button and loads the image and map before any touch listener is
        // attached.
        this.onGenderSet(contentView);

        // Both listeners are built on this fragment.
        mAvatarView.setOnTouchListener(new AvatarTouchListener(this));
        mAvatarView.setOnClickListener(new AvatarClickListener(this));
    }

    protected byte[] loadMap(int resId) {
        InputStream is = this.getResources().openRawResource(resId);
        // Sized from the constants, evaluated left to right: 730 / 2 = 365, times 400 is 146000,
        // divided by 2 gives 73000 bytes, one per 2 by 2 block.
        byte[] data = new byte[AVATAR_HEIGHT / MAP_SAMPLE_RATE * AVATAR_WIDTH / MAP_SAMPLE_RATE];

        try {
            // A single read call fills the buffer; on IOException the method returns null instead
            // of a partial map.
            is.read(data, 0, data.length);
        } catch (IOException e) {
            e.printStackTrace();
            data = null;
        } finally {
            // The stream is closed on both the success and the failure path.
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return data;
    }

    @ClickResponder(idStr = "avatar_button_gender")
    protected void onChangeGender(View view) {
        // toggles between 1 and 2
        mGender = 3 - mGender;

        // getView returns the fragment's root, where the gender button is looked up.
        this.onGenderSet(this.getView());
    }

    @ClickResponder(idStr = "avatar_button_changeside")
    protected void onChangeSide(View view) {
        mIsFrontSide = !mIsFrontSide;
        mSideView.setText(mIsFrontSide ? StringRes.avatar_front_side : StringRes.avatar_back_side);
        // Reloading here keeps the tap map in step with the newly shown side.
        this.refreshAvatar();
    }

    @ClickResponder(idStr = "avatar_button_textmode")
    protected void onClickTextMode(View view) {
        // Text mode passes every id list in one string instead of one picked by a tap.
        showSymptoms("0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,22");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to 1 when nothing has been stored under "k1".
        mGender = PreferenceUtils.get(this.getAppContext(), "k1", 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Saved on destroy, so the next instance starts with the last chosen gender.
        PreferenceUtils.set(this.getAppContext(), "k1", mGender);
    }

    @Override
    public void onFoldTextMode() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack.
        this.getActivity().getSupportFragmentManager()
                .popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    protected void onGenderSet(View contentView) {
        TextView button = (TextView) contentView.findViewById(IdRes.avatar_button_gender);

        // Only 1 shows the male label and background; any other value shows the female ones.
        button.setText(mGender == 1 ? StringRes.male : StringRes.female);
        button.setBackgroundResource(mGender == 1 ? DrawableRes.avatar_button_male_bkg
                : DrawableRes.avatar_button_female_bkg);

        this.refreshAvatar();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The tap marker is hidden each time the fragment resumes.
        mClickPointer.setVisibility(View.GONE);
    }

    /**
     * Covers the four gender and side combinations; each call rereads the map from its raw
     * resource.
     */
    protected void refreshAvatar() {
        if (mGender == 1) {
            if (mIsFrontSide) {
                mAvatarView.setImageResource(DrawableRes.avatar_male_front);
                mAvatarMap = loadMap(RawRes.avt_m_f_map);
            } else {
                mAvatarView.setImageResource(DrawableRes.avatar_male_back);
                mAvatarMap = loadMap(RawRes.avt_m_b_map);
            }
        } else {
            if (mIsFrontSide) {
                mAvatarView.setImageResource(DrawableRes.avatar_female_front);
                mAvatarMap = loadMap(RawRes.avt_f_f_map);
            } else {
                mAvatarView.setImageResource(DrawableRes.avatar_female_back);
                mAvatarMap = loadMap(RawRes.avt_f_b_map);
            }
        }
    }

    protected void showClickPointer(int x, int y) {
        mClickPointer.setImageResource(DrawableRes.avatar_click_effect1);
        mClickPointer.setVisibility(View.VISIBLE);

        // The pointer is measured once and its width cached.
        if (mClickPointerWidth == 0) {
            mClickPointer.measure(0, 0);
            mClickPointerWidth = mClickPointer.getMeasuredWidth();
        }

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mClickPointer.getLayoutParams();

        // Centers the pointer on the tap using its width for both offsets, e.g. width 40 at (100,
        // 200) gives margins 80 and 180.
        lp.leftMargin = x - mClickPointerWidth / 2;
        lp.topMargin = y - mClickPointerWidth / 2;

        mClickPointer.setLayoutParams(lp);

        Animation anim = AnimationUtils.loadAnimation(this.getAppContext(), AnimRes.avatar_click_pointer_anim);

        // The listener gets the tap coordinates along with this fragment.
        anim.setAnimationListener(new ClickPointerAnimationListener(this, x, y));

        mClickPointer.startAnimation(anim);
    }

    protected void showSymptoms(String bodyParts) {
        // One SymptomsFragment is created lazily and reused, and its body parts and gender are
        // replaced on each call.
        if (mSymptomsFragment == null) {
            mSymptomsFragment = new SymptomsFragment();
        }

        mSymptomsFragment.setBodyParts(bodyParts);
        mSymptomsFragment.setGender(mGender);
        // Lets the symptoms fragment call onFoldTextMode, which clears the whole back stack.
        mSymptomsFragment.setOnFoldTextModeListener(this);

        FragmentTransaction trans = getActivity().getSupportFragmentManager().beginTransaction();

        trans.setCustomAnimations(AnimRes.slide_in_left, AnimRes.slide_out_left,
                AnimRes.slide_in_left, AnimRes.slide_out_left);
        // Replaces the avatar container and records the change on the back stack, so Back returns
        // to the avatar.
        trans.replace(IdRes.activity_avatar, mSymptomsFragment);
        trans.addToBackStack(null);

        trans.commit();
    }
}
