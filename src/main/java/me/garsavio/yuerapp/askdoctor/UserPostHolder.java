/*
 * View holder type for user rows, adding no fields to PostViewHolder.
 */
package me.garsavio.yuerapp.askdoctor;

final class UserPostHolder extends PostViewHolder {
    UserPostHolder() {
        super();
    }
}
