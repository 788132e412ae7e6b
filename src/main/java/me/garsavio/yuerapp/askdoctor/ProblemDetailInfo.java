/*
 * JSON model of a problem's detail: ask text, numeric id, an AssessInfo, an image value held as an
 * int, username and assessment remark.
 */
package me.garsavio.yuerapp.askdoctor;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class ProblemDetailInfo extends JsonModel {
    @PrefBinding(key = "ask")
    public String ask;
    @PrefBinding(key = "id")
    public int problemId;
    @PrefBinding(key = "assess_info")
    public AssessInfo assessInfo;
    @PrefBinding(key = "image")
    public int avatar;
    @PrefBinding(key = "username")
    public String userName;
    @PrefBinding(key = "assess_remark")
    public String assessRemark;
}
