package me.garsavio.GarsavioDoctor.Modules.DoctorList;

import me.garsavio.model.c.doctor.DoctorProfile;

/**
 * A doctor row of the list for text asks, with that service's price.
 */
public class GraphAskViewHolder extends DoctorItemViewHolder {

    @Override
    protected int getServicePrice(DoctorProfile item) {
        return item.mGraphService == null ? -1 : item.mGraphService.mPrice;
    }
}
