/*
 * Subclass of RemoteDataList2Fragment whose two hooks, the list adapter and the page-loading
 * operation for a given page and page size, both return null.
 */
package me.garsavio.GarsavioDoctor.Fragment.TimeFlow;

import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataList2Fragment;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;

public class TimeFlowFragment extends RemoteDataList2Fragment{

    @Override
    protected G7BaseAdapter getListAdapter() {
        return null;
    }

    @Override
    protected BaseOperation getLoadDataWebOperation(int page, int pageSize) {
        return null;
    }

}
