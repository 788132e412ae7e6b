/*
 * Reuses the post list for the user's own posts: it swaps in its own layout and request, and
 * overrides setActionBar with an empty body, so resuming sets no title or post button.
 */
package me.garsavio.GarsavioYuer.Fragment.BBS;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.GarsavioYuer.net.request.MyBBSPostListRequest;
import me.garsavio.G7Annotation.Annotation.ContentView;

@ContentView(id = R.layout.fragment_yuer_my_bbs_home)
public class MyBBSPostFragment extends BBSPostFragment {
    @Override
    protected BaseOperation getLoadDataWebOperation(int start, int count) {
        OperationCallback callback = getWebOperationCallback(start);
        return new MyBBSPostListRequest(start, count, new MyBBSPostCallback(this, callback));
    }

    @Override
    public void setActionBar() {
    }
}
