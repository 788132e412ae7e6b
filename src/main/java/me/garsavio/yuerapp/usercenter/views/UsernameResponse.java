package me.garsavio.yuerapp.usercenter.views;

import com.a.a.a.c_2;

/**
 * Result type whose username field UsernameResponseListener shows as a toast.
 */
public final class UsernameResponse {
    @c_2(a = "username")
    public String username;
}
