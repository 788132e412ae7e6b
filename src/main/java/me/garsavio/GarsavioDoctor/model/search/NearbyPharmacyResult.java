package me.garsavio.GarsavioDoctor.model.search;

/**
 * A search section offering the nearby pharmacies.
 */
public class NearbyPharmacyResult extends BaseResult {
}
