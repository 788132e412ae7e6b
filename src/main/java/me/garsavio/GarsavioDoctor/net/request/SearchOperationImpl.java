package me.garsavio.GarsavioDoctor.net.request;

import me.garsavio.GarsavioDoctor.model.search.SearchResult;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.request.HttpMethod;

/**
 * Searches diseases, drugs, doctors, questions and the encyclopaedia for the words the user typed;
 * the answer is a SearchResult.
 */
public class SearchOperationImpl extends ObjectRequest {
    public SearchOperationImpl(String searchKey, OperationCallback callback) {
        this(new String[] {"query", searchKey}, callback);
    }

    protected SearchOperationImpl(String[] params, OperationCallback callback) {
        super("/api/v4/search/", SearchResult.class, params, HttpMethod.POST, callback);
    }
}
