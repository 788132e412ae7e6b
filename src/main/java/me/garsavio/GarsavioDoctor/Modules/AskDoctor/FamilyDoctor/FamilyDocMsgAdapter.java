package me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor;

import android.content.Context;
import android.view.View;

import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;

/**
 * The messages with the family doctor; a tap on the doctor's portrait opens the family doctor's
 * page.
 */
final class FamilyDocMsgAdapter extends G7BaseAdapter {
    FamilyDocMsgAdapter(final FamilyDocMsgListFragment fragment, Context context) {
        super(context);
        setChildViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.gotoFamilyDoctor();
            }
        });
    }
}
