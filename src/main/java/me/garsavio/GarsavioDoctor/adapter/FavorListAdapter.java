package me.garsavio.GarsavioDoctor.adapter;

import android.content.Context;

import me.garsavio.GarsavioDoctor.data.DiseaseFavor;
import me.garsavio.GarsavioDoctor.data.PediaFavor;
import me.garsavio.GarsavioDoctor.holder.favor.DiseaseViewHolder;
import me.garsavio.GarsavioDoctor.holder.favor.PediaViewHolder;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;

/**
 * List of favourite diseases or encyclopaedia pages.
 */
public class FavorListAdapter extends G7BaseAdapter {
    public FavorListAdapter(Context context) {
        super(context);
        setHolderForObject(DiseaseFavor.class, DiseaseViewHolder.class);
        setHolderForObject(PediaFavor.class, PediaViewHolder.class);
    }
}
