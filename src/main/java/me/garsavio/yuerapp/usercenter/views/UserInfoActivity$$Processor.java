/*
 * Sets up the user-info screen when its views are bound. It looks up three clickable rows and
 * sends each row's clicks to a handler on the target activity. Then it fills four display fields
 * from the layout. The layout to inflate is returned by its own method.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class UserInfoActivity$$Processor<T extends UserInfoActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(final T target) {
        // A row missing from the layout gets no listener instead of causing a crash. rowView is
        // reused for each row.
        View rowView = this.getView(target, R.id.user_profile_baby_birthday_rl, null);
        if (rowView != null) {
            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    target.onBabyBirthdaySelectClick(view);
                }
            });
        }
        rowView = this.getView(target, R.id.user_profile_photo_rl, null);
        if (rowView != null) {
            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    target.onPhotoClicked(view);
                }
            });
        }
        rowView = this.getView(target, R.id.user_profile_nickname_rl, null);
        if (rowView != null) {
            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    target.onNicknameModifyClick(view);
                }
            });
        }
        // Unlike the rows, each field passes its own current value as the fallback argument to
        // getView.
        target.mIvPhoto = this.getView(target, R.id.user_profile_photo, target.mIvPhoto);
        target.mNickname = this.getView(target, R.id.user_profile_nickname, target.mNickname);
        target.mBirthDayTitle = this.getView(target, R.id.user_info_birthday_title, target.mBirthDayTitle);
        target.mBirthDay = this.getView(target, R.id.user_info_birthday, target.mBirthDay);
    }

    @Override
    protected int layoutResource(final T target, Context context) {
        // This is the same layout named by the @ContentView annotation on UserInfoActivity.
        return R.layout.activity_user_info;
    }
}
