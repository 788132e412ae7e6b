/*
 * String values for report types and collection types. The two groups share the value "topic", so
 * REPORT_TYPE_TOPIC and COLLECTION_TYPE_TOPIC compare equal.
 */
package me.garsavio.yuerapp.circle.model;

/**
 * CircleConstants
 * defines several constants which Circle model have.
 */
public final class CircleConstants {
    public static String REPORT_TYPE_TOPIC = "topic";
    public static String REPORT_TYPE_REPLY = "reply";
    public static String REPORT_TYPE_REVIEW = "review";

    public static String COLLECTION_TYPE_TOPIC = "topic";
    public static String COLLETION_TYPE_HOSPITAL = "hospital";
    public static String COLLETION_TYPE_GOODS = "goods";
    public static String COLLECTION_TYPE_SUBJECT = "subject";
    public static String COLLECTION_TYPE_SERVICE = "service";
}
