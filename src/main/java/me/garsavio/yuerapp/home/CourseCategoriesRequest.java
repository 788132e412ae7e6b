/*
 * Describes a GET of the knowledge categories endpoint and turns the response body into a
 * CourseCategoriesResponse wrapped in an OperationResult, with the callback handed to
 * AbstractGetRequest.
 */
package me.garsavio.yuerapp.home;

import android.content.Context;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.f.request.AbstractGetRequest;

public final class CourseCategoriesRequest extends AbstractGetRequest {
    public CourseCategoriesRequest(OperationCallback callback) {
        super(callback);
    }

    @Override
	public final String buildUrlQuery() {
        return "/yuer/api/v1/knowledge/categories/";
    }

    @Override
	protected final OperationResult parseResponseString(Context context, String response)
    {
      CourseCategoriesResponse categoriesResponse = new CourseCategoriesResponse();
      categoriesResponse.fromJSONString(response);
      return new OperationResult(categoriesResponse);
    }
}
