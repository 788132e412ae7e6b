package me.garsavio.GarsavioYuer.common;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * One titled section of a knowledge keyword's detail.
 */
public class KnowledgeDetailItem extends JSONableObject {
    @JSONDict(key = {"title"})
    public String title;
    @JSONDict(key = {"content"})
    public String content;
}
