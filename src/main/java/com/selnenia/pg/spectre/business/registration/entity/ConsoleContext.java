package com.selnenia.pg.spectre.business.registration.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The console context will be created across the SCVMM , SCOM and SCCM Consoles.
 * This will have the SCVMM instance Version , Type, etc.,
 * This will get refer to the RegisteredSCVMM .
 */

@Entity
@Table( name="console_context")
public class ConsoleContext implements Serializable
{
	/**
	 * Required because the entity implements Serializable; changing it breaks reading previously
	 * serialized instances.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The key is drawn from SEQ_CONSOLE_CONTEXT on insert and cannot be changed afterwards because
	 * the column is not updatable.
	 */
	@Id
	@SequenceGenerator(name="SEQ_CONSOLE_CONTEXT",sequenceName="SEQ_CONSOLE_CONTEXT")
	@GeneratedValue(strategy=GenerationType.SEQUENCE,generator="SEQ_CONSOLE_CONTEXT")
	@Column(columnDefinition="console_context_id",name="console_context_id",insertable=true,updatable=false,nullable=false, unique=true)
	private Long consoleContextId;

	/** Type of the console . Values can be SCOM/SCCM/SCVMM. */
	@Column(name="console_type")
	private String consoleType;

	/** Version of the console .*/
	@Column(name="console_version")
	private String consoleVersion;

	public Long getConsoleContextId() {
		return consoleContextId;
	}

	/**
	 * The persistence provider normally fills this from the sequence, so callers rarely need to
	 * set it themselves.
	 */
	public void setConsoleContextId(Long consoleContextId) {
		this.consoleContextId = consoleContextId;
	}

	public String getConsoleType() {
		return consoleType;
	}

	public void setConsoleType(String consoleType) {
		this.consoleType = consoleType;
	}

	public String getConsoleVersion() {
		return consoleVersion;
	}

	public void setConsoleVersion(String consoleVersion) {
		this.consoleVersion = consoleVersion;
	}


}
