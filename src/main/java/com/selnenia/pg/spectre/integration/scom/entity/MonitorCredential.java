package com.selnenia.pg.spectre.integration.scom.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * <p>
 * MonitorCredential represents the monitoring credential entity. 
 * </p>
 * 
 * 
 */
@Entity
@Table(name="monitor_credential")
public class MonitorCredential implements Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * The id comes from the SEQ_MONITOR_CREDENTIAL sequence on insert and the column is not
     * updatable, so a value set later by setCredential_id is not written back.
     */
    @Id
	@SequenceGenerator(name="SEQ_MONITOR_CREDENTIAL", sequenceName="SEQ_MONITOR_CREDENTIAL")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_MONITOR_CREDENTIAL")
	@Column(name="credential_id",
	columnDefinition="credential_id",
	insertable=true, updatable=false, nullable=false, unique=true)    
    private long credential_id;
		
	/**
	 * The Java field paramString maps to the column parameterXml; queries written against the
	 * field name and native SQL must use different names.
	 */
	@Column(name="parameterXml")
	private String paramString;
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="update_time")
    private Date updateDate;

	/**
	 * @return the credential_id
	 */
	public long getCredential_id() {
		return credential_id;
	}

	/**
	 * @param credential_id the credential_id to set
	 */
	public void setCredential_id(long credential_id) {
		// Changing the id of a managed instance does not change the stored key, since the column
		// is marked updatable=false.
		this.credential_id = credential_id;
	}

	/**
	 * @return the paramString
	 */
	public String getParamString() {
		return paramString;
	}

	/**
	 * @param paramString the paramString to set
	 */
	public void setParamString(String paramString) {
		this.paramString = paramString;
	}

	/**
	 * @return the updateDate
	 */
	public Date getUpdateDate() {
		return updateDate;
	}

	/**
	 * @param updateDate the updateDate to set
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}


	
}
