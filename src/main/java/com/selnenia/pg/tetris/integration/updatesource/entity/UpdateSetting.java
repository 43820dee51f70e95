package com.selnenia.pg.tetris.integration.updatesource.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A setting of the update centre (key and value), persisted in the update_setting table: one row per key, which
 * UpdateSettingDAO stores again on each change.
 */
@Entity
@Table(name = "update_setting")
public class UpdateSetting implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "setting_key")
	private String settingKey;

	@Column(name = "setting_value")
	private String settingValue;

	public String getSettingKey() {
		return settingKey;
	}

	public void setSettingKey(String settingKey) {
		this.settingKey = settingKey;
	}

	public String getSettingValue() {
		return settingValue;
	}

	public void setSettingValue(String settingValue) {
		this.settingValue = settingValue;
	}
}
