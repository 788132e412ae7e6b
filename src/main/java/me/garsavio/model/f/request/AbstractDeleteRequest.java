/*
 * Fixes the HTTP method to DELETE and sends no body, so subclasses add only the URL and response
 * handling.
 */
package me.garsavio.model.f.request;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.request.HttpMethod;

public abstract class AbstractDeleteRequest extends BaseOperation {
	public AbstractDeleteRequest(OperationCallback cb) {
		super(cb);
	}

	@Override
	public HttpMethod getMethod() {
		return HttpMethod.DELETE;
	}

	@Override
	protected String[] getPostData() {
		return null;
	}
	
}
