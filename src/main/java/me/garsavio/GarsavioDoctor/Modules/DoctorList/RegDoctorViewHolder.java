package me.garsavio.GarsavioDoctor.Modules.DoctorList;

import me.garsavio.model.c.doctor.DoctorProfile;

/**
 * A doctor row of the list for clinic bookings, with that service's price.
 */
public class RegDoctorViewHolder extends DoctorItemViewHolder {

    @Override
    protected int getServicePrice(DoctorProfile item) {
        return item.mAddRegService == null ? -1 : item.mAddRegService.mPrice;
    }
}
