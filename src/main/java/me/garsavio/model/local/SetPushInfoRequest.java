/*
 * API request that registers the device's push client id with the server at set_push_info; the
 * reply is parsed into SetPushInfoResult.
 */
package me.garsavio.model.local;

import me.garsavio.libs.ApiRequest;

public final class SetPushInfoRequest extends ApiRequest<SetPushInfoResult> {
   public SetPushInfoRequest() {
      this.setMethod(1);
      this.setPath("/yuer/api/accounts/set_push_info/");
   }

   public final SetPushInfoRequest addParams(String clientId, String pushApp, boolean active) {
      // Flat name and value pairs; active is sent as "1" or "0" and tag_list is always an empty
      // array.
      this.addParams(new String[]{"client_id", clientId, "push_app", pushApp, "tag_list", "[]", "active", active? "1":"0"});
      return this;
   }
}
