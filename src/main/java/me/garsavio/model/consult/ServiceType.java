/*
 * Service kind values as sent in data; note that SERVICE_TYPE_TEXT is "graph" and
 * SERVICE_TYPE_PHONE is "inquiry".
 */
package me.garsavio.model.consult;

public final class ServiceType {
    public static final String SERVICE_TYPE_FAMILY = "family_doctor";
    public static final String SERVICE_TYPE_HOSPITAL_GUIDE = "hospital_guide";
    public static final String SERVICE_TYPE_PHONE = "inquiry";
    public static final String SERVICE_TYPE_RESERVE = "register_apply";
    public static final String SERVICE_TYPE_TEXT = "graph";
    public static final String SERVICE_TYPE_VIDEO = "video";

    public ServiceType() {
        super();
    }
}
