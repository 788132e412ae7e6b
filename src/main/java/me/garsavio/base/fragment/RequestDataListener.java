package me.garsavio.base.fragment;

/**
 * <p>Callback when data is requested in the list</p>
 */
public interface RequestDataListener {
    /**
     * RemoteDataList2Fragment implements this and registers itself unless another listener
     * replaces it.
     */
    public void onRequestLoadMore();

    public void onRequestRefresh();

    public void onRequestReload();
}
