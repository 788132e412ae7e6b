/*
 * Fetches the topic tag options by GET, with no parameters, as a list of TagSection entries.
 */
package me.garsavio.yuerapp.circle.api;

import com.android.volley.Request;

import java.util.List;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.global.TagSection;

public final class TagOptionsRequest extends ApiRequest<List<TagSection>> {

    public TagOptionsRequest() {

        setMethod(Request.Method.GET);
        setPath("/yuer/api/group/topics/tag_options/");
    }
}
