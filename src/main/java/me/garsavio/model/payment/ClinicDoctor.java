/*
 * Describes a doctor at a clinic, with id, name, portrait image, clinic number and a message bound
 * from JSON.
 */
package me.garsavio.model.payment;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class ClinicDoctor extends JsonModel {
	/**
	 * Has no PrefBinding, so it is never filled from JSON and must be assigned by code.
	 */
	public String clinicName;
	@PrefBinding(key = "clinic_no")
	public int clinicNo;
	@PrefBinding(key = "doctor_id")
	public String id;
	@PrefBinding(key = "msg")
	public String msg;
	@PrefBinding(key = "doctor_name")
	public String name;
	@PrefBinding(key = "image")
	public String portrait;
}
