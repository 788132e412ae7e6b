/*
 * Lists GoodsDetail items through the shared paged list base class. getRequest passes start and
 * limit straight to the base implementation. onCreate switches off the base class's automatic
 * loading, so no request starts when the list is created.
 */
package me.garsavio.yuerapp.mall.views;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.yuerapp.mall.model.GoodsDetail;

public class MerchandiseListFragment extends BaseListFragment<GoodsDetail,ArrayList<GoodsDetail>>{


    @Override
    protected ApiRequest<ArrayList<GoodsDetail>> getRequest(int start, int limit) {
         return super.getRequest(start, limit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run after super.onCreate so it overrides the base default before the view is
        // created.
        setAutoLoadData(false);

    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
    }

}
