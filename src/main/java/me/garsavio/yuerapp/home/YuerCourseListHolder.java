/*
 * Draws one CourseItem row from the cell_yuer_course_item layout. The item's image is loaded into
 * the image view with Picasso, and its title and summary go into the two text views. The view
 * fields are filled by the generated processor from the same ids.
 */
package me.garsavio.yuerapp.home;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.g7anno.annotation.ViewBinding;

public class YuerCourseListHolder extends G7ViewHolder<CourseItem> {

    @ViewBinding(id = R.id.cell_course_iv_image)
    ImageView mImage;
    @ViewBinding(id = R.id.cell_course_tv_title)
    TextView mTitle;
    @ViewBinding(id = R.id.cell_course_tv_content)
    TextView mContent;

    @Override
    public int getViewLayout(CourseItem object) {
        return R.layout.cell_yuer_course_item;
    }

    @Override
    protected void setData(Context context, CourseItem data) {
        // The default thumbnail shows until the image arrives. Picasso cancels any earlier request
        // into the same ImageView, so a recycled row does not end up showing an old image.
        Picasso.with(context).load(data.image).placeholder(R.drawable.default_thumb).into(mImage);
        mTitle.setText(data.title);
        mContent.setText(data.summary);
    }
}
