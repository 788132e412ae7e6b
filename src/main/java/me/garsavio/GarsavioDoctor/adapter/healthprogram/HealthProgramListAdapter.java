package me.garsavio.GarsavioDoctor.adapter.healthprogram;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.garsavio.G7Annotation.Adapter.GroupedAdapter;
import me.garsavio.GarsavioDoctor.data.program.HealthProgram;
import me.garsavio.GarsavioDoctor.Utility.UrlIntentResolver;

/**
 * The health programmes, one title a row; a row opens the programme's description.
 */
public class HealthProgramListAdapter extends GroupedAdapter<HealthProgram> {
    public HealthProgramListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getItemView(final HealthProgram item, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(item.getTitle());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = parent.getContext();
                context.startActivity(UrlIntentResolver.jumpHealthProgram(context,
                        "/webapp/health_program/" + item.getId() + "/desc/", item));
            }
        });
        return convertView;
    }
}
