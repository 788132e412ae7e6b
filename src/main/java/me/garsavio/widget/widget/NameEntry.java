/*
 * Serializable holder of a name, a capital string and an ordering number.
 */
package me.garsavio.widget.widget;

import java.io.Serializable;

public final class NameEntry implements Serializable {

	private String mName;
	private String mCapital;
	private int mNameOrder;


	/**
	 * Trims the name and the capital, so null arguments throw; the setters store their values
	 * without trimming.
	 */
	public NameEntry(String name, String capital, int nameOrder) {
		this.mName = name.trim();
		this.mCapital = capital.trim();
		this.mNameOrder = nameOrder;
	}

	public String getCapital() {
		return mCapital;
	}

	public String getName() {
		return mName;
	}

	public int getNameOrder() {
		return mNameOrder;
	}

	public void setCapital(String capital) {
		mCapital = capital;
	}

	public void setName(String name) {
		mName = name;
	}

	public void setNameOrder(int nameOrder) {
		mNameOrder = nameOrder;
	}
}
