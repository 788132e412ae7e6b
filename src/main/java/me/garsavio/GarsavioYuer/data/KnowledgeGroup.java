package me.garsavio.GarsavioYuer.data;

import java.util.List;

public class KnowledgeGroup {
    public String groupName;
    public List<String> keyWords;
}
