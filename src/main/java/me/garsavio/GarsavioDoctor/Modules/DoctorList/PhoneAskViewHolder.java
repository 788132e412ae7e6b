package me.garsavio.GarsavioDoctor.Modules.DoctorList;

import me.garsavio.model.c.doctor.DoctorProfile;

/**
 * A doctor row of the list for phone asks, with that service's price.
 */
public class PhoneAskViewHolder extends DoctorItemViewHolder {

    @Override
    protected int getServicePrice(DoctorProfile item) {
        return item.mTelephoneService == null ? -1 : item.mTelephoneService.mPrice;
    }
}
