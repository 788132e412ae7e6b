package me.garsavio.yuerapp.global;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One tab of a server-configured index page (circle topics, mall).
 */
public class GroupIndexTab implements Serializable {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;

    public GroupIndexTab() {
    }
}
