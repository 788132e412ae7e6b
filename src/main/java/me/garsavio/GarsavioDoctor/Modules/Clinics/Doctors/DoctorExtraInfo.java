package me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * What changes on a doctor's page between visits: whether the user follows the doctor and how many
 * fans the doctor has.
 */
public class DoctorExtraInfo extends JSONableObject {

    @JSONDict(key = {"has_followed"})
    public boolean hasFollowed;

    @JSONDict(key = {"fans_count"})
    public int fansCount;
}
