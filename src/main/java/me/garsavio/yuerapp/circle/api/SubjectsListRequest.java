/*
 * Requests the list of albums as CircleCollectionItem entries. Only the path is set, leaving the
 * HTTP method at ApiRequest's default.
 */
package me.garsavio.yuerapp.circle.api;

import java.util.List;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.circle.model.CircleCollectionItem;

/**
 * 专辑列表
 * 
 */
public final class SubjectsListRequest extends ApiRequest<List<CircleCollectionItem>> {

    public SubjectsListRequest() {

        setPath("/yuer/api/group/subjects/list/");
    }
}
