package me.garsavio.GarsavioYuer.data;

import java.util.List;

/**
 * One age section of the knowledge tab: from startDay (days since birth, negative before it) on,
 * its groups of keywords.
 */
public class KnowledgeAge {
    public String ageSection;
    public int startDay;
    public List<KnowledgeGroup> keywordGroups;
}
