/*
 * Fixes the HTTP method to GET with a null body; subclasses add the URL and response parsing, and
 * may still override getMethod.
 */
package me.garsavio.model.f.request;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.request.HttpMethod;

public abstract  class AbstractGetRequest extends BaseOperation {
    public AbstractGetRequest(OperationCallback cb)
    {
        super(cb);
    }
    
    @Override
    public HttpMethod getMethod() {
        return HttpMethod.GET;
    }
    
    @Override
    protected String[] getPostData() {
        return null;
    }
}
