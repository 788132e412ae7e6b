/*
 * Callback that receives a parsed result along with the ApiRequest that produced it.
 */
package me.garsavio.libs;

public interface ApiResponseListener<RESULT>
{
    void onResponse(ApiRequest<RESULT> apirequest, RESULT result);
}
