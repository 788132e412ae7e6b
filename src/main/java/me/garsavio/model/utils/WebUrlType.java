/*
 * Declares a deprecated enum of web page kinds, one constant per page, with no fields or behavior
 * of its own.
 */
package me.garsavio.model.utils;

@Deprecated
public enum WebUrlType {
    WEB_URL_TYPE_HOME,              // 首页
    WEB_URL_TYPE_HOME_NEWS,         // 首页疾病下面的资讯
    WEB_URL_TYPE_HOME_KNOWLEDGE,    // 首页那个条目
    WEB_URL_TYPE_CLINIC_PROBLEMS,   // 医生提问
    WEB_URL_TYPE_CLINIC_DOCTOR,     // 医生提问下的医生列表
    WEB_URL_TYPE_HEALTH_PROGRAM_TIP,// 健康计划里的小贴士页面
    WEB_URL_TYPE_RED_BLACK,
    WEB_URL_TYPE_DOCTOR_COMMENTS,   // 医生评论列表页面
    WEB_URL_TYPE_NEWS_COMMENTS,     // 资讯评论列表页面
    WEB_URL_TYPE_NEWS_DETAIL,       // 资讯详情页面
    WEB_URL_TYPE_DOCTOR_HOME,       // 医生主页
    WEB_URL_TYPE_DOWNAPP,           // 链接到应用商店下载页
}
