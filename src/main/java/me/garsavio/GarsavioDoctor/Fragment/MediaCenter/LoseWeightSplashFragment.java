/*
 * Splash screen that turns the WeightChange passed under z13 into a badge image, a message image
 * and the change's message text. It sets one click listener on the whole content view. A positive
 * change gets the good badge and good message. Zero or a negative change gets the normal badge,
 * with the bad message for negative and the normal message for zero.
 */
package me.garsavio.GarsavioDoctor.Fragment.MediaCenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.Fragment.Base.CYDoctorFragment;
import me.garsavio.GarsavioDoctor.net.operation.WeightChange;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

@ContentView(idStr = "fragment_loseweight_splash")
public class LoseWeightSplashFragment extends CYDoctorFragment {

    @ViewBinding(idStr = "loseweight_splash_imageview_badge")
    private ImageView mBadgeView;
    @ViewBinding(idStr = "loseweight_splash_imageview_msg")
    private ImageView mMessageImage;
    @ViewBinding(idStr = "loseweight_splash_textview_msg")
    private TextView mMessageView;
    /**
     * Must be present, because initView reads its change and msg without a null check.
     */
    @IntentArgs(key = "z13")
    private WeightChange mChange;
    
    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        
        // Example: change 2 gives good badge and good message, -1 gives normal badge and bad
        // message, 0 gives normal badge and normal message.
        if (mChange.change > 0) {
            mBadgeView.setImageResource(DrawableRes.loseweight_splash_good);
            mMessageImage.setImageResource(DrawableRes.loseweight_splash_msg_good);
        } else {
            mBadgeView.setImageResource(DrawableRes.loseweight_splash_normal);
            if (mChange.change < 0) {
                mMessageImage.setImageResource(DrawableRes.loseweight_splash_msg_bad);                
            } else {
                mMessageImage.setImageResource(DrawableRes.loseweight_splash_msg_normal); 
            }
        }
        
        mMessageView.setText(mChange.msg);

        // The whole screen is the click target, and SplashClickListener is given this fragment.
        contentView.setOnClickListener(new SplashClickListener(this));
    }
}
