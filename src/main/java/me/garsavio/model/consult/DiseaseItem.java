/*
 * LinkItem subclass whose only addition is the TYPE constant disease.
 */
package me.garsavio.model.consult;

public class DiseaseItem extends LinkItem {
	private static final long serialVersionUID = 1L;

	public static final String TYPE = "disease";

}
