/*
 * Fixes the HTTP method to POST for its subclasses, which each supply the URL and, through
 * getPostData, the body fields.
 */
package me.garsavio.model.f.request;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.request.HttpMethod;

public abstract class AbstractPostRequest extends BaseOperation {

    public AbstractPostRequest(OperationCallback cb) {
        super(cb);
    }
    
    @Override
    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

}
