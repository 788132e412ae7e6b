/*
 * Supplies HospitalListActivity's layout id and binds its single list fragment field by the id
 * named in the activity's @ViewBinding, passing the field's current value with the id.
 */
package me.garsavio.yuerapp.hospital.views;

import android.content.Context;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class HospitalListActivity$$Processor<T extends HospitalListActivity> extends ActivityProcessor<T> {
    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.activity_hospital_list;
    }

    @Override
    protected void bindViewsInternal(T target) {
        target.mHospitalListFragment = this.getV4Fragment(target, R.id.hospital_list_fragment, target.mHospitalListFragment);
    }
}
