/*
 * Posts profile changes to the personal info endpoint. It sends the nickname and the image URL,
 * but only the ones that are non-empty.
 */
package me.garsavio.model.network;

import android.text.TextUtils;

import java.util.ArrayList;

import me.garsavio.model.f.request.AbstractPostRequest;

/**
 * 更新昵称 头像
 */
public final class PersonalInfoRequest extends AbstractPostRequest{
    private String nickname;
    private String photoUrl;

    public PersonalInfoRequest(String nickname, String url, OperationCallback callback) {
        super(callback);
        this.nickname = nickname;
        this.photoUrl = url;
    }

    @Override
    public final String buildUrlQuery() {
        return "/api/v4/personal_info";
    }

    @Override
    protected final String[] getPostData() {
        // When both values are empty the body is an empty array. For example, nickname "abc" with
        // a null URL gives ["nick_name", "abc"].
        ArrayList fields = new ArrayList();
        if (!TextUtils.isEmpty(this.nickname)){
            fields.add("nick_name");
            fields.add(nickname);
        }
        if (!TextUtils.isEmpty(this.photoUrl)){
            fields.add("image");
            fields.add(this.photoUrl);
        }
        return (String[])fields.toArray(new String[0]);
    }
}
