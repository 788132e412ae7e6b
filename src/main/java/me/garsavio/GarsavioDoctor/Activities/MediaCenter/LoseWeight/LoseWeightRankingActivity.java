package me.garsavio.GarsavioDoctor.Activities.MediaCenter.LoseWeight;

import me.garsavio.GarsavioDoctor.Activities.FragmentWraperActivity;
import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataListFragment;
import me.garsavio.GarsavioDoctor.Fragment.MediaCenter.LoseWeightRankingFragment;
import me.garsavio.G7Annotation.Annotation.ContentView;

/**
 * A lose-weight programme's ranking for a tip ("hp5" programme, "hp6" tip), opened from the tip's
 * page.
 */
@ContentView(idStr = "activity_fragment_wraper")
public class LoseWeightRankingActivity extends FragmentWraperActivity {
    @Override
    protected RemoteDataListFragment<?> createFragment(Class<? extends RemoteDataListFragment<?>> clazz) {
        return super.createFragment(LoseWeightRankingFragment.class);
    }
}
