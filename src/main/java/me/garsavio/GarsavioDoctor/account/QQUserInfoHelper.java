package me.garsavio.GarsavioDoctor.account;

import org.json.JSONObject;

/**
 * The QQ profile (nickname, figure_url) of a QQ account, as the QQ sign-in service gives it. The
 * sign-in service is not rebuilt here (the QQ SDK is a stand-in), so no profile is known and the
 * caller keeps the account as it is.
 */
public class QQUserInfoHelper {
    public static JSONObject getUserInfoByOpenId(String username) {
        return null;
    }
}
