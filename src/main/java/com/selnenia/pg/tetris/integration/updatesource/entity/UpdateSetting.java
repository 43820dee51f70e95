/*
 * Maps a key/value pair of the update_setting table with a sequence-generated numeric id; it holds
 * no logic beyond accessors.
 */
package com.selnenia.pg.tetris.integration.updatesource.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A setting of the update centre (key and value), persisted in the update_setting table with ids from
 * SEQ_UPDATE_SETTING.
 */
@Entity
@Table(name = "update_setting")
public class UpdateSetting implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A primitive id reads 0 until the provider assigns the next value of SEQ_UPDATE_SETTING on
	 * persist; the annotation leaves allocationSize at its default of 50, so ids are reserved in
	 * blocks.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_UPDATE_SETTING", sequenceName = "SEQ_UPDATE_SETTING")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_UPDATE_SETTING")
	@Column(name = "id")
	private long id;

	/**
	 * Key and value are plain strings; nothing here makes keys unique.
	 */
	@Column(name = "setting_key")
	private String settingKey;

	@Column(name = "setting_value")
	private String settingValue;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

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
