/*
 * Holds basic profile fields, all as strings, each carrying a @PrefBinding key equal to its field
 * name; HealthProgramSubscribeRequest uses this class as its result model.
 */
package me.garsavio.model.f.request;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class UserProfile extends JsonModel {
    @PrefBinding(key = "birthday")
    public String birthday;
    @PrefBinding(key = "image")
    public String image;
    @PrefBinding(key = "nickname")
    public String nickname;
    @PrefBinding(key = "sex")
    public String sex;
    @PrefBinding(key = "weight")
    public String weight;
}
