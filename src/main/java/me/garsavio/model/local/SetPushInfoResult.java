package me.garsavio.model.local;

/**
 * Response body of SetPushInfoRequest.
 */
public final class SetPushInfoResult {
   @com.a.a.a.c_2(a = "result")
   public String result;
   @com.a.a.a.c_2(a = "err_msg")
   public String errMsg;
}
