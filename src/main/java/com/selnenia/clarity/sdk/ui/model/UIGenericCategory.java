package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class UIGenericCategory.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIGenericCategory extends UIBaseObject {

	/** The id. */
	@JsonProperty
	public String id;

	/** The name. */
	@JsonProperty
	public String name;

	/** The settings. */
	@JsonProperty
	public List<UIGenericSetting> settings = new ArrayList<>();

	/** The categories. */
	@JsonProperty
	public List<UIGenericCategory> categories = new ArrayList<>();

	/** The sub categories. */
	@JsonProperty
	public List<UIGenericCategory> subCategories = new ArrayList<>();

	/**
	 * Adds the generic settings.
	 *
	 * @param uiGenericSetting the ui generic setting
	 */
	public void addGenericSettings(UIGenericSetting uiGenericSetting) {
		// The list starts non-null, but Jackson or a caller can assign null to the public field,
		// so it is recreated before adding.
		if (settings == null) {
			settings = new ArrayList<>();
		}
		// Duplicates and null entries are accepted; no check is made.
		settings.add(uiGenericSetting);
	}

}
