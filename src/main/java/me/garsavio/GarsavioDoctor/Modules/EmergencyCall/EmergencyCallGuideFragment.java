/*
 * Emergency call guide dialog: a title-less dialog holding a swipeable pager, a dot indicator and
 * a start button. The pager adapter, the page change listener and the start button listener each
 * receive this fragment.
 */
package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StyleRes;
import me.garsavio.GarsavioDoctor.Widget.GuideDotView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Utils.ViewBinder;

public class EmergencyCallGuideFragment extends DialogFragment {

    @ViewBinding(idStr = "emergency_vp_guide")
    private ViewPager guideViewPager;
    @ViewBinding(idStr = "emergency_view_guide_dot")
    GuideDotView guideDotView;
    @ViewBinding(idStr = "emergency_btn_start")
    private Button startBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it is called in onCreate
        // rather than in onCreateView.
        setStyle(STYLE_NO_TITLE, StyleRes.cyDialogTheme_Fix);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.fragment_emergency_call_guide, null);
        // Binds the annotated fields to the inflated view. This must come before the fields are
        // used below, or they would still be null.
        ViewBinder.bindView(view, this);

        guideViewPager.setAdapter(new GuidePagerAdapter(this));
        guideViewPager.setOnPageChangeListener(new GuidePageChangeListener(this));
        startBtn.setOnClickListener(new GuideStartClickListener(this));
        return view;
    }

}
