package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class UIGenericSetting.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIGenericSetting extends UIBaseObject {

	/** The id. */
	@JsonProperty
	public String id;

	/** The name. */
	@JsonProperty
	public String name;

	/** The value. */
	@JsonProperty
	public UIGenericSettingOption value;

	/** The type. */
	@JsonProperty
	public String type;

	/** The readonly. */
	@JsonProperty
	public boolean readonly;

	/** The is editable. */
	@JsonProperty
	public boolean isEditable;

	/** The options. */
	@JsonProperty
	public List<UIGenericSettingOption> options = new ArrayList<UIGenericSettingOption>();

	/** The sub settings. */
	@JsonProperty
	public List<UIGenericSetting> subSettings = new ArrayList<>();

	/**
	 * Adds the options.
	 *
	 * @param uiGenericSettingOption the ui generic setting option
	 */
	public void addOptions(UIGenericSettingOption uiGenericSettingOption) {
		// The public options field may have been set to null by deserialization or a caller, so a
		// fresh list is made before adding.
		if (options == null) {
			options = new ArrayList<>();
		}
		// Options are appended in call order with no duplicate or null check.
		options.add(uiGenericSettingOption);
	}

}
