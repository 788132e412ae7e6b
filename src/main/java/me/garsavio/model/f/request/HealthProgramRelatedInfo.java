/*
 * Holds the ShareInfo bound to the reply's share_info key.
 */
package me.garsavio.model.f.request;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class HealthProgramRelatedInfo extends JsonModel {
    @PrefBinding(key = "share_info")
    public ShareInfo shareInfo;
}
