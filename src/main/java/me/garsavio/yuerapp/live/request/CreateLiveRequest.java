/*
 * Builds the POST that creates a live session from description, duration, price, start time and
 * title. The second constructor can also send head-count limits.
 */
package me.garsavio.yuerapp.live.request;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.ApiResult;

public final class CreateLiveRequest extends ApiRequest<ApiResult>
{
    public CreateLiveRequest(String desc, int duration, float price, String start_time, String title)
    {
        setMethod(Request.Method.POST);
        setPath("/yuer/api/live/create/");
        addParams("desc", desc);
        addParams("duration", duration);
        addParams("price", price);
        addParams("start_time", start_time);
        addParams("title", title);
    }

    /**
     * Used by LiveCreateActivity, which passes -1 for a limit the user left blank.
     */
    public CreateLiveRequest(String desc, int duration, int max_num, int min_num, float price, String start_time, String title)
    {
        setMethod(Request.Method.POST);
        setPath("/yuer/api/live/create/");
        addParams("desc", desc);
        addParams("duration", duration);

        // A negative limit is left out of the parameters while zero is still sent. For example,
        // max_num -1 and min_num 5 send only min_number=5.
        if (max_num >= 0) {
            addParams("max_number", max_num);
        }

        if (min_num >= 0) {
            addParams("min_number", min_num);
        }

        addParams("price", price);
        addParams("start_time", start_time);
        addParams("title", title);
    }
}
