/*
 * String constants that name service categories.
 */
package me.garsavio.model.network;

public final class ServiceType {
    public static final String NEWS = "news";
    public static final String YUER = "yuer";
    public static final String JIANFEI = "jianfei";
    public static final String PASSOMOTER = "passometer";
}
