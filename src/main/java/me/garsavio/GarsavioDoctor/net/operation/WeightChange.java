package me.garsavio.GarsavioDoctor.net.operation;

import java.io.Serializable;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * How the user's weight changed since the last record, with the message shown for it; handed to
 * the lose-weight splash page under "z13".
 */
public class WeightChange extends JSONableObject implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONDict(key = "change")
    public double change;

    @JSONDict(key = "msg")
    public String msg;
}
