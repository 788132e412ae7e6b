package me.garsavio.yuerapp.encyclopaedia.views;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.encyclopaedia.model.WikiProblem;

/**
 * Shows one WikiProblem row: the question, the doctor's image, name and title, and the answer. The
 * question and answer are parsed as HTML, so the font tags added by the fragment show as colored
 * text. An empty string or null is shown as "".
 */
public class EncyclopaediaDetailViewHolder extends G7ViewHolder<WikiProblem> {
    @ViewBinding(id = R.id.question_answer_content)
    TextView answer;
    @ViewBinding(id = R.id.question_answerer_image)
    RoundedImageView answererImage;
    @ViewBinding(id = R.id.question_answerer_name)
    TextView answererName;
    @ViewBinding(id = R.id.question_answerer_title)
    TextView answererTitle;
    @ViewBinding(id = R.id.question)
    TextView question;

    @Override
    public int getViewLayout(WikiProblem item) {
        return R.layout.view_encyclopaedia_detail_item;
    }

    @Override
    protected void setData(Context context, WikiProblem data) {
        this.question.setText(!TextUtils.isEmpty(data.ask) ? Html.fromHtml(data.ask) : "");
        // data.doctor must be non-null, because its fields are read without a check.
        this.answererImage.setImageURL(data.doctor.image, context);
        this.answererName.setText(!TextUtils.isEmpty(data.doctor.name) ? data.doctor.name : "");
        this.answererTitle.setText(!TextUtils.isEmpty(data.doctor.title) ? data.doctor.title : "");
        this.answer.setText(!TextUtils.isEmpty(data.answer) ? Html.fromHtml(data.answer) : "");
    }
}
