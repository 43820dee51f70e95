package com.selnenia.pg.tetris.chassis.business.api;

import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.ModInfo;

/**
 * Flat copy of a chassis module row, with health filled in when the source leaves it blank.
 */
public class ModInfoEntity {
	protected String module;
	protected String presence;
	protected String pwrState;
	protected String health;
	protected String svcTag;
	protected String name;
	protected boolean managed;

	/**
	 * Gets the value of the module property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getModule() {
		return module;
	}

	/**
	 * Sets the value of the module property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setModule(String value) {
		this.module = value;
	}

	/**
	 * Gets the value of the presence property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPresence() {
		return presence;
	}

	/**
	 * Sets the value of the presence property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPresence(String value) {
		this.presence = value;
	}

	/**
	 * Gets the value of the pwrState property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPwrState() {
		return pwrState;
	}

	/**
	 * Sets the value of the pwrState property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPwrState(String value) {
		this.pwrState = value;
	}

	/**
	 * Gets the value of the health property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHealth() {
		return health;
	}

	/**
	 * Sets the value of the health property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHealth(String value) {
		this.health = value;
	}

	/**
	 * Gets the value of the svcTag property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSvcTag() {
		return svcTag;
	}

	/**
	 * Sets the value of the svcTag property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSvcTag(String value) {
		this.svcTag = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isManaged() {
		return managed;
	}

	public void setManaged(boolean managed) {
		this.managed = managed;
	}

	/**
	 * Returns null for null input; name always repeats the module value.
	 */
	public static ModInfoEntity fromRacadmModInfo(ModInfo im) {
		ModInfoEntity modInfo = null;
		if (im != null) {
			modInfo = new ModInfoEntity();
			modInfo.module = im.getModule();
			modInfo.presence = im.getPresence();
			modInfo.pwrState = im.getPwrState();
			modInfo.svcTag = im.getSvcTag();
			modInfo.health = im.getHealth();
			modInfo.name = im.getModule();

			// Health is derived only when the module is named and health is null, blank or "N/A"
			// in any case.
			if (im.getModule() != null) {
				if (im.getHealth() == null || im.getHealth().trim().isEmpty() || im.getHealth().equalsIgnoreCase("N/A")) {
					// An absent module, or one whose presence is null, is always "N/A".
					if (im.getPresence() != null && im.getPresence().equalsIgnoreCase("present")) {
						// determine health based on pwrState
						if (im.getPwrState() != null && im.getPwrState().startsWith("Failed")) {
							modInfo.setHealth("Not OK");
							modInfo.setPwrState("Failed");
						} else if (im.getPwrState() != null && im.getPwrState().equalsIgnoreCase("n/a")) {
							modInfo.setHealth("N/A");
						} else {
							// Any other power state, null included, counts as healthy.
							modInfo.setHealth("OK");
						}
					} else {
						modInfo.setHealth("N/A");
					}
				}
			}
		}
		return modInfo;
	}

}
