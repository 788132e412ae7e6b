package me.garsavio.GarsavioDoctor.Modules.DoctorList;

import me.garsavio.model.c.doctor.DoctorProfile;

/**
 * A doctor row of the family doctor list, with the weekly price.
 */
public class FamilyDocViewHolder extends DoctorItemViewHolder {

    @Override
    protected int getServicePrice(DoctorProfile item) {
        return item.mHomeDocService == null ? -1 : item.mHomeDocService.mPrice.weekPrice;
    }
}
