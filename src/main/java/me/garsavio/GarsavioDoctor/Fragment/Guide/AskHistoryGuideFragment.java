/*
 * Guide overlay that on devices below API 11 is held at 60% opacity, and is dismissed by popping
 * the back stack when its root layout is tapped.
 */
package me.garsavio.GarsavioDoctor.Fragment.Guide;

import android.os.Build;
import android.view.View;
import android.view.animation.AlphaAnimation;

import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Fragment.G7Fragment;

@ContentView(idStr = "fragment_ask_history_guide")
public class AskHistoryGuideFragment extends G7Fragment {

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);

        // View.setAlpha is unavailable before API 11, so fake it with a fixed animation
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            // Start and end alpha are the same, so the view stays at 0.6 for the whole animation,
            // and setFillAfter keeps that value once the 100 ms are over.
            final AlphaAnimation anim = new AlphaAnimation(0.6f, 0.6f);
            anim.setDuration(100);
            anim.setFillAfter(true);
            contentView.startAnimation(anim);
        }
    }

    @ClickResponder(idStr = "askguide_layout_root")
    protected void onClick(View contentView) {
        // Removes the top entry of the activity's back stack.
        this.getActivity().getSupportFragmentManager().popBackStack();
    }
}
