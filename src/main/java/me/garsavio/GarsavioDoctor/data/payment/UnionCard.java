package me.garsavio.GarsavioDoctor.data.payment;

import java.io.Serializable;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * A bank card the user paid with before: its number, and the masked number shown for it.
 */
public class UnionCard extends JSONableObject implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONDict(key = "card_num")
    private String mCardNum;

    @JSONDict(key = "card_num_mask")
    private String mCardNumMask;

    public String getCardNum() {
        return mCardNum;
    }

    public String getCardNumMask() {
        return mCardNumMask;
    }
}
