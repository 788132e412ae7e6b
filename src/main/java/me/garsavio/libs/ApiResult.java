/*
 * Gson-mapped common envelope of an API reply: a success flag, a message and optional mission
 * data. It can show its message to the user as a toast.
 */
package me.garsavio.libs;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.annotations.SerializedName;

public class ApiResult
{
    @SerializedName(value = "success")
    public boolean success;
    @SerializedName(value = "msg")
    public String msg;
    @SerializedName(value= "mission_msg")
    public MissionInfo mission;

    /**
     * With a null context nothing happens; otherwise only a failed result toasts msg, and a
     * successful one shows nothing.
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
