/*
 * Base for activities shown as dialogs. A tap on outside_view posts a MallNamespace event on the
 * default EventBus. Each registered instance receives it on the main thread, runs clickOutside
 * (finish by default) and slides out to the bottom, so one tap closes every such activity still
 * alive. Registration lasts from onCreate to onDestroy. The two progress helpers toggle an
 * optional progress_bar view.
 */
package me.garsavio.yuerapp.mall.views;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYDoctorNetworkActivity40;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.yuerapp.mall.model.MallNamespace;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseDialogActivity extends CYDoctorNetworkActivity40 {
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clickOutSideEvent(MallNamespace nameSpace) {
        clickOutside();
        // Called after clickOutside's finish so the exit uses the bottom slide animation instead
        // of the default.
        overridePendingTransition(0, R.anim.activity_out_bottom);
    }

    /**
     * Subclasses can override this to change what an outside tap does; the exit animation is still
     * applied.
     */
    public void clickOutside() {
        finish();
    }
    public void dismissLoadingProgress(){
        // Layouts without a progress_bar make this and showLoadingProgress do nothing.
        ProgressBar pb = (ProgressBar)findViewById(R.id.progress_bar);
        if(pb!= null)
            pb.setVisibility(View.GONE);
    }

    @ClickResponder(id = R.id.outside_view)
    protected void onClickOutside(View v) {
        EventBus.getDefault().post(new MallNamespace());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before the activity is torn down stops later outside taps from reaching a
        // destroyed instance.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void showLoadingProgress(){
        ProgressBar pb = (ProgressBar)findViewById(R.id.progress_bar);
        if(pb!= null)
            pb.setVisibility(View.VISIBLE);
    }
}
