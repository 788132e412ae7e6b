package me.garsavio.GarsavioDoctor.net.operation;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * One row of a lose-weight programme's ranking: the place, the member's name and icon, the weight
 * lost as a signed text ("-2.5kg" lost, "+0.5kg" gained) and whether the row is this device's.
 */
public class RankingItem extends JSONableObject {
    @JSONDict(key = "rank")
    public int rank;

    @JSONDict(key = "nickname")
    public String nickname;

    @JSONDict(key = "icon")
    public String icon;

    @JSONDict(key = "lost_weight")
    public String lostWeight;

    @JSONDict(key = "is_mine")
    public boolean isMine;
}
