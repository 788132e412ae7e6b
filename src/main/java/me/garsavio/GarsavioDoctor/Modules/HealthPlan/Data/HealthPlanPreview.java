package me.garsavio.GarsavioDoctor.Modules.HealthPlan.Data;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * The introduction of a health programme: title, type, picture, a line about its users, its author
 * and how far the user is (tip index of total).
 */
public class HealthPlanPreview extends JSONableObject {

    @JSONDict(key = {"title"})
    protected String mTitle;

    @JSONDict(key = {"type"})
    protected String mType;

    @JSONDict(key = {"image"})
    protected String mImageUrl;

    @JSONDict(key = {"message"})
    protected String mMessage;

    @JSONDict(key = {"author"})
    protected Author mAuthor = new Author();

    @JSONDict(key = {"tip_index"})
    protected int mTipIndex;

    @JSONDict(key = {"total"})
    protected int mTotal;

    public String getTitle() {
        return mTitle;
    }

    public String getType() {
        return mType;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getMessage() {
        return mMessage;
    }

    public Author getAuthor() {
        return mAuthor;
    }

    public int getTipIndex() {
        return mTipIndex;
    }

    public int getTotal() {
        return mTotal;
    }

    /**
     * The author of a programme: name and a line about them (e.g. their hospital).
     */
    public static class Author extends JSONableObject {

        @JSONDict(key = {"name"})
        protected String mName;

        @JSONDict(key = {"description"})
        protected String mDescription;

        public String getName() {
            return mName;
        }

        public String getDescription() {
            return mDescription;
        }
    }
}
