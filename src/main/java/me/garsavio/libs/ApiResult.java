package me.garsavio.libs;

import android.content.Context;
import android.widget.Toast;

import com.a.a.a.c_2;

/**
 * Base type for JSON responses with a success flag. ApiJsonRequest treats false as a failure and
 * shows msg.
 */
public class ApiResult
{
    @c_2(a = "success")
    public boolean success;
    @c_2(a = "msg")
    public String msg;
    @c_2(a= "mission_msg")
    public MissionInfo mission;

    /**
     * Only failures show a toast. A null context does nothing.
     */
    public void toastResult(Context context)
    {
        if(context != null)
            if(success)
            {
                if(mission != null && mission.gold > 0) {
                    // mission rewards are not shown here
                }
            } else
            {
            	Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
    }
    
     
   
}
