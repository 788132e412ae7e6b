/*
 * Shows the acceleration screen with its own layout. After the parent's setup, it resizes the
 * bound image's height through ImageUtils and schedules a local push through LocalPushHelper with
 * this activity as context.
 */
package me.garsavio.GarsavioDoctor.Modules.AskDoctor;

import android.os.Bundle;
import android.widget.ImageView;

import me.garsavio.GarsavioDoctor.Activities.AskDoctor.ProblemAccelerateActivity;
import me.garsavio.GarsavioDoctor.Modules.Vip.LocalPushHelper;
import me.garsavio.cyutil.image.ImageUtils;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

@ContentView(idStr = "activity_problem_new_accelerate")
public class ProblemNewAccelerationActivity extends ProblemAccelerateActivity {
    @ViewBinding(idStr = "problemaccelerate_iv")
    private ImageView mImageView;

    @Override
    protected void onContinueCreate(final Bundle state) {
        super.onContinueCreate(state);

        ImageUtils.adjustHeight(mImageView);

        LocalPushHelper.scheduleLocalPush(this);
    }
}
