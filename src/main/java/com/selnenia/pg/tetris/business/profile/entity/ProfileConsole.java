package com.selnenia.pg.tetris.business.profile.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * This hibernate POJO creates a profile console entity instance binded with the
 * corresponding database table.
 */

@Entity
@Table(name = "profile_console")
public class ProfileConsole implements Serializable {

	private static final long serialVersionUID = -5653708523600543969L;

	/**
	 * Id comes from the sequence on insert and is not updatable afterwards, so a new instance's
	 * zero id means not yet saved.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_PROFILE_CONSOLE", sequenceName = "SEQ_PROFILE_CONSOLE")
	@GeneratedValue(generator = "SEQ_PROFILE_CONSOLE", strategy = GenerationType.SEQUENCE)
	@Column(name = "console_id", unique = true, nullable = false, insertable = true, updatable = false, columnDefinition = "integer")
	private int consoleId;

	/**
	 * Address is required and limited to 128 characters; longer values fail at the database.
	 */
	@Column(name = "network_address", length = 128, nullable = false)
	private String networkAddress;
	
	public ProfileConsole() {
		super();
	}

	/**
	 * @return the consoleId
	 */
	public int getConsoleId() {
		return consoleId;
	}

	/**
	 * @param consoleId the consoleId to set
	 */
	public void setConsoleId(int consoleId) {
		this.consoleId = consoleId;
	}

	/**
	 * @return the networkAddress
	 */
	public String getNetworkAddress() {
		return networkAddress;
	}

	/**
	 * @param networkAddress the networkAddress to set
	 */
	public void setNetworkAddress(String networkAddress) {
		this.networkAddress = networkAddress;
	}
	
	
	
}
