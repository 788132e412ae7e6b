/*
 * Gson-mapped reply of the push info request: result text and error message.
 */
package me.garsavio.model.local;

public final class SetPushInfoResult {
   @com.google.gson.annotations.SerializedName(value = "result")
   public String result;
   @com.google.gson.annotations.SerializedName(value = "err_msg")
   public String errMsg;
}
