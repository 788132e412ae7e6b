/*
 * JSON model for the day knowledge reply, filled from the success, msg and data keys through the
 * PrefBinding annotations.
 */
package me.garsavio.yuerapp.home;

import java.util.ArrayList;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class DayKnowledgeResponse extends JsonModel {
    @PrefBinding(key = "success")
    public boolean isSuccess;
    @PrefBinding(key = "msg")
    public String msg;
    @PrefBinding(key = "data")
    public ArrayList<CourseItem> items;
}
