// Stand-in for the Baidu map SDK (search): base of the search results, with the error code.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO {
        NO_ERROR, AMBIGUOUS_ROURE_ADDR, ST_EN_TOO_NEAR, NETWORK_ERROR
    }

    public ERRORNO error;
}
