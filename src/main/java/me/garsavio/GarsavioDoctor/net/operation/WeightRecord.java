package me.garsavio.GarsavioDoctor.net.operation;

import java.io.Serializable;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * A weight recorded for a lose-weight programme's tip, with its change since the last record as
 * the tip page shows it ("-0.5kg"); handed back to the tip page under "hp8".
 */
public class WeightRecord extends JSONableObject implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONDict(key = "weight")
    public String weight;

    @JSONDict(key = "change_str")
    public String changeStr;
}
