package me.garsavio.yuerapp.circle.model;

/**
 * Query for search.
 * <p/>
 * 用户对 Circle 的搜索
 */
public final class CircleSearchQuery {

    public String mSearchKey;

    /**
     * Stores the key as given. Null and empty values are not checked here.
     */
    public CircleSearchQuery(String searchKey) {
        mSearchKey = searchKey;
    }
}
