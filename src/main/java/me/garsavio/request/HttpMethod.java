package me.garsavio.request;

/**
 * GET is the default method in RequestConfig.
 */
public enum HttpMethod {
    GET, POST, DELETE, PUT;
}
