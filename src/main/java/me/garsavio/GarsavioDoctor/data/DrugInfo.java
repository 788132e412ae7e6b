package me.garsavio.GarsavioDoctor.data;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * A drug's detail (/api/drugdetail/{id}/).
 */
public class DrugInfo extends JSONableObject {
    @JSONDict(key = "name")
    private String mChineseName;
    @JSONDict(key = "price")
    private String mPrice;
    @JSONDict(key = "product_url")
    private String mProductUrl;
    @JSONDict(key = "image")
    private String mImageUrl;
    @JSONDict(key = "effects")
    private String mEffects;
    @JSONDict(key = "chemicals")
    private String mChemicals;
    @JSONDict(key = "pharmacology")
    private String mPharmacology;
    @JSONDict(key = "interaction")
    private String mInteraction;
    @JSONDict(key = "side_effect")
    private String mSideEffect;
    @JSONDict(key = "contraindication")
    private String mContraindication;
    @JSONDict(key = "storage")
    private String mStorage;
    @JSONDict(key = "precautions")
    private String mPrecautions;

    public String getChineseName() {
        return mChineseName;
    }

    public String getPrice() {
        return mPrice;
    }

    public String getProductUrl() {
        return mProductUrl;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getEffecets() {
        return mEffects;
    }

    public String getChemicals() {
        return mChemicals;
    }

    public String getPharmacology() {
        return mPharmacology;
    }

    public String getInteraction() {
        return mInteraction;
    }

    public String getSideEffect() {
        return mSideEffect;
    }

    public String getContrindiction() {
        return mContraindication;
    }

    public String getStorage() {
        return mStorage;
    }

    public String getPrecautions() {
        return mPrecautions;
    }
}
