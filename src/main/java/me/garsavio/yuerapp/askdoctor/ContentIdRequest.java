/*
 * JSON request body carrying a single content id under "content_id".
 */
package me.garsavio.yuerapp.askdoctor;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class ContentIdRequest extends JsonModel {
    @PrefBinding(key = "content_id")
    public String mContentId;
}
