/*
 * Drug detail screen. The base class fetches /api/drugdetail/<id>/ as a DrugInfo, and loadViews
 * fills the name, an optional clickable price, an optional image and a rebuilt list of labelled
 * rows for each non-empty field. A separate click handler on the nearby-store view passes
 * NearbyPharmacyActivity to NV.o.
 */
package me.garsavio.GarsavioDoctor.Activities.Knowledge;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.Activities.Nearby.NearbyPharmacyActivity;
import me.garsavio.GarsavioDoctor.data.DrugInfo;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@ContentView(idStr = "activity_drug_detail_40")
@URLRegister(url = "garsavio://knowledge/drug/detail_40/")
public class DrugDetailActivity40 extends KnowledgeDetailBaseActivity {
    @ViewBinding(idStr = "drug_detail_textview_name")
    private TextView mTitleView;
    @ViewBinding(idStr = "drug_detail_webimageview_image")
    private me.garsavio.base.image.WebImageView mImageView;
    @ViewBinding(idStr = "drug_detail_textview_price")
    private TextView mPriceText;
    @ViewBinding(idStr = "drug_detail_linearlayout_content")
    private LinearLayout mContentLayout;

    @Override
    protected Class<?> getDataClass() {
        return DrugInfo.class;
    }

    @Override
    protected String getURL() {
        return String.format("/api/drugdetail/%s/", this.mId);
    }

    @Override
    protected void loadViews(Object netObject) {
        // The cast depends on getDataClass returning DrugInfo.
        DrugInfo item = (DrugInfo) netObject;

        this.mTitleView.setText(item.getChineseName());

        // The price line appears only when a price exists. " >>" is appended when a product URL is
        // present, so "12.5" with a URL reads "12.5 >>".
        if (!TextUtils.isEmpty(item.getPrice())) {
            String text = item.getPrice();
            if (!TextUtils.isEmpty(item.getProductUrl())) {
                text += " >>";
            }
            // The whole DrugInfo is kept on the view's tag next to the click listener, which
            // receives this activity.
            this.mPriceText.setTag(item);
            this.mPriceText.setText(text);
            this.mPriceText.setOnClickListener(new DrugPriceClickListener(this));
            this.mPriceText.setVisibility(View.VISIBLE);
        } else {
            // GONE hides the price and removes its space from the layout.
            this.mPriceText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getImageUrl())) {
            this.mImageView.setImageURL(item.getImageUrl(), this);
            this.mImageView.setVisibility(View.VISIBLE);
        } else {
            // With no image URL the image view is removed from the layout instead of showing an
            // empty frame.
            this.mImageView.setVisibility(View.GONE);
        }

        // Clears old rows first, so calling loadViews again does not stack duplicate rows.
        this.mContentLayout.removeAllViews();
        // Fields are appended in a fixed order under Chinese labels, and null or empty ones are
        // skipped.
        if (!TextUtils.isEmpty(item.getEffecets())) {
            this.appendKeyValueField(this.mContentLayout, "功效主治", item.getEffecets());
        }
        if (!TextUtils.isEmpty(item.getChemicals())) {
            this.appendKeyValueField(this.mContentLayout, "化学成分", item.getChemicals());
        }
        if (!TextUtils.isEmpty(item.getPharmacology())) {
            this.appendKeyValueField(this.mContentLayout, "药理作用", item.getPharmacology());
        }
        if (!TextUtils.isEmpty(item.getInteraction())) {
            this.appendKeyValueField(this.mContentLayout, "药物相互作用", item.getInteraction());
        }
        if (!TextUtils.isEmpty(item.getSideEffect())) {
            this.appendKeyValueField(this.mContentLayout, "不良反应", item.getSideEffect());
        }
        if (!TextUtils.isEmpty(item.getContrindiction())) {
            this.appendKeyValueField(this.mContentLayout, "禁忌症", item.getContrindiction());
        }
        if (!TextUtils.isEmpty(item.getStorage())) {
            this.appendKeyValueField(this.mContentLayout, "贮藏方法", item.getStorage());
        }
        if (!TextUtils.isEmpty(item.getPrecautions())) {
            this.appendKeyValueField(this.mContentLayout, "注意事项", item.getPrecautions());
        }
    }

    /**
     * Bound by id to the nearby-store view. The clicked view is not used.
     */
    @ClickResponder(idStr = "drug_detail_textview_nearby_store")
    public void viewNearbyStores(View v) {
        NV.o(this, NearbyPharmacyActivity.class);
    }
}
