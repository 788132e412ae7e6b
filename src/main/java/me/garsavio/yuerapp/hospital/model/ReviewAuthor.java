/*
 * Gson model of a review's author, nested in HospitalReview under created_by, with id, nickname,
 * portrait, title and hospital strings.
 */
package me.garsavio.yuerapp.hospital.model;

import com.google.gson.annotations.SerializedName;

public final class ReviewAuthor {
    @SerializedName(value = "hospital")
    public String hospital;

    @SerializedName(value = "id")
    public String id;

    @SerializedName(value = "nickname")
    public String nickname;

    @SerializedName(value = "portrait")
    public String portrait;

    @SerializedName(value = "title")
    public String title;
}
