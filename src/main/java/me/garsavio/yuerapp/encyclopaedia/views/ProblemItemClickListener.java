/*
 * Opens ProblemDetailActivity for the WikiProblem under a tapped list row, passing its id as the
 * string extra "f1". A row whose item is null starts nothing.
 */
package me.garsavio.yuerapp.encyclopaedia.views;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.encyclopaedia.model.WikiProblem;

final class ProblemItemClickListener implements AdapterView.OnItemClickListener {
    final EncyclopaediaDetailFragment fragment;

    ProblemItemClickListener(EncyclopaediaDetailFragment encyclopaediaDetailFragment) {
        this.fragment = encyclopaediaDetailFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        WikiProblem wikiProblem = (WikiProblem) adapterView.getItemAtPosition(position);
        if (wikiProblem != null) {
            // Concatenating with "" turns the id into its decimal string, so id 42 is sent as
            // "42".
            new IntentEx(this.fragment.getActivity(), ProblemDetailActivity.class).putKeyValueExtras("f1", "" + wikiProblem.id).startActivity(this.fragment.getActivity());
        }
    }
}
