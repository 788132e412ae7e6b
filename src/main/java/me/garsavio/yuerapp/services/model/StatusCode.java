/*
 * Holds one int code set through the sole constructor.
 */
package me.garsavio.yuerapp.services.model;

public final class StatusCode {

    public int code;

    public StatusCode(int code) {
        this.code = code;
    }
}
