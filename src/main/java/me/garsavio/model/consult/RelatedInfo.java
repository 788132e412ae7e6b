/*
 * Gathers related content from one JSONObject: an optional disease digest, an optional info
 * channel, a list of similar problems and a list of doctor recommendations, each parsed from its
 * own key.
 */
package me.garsavio.model.consult;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RelatedInfo {
    private InfoChannel mChannelInfo;
    private ArrayList<NewsItem> mRecommendsList;
    private DiseaseDigest mRelatedDisease;
    private ArrayList<SimilarProblem> mSimilarProblemList;

    public RelatedInfo() {
        super();
    }

    /**
     * Each part is optional. A missing object leaves its field unset, and a missing array leaves
     * an empty list.
     */
    public final me.garsavio.model.consult.RelatedInfo fromJSONObject(JSONObject json) {
        int recommendIndex;
        try {
            recommendIndex = 0;
            JSONObject diseaseJson = json.optJSONObject("disease");
            if(diseaseJson != null) {
                this.mRelatedDisease = new DiseaseDigest();
                this.mRelatedDisease.fromJSONObject(diseaseJson);
            }

            JSONObject channelJson = json.optJSONObject("info_channel");
            if(channelJson != null) {
                this.mChannelInfo = new InfoChannel();
                this.mChannelInfo.fromJSONObject(channelJson);
            }

            // Each list is created before its array is read, so after a normal parse both list
            // getters return non-null lists.
            this.mSimilarProblemList = new ArrayList<>();
            JSONArray similarProblems = json.optJSONArray("similar_problems");
            if(similarProblems != null) {
                int i = 0;
                while(i < similarProblems.length()) {
                    // getJSONObject throws when an entry is not an object. The catch logs it and
                    // returns this with lists filled only up to that entry, and a failure here
                    // leaves mRecommendsList unset.
                    JSONObject problemJson = similarProblems.getJSONObject(i);
                    SimilarProblem problem = new SimilarProblem();
                    problem.fromJSONObject(problemJson);
                    this.mSimilarProblemList.add(problem);
                    ++i;
                }
            }

            this.mRecommendsList = new ArrayList<>();
            JSONArray recommends = json.optJSONArray("doctor_recommends");
            // Without doctor_recommends the method returns early, with mRecommendsList already an
            // empty list.
            if(recommends == null) {
                return this;
            }

            while(recommendIndex < recommends.length()) {
                JSONObject recommendJson = recommends.getJSONObject(recommendIndex);
                NewsItem recommend = new NewsItem();
                recommend.fromJSONObject(recommendJson);
                this.mRecommendsList.add(recommend);
                ++recommendIndex;
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        return this;
    }

    public final InfoChannel getChannelInfo() {
        return this.mChannelInfo;
    }

    public final ArrayList<NewsItem> getRecommendsList() {
        return this.mRecommendsList;
    }

    public final DiseaseDigest getRelatedDisease() {
        return this.mRelatedDisease;
    }

    public final ArrayList<SimilarProblem> getSimilarProblemList() {
        return this.mSimilarProblemList;
    }
}
