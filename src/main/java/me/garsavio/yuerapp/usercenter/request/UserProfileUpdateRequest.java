/*
 * Builds a profile update from chained setters, each adding form parameters and returning this;
 * the constructor only fixes the method and path. Most setters skip null or empty strings via
 * TextUtils.isEmpty, so a blank field is left out of the request rather than cleared. Enum values
 * are sent as their ordinal, so reordering the BabyGender or UserStatus constants changes what the
 * server receives.
 */
package me.garsavio.yuerapp.usercenter.request;

import android.text.TextUtils;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.global.BabyGender;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.global.UserStatus;
import me.garsavio.yuerapp.usercenter.model.UserProfileUpdateResponse;

public final class UserProfileUpdateRequest extends ApiRequest<UserProfileUpdateResponse> {

    public UserProfileUpdateRequest() {
        setMethod(1);
        setPath("/yuer/api/v1/user_profile/");
    }

    public final UserProfileUpdateRequest setNicknamePortrait(String nickName, String protraitUrl) {
        if (!TextUtils.isEmpty(nickName)) {
            addParams("nickname", nickName);
        }
        if (!TextUtils.isEmpty(protraitUrl)) {
            addParams("portrait", protraitUrl);
        }
        return this;
    }

    public final UserProfileUpdateRequest setBabyImage(String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            addParams("baby_image", imageUrl);
        }
        return this;
    }

    /**
     * Birthday and gender are independent: pass empty text or null to leave either one out.
     */
    public final UserProfileUpdateRequest setBabyGenderAndBirthday(String birthdayString, BabyGender gender) {
        if (!TextUtils.isEmpty(birthdayString)) {
            addParams("baby_birthday", birthdayString);
        }
        if (gender != null) {
            // For example, a gender at ordinal 1 is sent as the string "1".
            addParams("baby_gender", "" + gender.ordinal());
        }
        return this;
    }

    public final UserProfileUpdateRequest setYuchanqi(String yuchanqi) {
        if (!TextUtils.isEmpty(yuchanqi)) {
            addParams("yuchanqi", yuchanqi);
        }
        return this;
    }

    /**
     * Unlike the one-argument form, the menses cycle and last date are added with no emptiness
     * check, so they go out whatever their value, including a cycle of 0.
     */
    public final UserProfileUpdateRequest setYuchanqi(String yuchanqi, String mensesDateString, int mensesCycleInt) {
        if (!TextUtils.isEmpty(yuchanqi)) {
            addParams("yuchanqi", yuchanqi);
        }
        addParams("yuejing_zhouqi", mensesCycleInt);
        addParams("yuejing_last", mensesDateString);
        return this;
    }

    /**
     * Copies a whole UserSession into parameters, so yuerUserProfile must not be null, because its
     * fields are read directly. Every call adds user_status and yuejing_zhouqi; the string fields
     * are added only when non-empty.
     */
    public final UserProfileUpdateRequest setYuerUserProfile(UserSession yuerUserProfile) {
        if (!TextUtils.isEmpty(yuerUserProfile.babyBirthday)) {
            addParams("baby_birthday", yuerUserProfile.babyBirthday);
        }
        if (yuerUserProfile.getBabyGender() != null) {
            addParams("baby_gender", "" + yuerUserProfile.getBabyGender().ordinal());
        }
        if (!TextUtils.isEmpty(yuerUserProfile.babyImage)) {
            addParams("baby_image", yuerUserProfile.babyImage);
        }
        // Compares the int userStatus with the ordinal of UserStatus.YUER, so the branch taken
        // depends on the order of that enum's constants.
        if (yuerUserProfile.userStatus == UserStatus.YUER.ordinal()) {
            if (!TextUtils.isEmpty(yuerUserProfile.babyImage)) {
                addParams("baby_image", yuerUserProfile.babyImage);
            }
        } else {
            if (!TextUtils.isEmpty(yuerUserProfile.yuchanqi)) {
                addParams("yuchanqi", yuerUserProfile.yuchanqi);
            }
        }
        addParams("user_status", yuerUserProfile.userStatus);

        if (!TextUtils.isEmpty(yuerUserProfile.yuchanqi)) {
            addParams("yuchanqi", yuerUserProfile.yuchanqi);
        }
        if (!TextUtils.isEmpty(yuerUserProfile.yuejingLast)) {
            addParams("yuejing_last", yuerUserProfile.yuejingLast);
        }
        addParams("yuejing_zhouqi", yuerUserProfile.yuejingZhouqi);
        return this;
    }

}
