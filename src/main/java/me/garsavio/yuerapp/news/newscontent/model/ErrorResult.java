/*
 * Model for an error reply from JSON: an id paired with its error message.
 */
package me.garsavio.yuerapp.news.newscontent.model;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class ErrorResult extends JsonModel {

    @PrefBinding(key = "id")
    public int id;

    @PrefBinding(key = "error_msg")
    public String errorMsg;

}
