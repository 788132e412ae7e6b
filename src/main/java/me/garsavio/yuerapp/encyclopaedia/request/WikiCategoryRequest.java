/*
 * GET request with no parameters for the full wiki category list, typed to return a list of
 * WikiCategory.
 */
package me.garsavio.yuerapp.encyclopaedia.request;

import com.android.volley.Request;

import java.util.ArrayList;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.encyclopaedia.model.WikiCategory;

public final class WikiCategoryRequest extends ApiRequest<ArrayList<WikiCategory>> {
    public WikiCategoryRequest() {
        setMethod(Request.Method.GET);
        setPath("/yuer/api/v1/wiki/");
    }
}
