/*
 * Hosts a list of users whose content depends on a boolean read from the intent. The same flag
 * picks one of two fixed screen titles and is passed to the embedded fragment, which starts
 * loading.
 */
package me.garsavio.yuerapp.circle.views;

import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(id = R.layout.activity_circle_daren)
public class CircleDarenActivity extends CYSupportActivity {

    public static final String ARG_IS_DAREN = "is_daren";

    @IntentArgs(key=ARG_IS_DAREN)
    public boolean mIsDaren;

    @ViewBinding(id=R.id.circle_daren_fragment)
    public CircleDarenFragment mDarenFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag decides both the title and, through fetchData, which user list the request asks
        // for.
        if(mIsDaren) {
            setTitle("达人榜");
        } else {
            setTitle("我关注的人");
        }
        // This explicit call starts the load, because the fragment turns off its own automatic
        // loading.
        mDarenFragment.fetchData(mIsDaren);
    }
}
