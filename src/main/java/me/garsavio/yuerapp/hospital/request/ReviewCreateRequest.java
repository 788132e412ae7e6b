/*
 * POST request that creates a hospital review, sending its parameters in JSON format and typed to
 * a generic ApiResult.
 */
package me.garsavio.yuerapp.hospital.request;

import com.android.volley.Request;

import java.util.Arrays;
import java.util.Map;

import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.ApiResult;

public final class ReviewCreateRequest extends ApiRequest<ApiResult> {
    public ReviewCreateRequest() {
        setMethod(Request.Method.POST);
        setPath("/yuer/api/hospital/reviews/create/");
        setJsonFormatParams(true);
    }

    public final ReviewCreateRequest setParams(String hospitalId, String content, String[] attachments, Map<String, Integer> tagLevelMap) {
        // Arguments alternate key and value; a null attachments array is passed as null rather
        // than as an empty list, and Arrays.asList wraps the array without copying it.
        addParams("hospital_id", hospitalId, "review_content", content, "review_images", attachments == null ? null : Arrays.asList(attachments), "review_tags", tagLevelMap);
        return this;
    }
}
