/*
 * One image in a HomeSection, with an image address and the action address it points to.
 */
package me.garsavio.yuerapp.services.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class HomeSectionImage implements Serializable {
    @SerializedName("image_url")
    public String imageUrl;

    @SerializedName("action_url")
    public String actionUrl;

    /**
     * Back-reference to the owning section, assigned in the constructor; being non-transient, it
     * is written along with the image under Java serialization.
     */
    final HomeSection section;

    public HomeSectionImage(HomeSection section) {
        this.section = section;
    }

}
