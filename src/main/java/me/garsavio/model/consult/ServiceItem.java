/*
 * One service entry, either bound from JSON or built in code through its constructors. The NAME_
 * constants are string codes defined alongside it. Besides plain text fields, it can carry a
 * nested PersonalDocSection and a rate.
 */
package me.garsavio.model.consult;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

/**
 * C服务项目
 */
public final class ServiceItem extends JsonModel {
	public static final String NAME_ADD_REG = "appointment";
	public static final String NAME_BUY_MEDICINE = "buy_medicine";
	public static final String NAME_FAVOR_DOCTOR = "favor_doctor";
	public static final String NAME_FIND_DOCTOR = "find";
	public static final String NAME_GRAPH_VOLUNTEER = "graph_volunteer";
	public static final String NAME_OVERSEA = "oversea";
	public static final String NAME_PERSONAL_DOCTOR = "personal_doctor";
	public static final String NAME_QUICK_ASK = "quick_ask";
	public static final String NAME_SELF_CHECKUP = "self_checkup";

    @PrefBinding(key = "desc")
    public String mDesc;
    @PrefBinding(key = "icon")
	public String mIconUrl;
    @PrefBinding(key = "name")
	public String mName;

    /**
     * A PersonalDocSection, that is, a vertical_list of image-and-title items.
     */
    @PrefBinding(key = "extra_info")
	public PersonalDocSection mExtraInfo;

    @PrefBinding(key = "rate")
	public double mRate;
    @PrefBinding(key = "text")
	public String mText;
    @PrefBinding(key = "url")
	public String mH5Url;


	/**
	 * The no-argument form sets nothing, so every field keeps its Java default.
	 */
	public ServiceItem() {
	}

    /**
     * Passes null for desc and icon URL and 0 for rate; no constructor here sets mExtraInfo or
     * mH5Url, so both stay null.
     */
    public ServiceItem(final String name, final String text) {
		this(name, text, null, null, 0);
	}

    public ServiceItem(final String name, final String text, final String desc, final String urlIcon, final double rate) {
		this.mName = name;
		this.mText = text;
		this.mDesc = desc;
		this.mIconUrl = urlIcon;
		this.mRate = rate;
	}
}
