/*
 * Finds the five views of a similar-question row inside the row view and stores them on the
 * holder. The ids match the holder's @ViewBinding annotations.
 */
package me.garsavio.yuerapp.encyclopaedia.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class EncyclopaediaDetailViewHolder$$Processor<T extends EncyclopaediaDetailViewHolder> extends GeneralProcessor<T> {
    @Override
    protected void bindViewsInternal(T t, View view) {
        t.question = getView(view, R.id.question, t.question);
        t.answererImage = getView(view, R.id.question_answerer_image, t.answererImage);
        t.answererName = getView(view, R.id.question_answerer_name, t.answererName);
        t.answererTitle = getView(view, R.id.question_answerer_title, t.answererTitle);
        t.answer = getView(view, R.id.question_answer_content, t.answer);
    }
}
