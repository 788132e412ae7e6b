package me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

/**
 * A message between the user and the family doctor: who sent it, its text or picture, the problem
 * it belongs to (if any), the time shown and the server time that later loads continue from.
 */
public class FamilyDocMsgItem extends JsonModel {

    @PrefBinding(key = "id")
    public String id;

    @PrefBinding(key = "from_doctor")
    public boolean fromDoctor;

    @PrefBinding(key = "content")
    public String content;

    @PrefBinding(key = "image")
    public String image;

    @PrefBinding(key = "problem_id")
    public String problemId;

    @PrefBinding(key = "time")
    public String time;

    @PrefBinding(key = "real_time")
    public String realTime;
}
