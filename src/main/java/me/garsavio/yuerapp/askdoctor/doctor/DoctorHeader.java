/*
 * JSON model with a header and subheader string, each annotated with the key it binds to.
 */
package me.garsavio.yuerapp.askdoctor.doctor;

import me.garsavio.pref.bind.PrefBinding;

public final class DoctorHeader extends me.garsavio.pref.JsonModel {
    @PrefBinding(key = "header")
    public String header;

    @PrefBinding(key = "subheader")
    public String subheader;
}
