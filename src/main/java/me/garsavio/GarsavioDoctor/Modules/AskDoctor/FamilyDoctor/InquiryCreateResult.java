package me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * The answer to a phone call booked with the family doctor: the inquiry's id.
 */
public class InquiryCreateResult extends JSONableObject {

    @JSONDict(key = {"inquiry_id", "id"})
    public String inquiryId;
}
