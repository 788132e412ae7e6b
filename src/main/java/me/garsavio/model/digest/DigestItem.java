/*
 * Plain holder for one post's fields, filled by DigestListRequest; any field may be null.
 */
package me.garsavio.model.digest;

public final class DigestItem {
    public String nick;
    public String portrait;
    public String content;
    public String picture;
}
