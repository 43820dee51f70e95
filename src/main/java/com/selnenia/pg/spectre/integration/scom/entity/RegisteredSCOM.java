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
 * RegisteredSCOM represents the registered SCOM management server details entity. 
 * </p>
 * 
 * 
 */
@Entity
@Table(name="registered_scom")
public class RegisteredSCOM implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Generated from SEQ_REGISTERED_SCOM on insert and never updated afterwards.
     */
    @Id
	@SequenceGenerator(name="SEQ_REGISTERED_SCOM", sequenceName="SEQ_REGISTERED_SCOM")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_REGISTERED_SCOM")
	@Column(name="scom_id",
	columnDefinition="scom_id",
	insertable=true, updatable=false, nullable=false, unique=true)
	private long scom_id;
		
	@Column(name="ms_fqdn")
	private String msFqdn;
	
	/**
	 * Backs getMgFadn and setMgFadn; accessor names differ from the field name, so bean-property
	 * lookups by "mgFqdn" will not find them.
	 */
	@Column(name="mg_fqdn")
	private String mgFqdn;
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="update_time")
    private Date updateDate;
	
	/**
	 * The Java field type maps to the column ms_type.
	 */
	@Column(name="ms_type")
	private String type;

	/**
	 * @return the scom_id
	 */
	public long getScom_id() {
		return scom_id;
	}

	/**
	 * @param scom_id the scom_id to set
	 */
	public void setScom_id(long scom_id) {
		this.scom_id = scom_id;
	}

	/**
	 * @return the msFqdn
	 */
	public String getMsFqdn() {
		return msFqdn;
	}

	/**
	 * @param msFqdn the msFqdn to set
	 */
	public void setMsFqdn(String msFqdn) {
		this.msFqdn = msFqdn;
	}

	/**
	 * @return the mgFadn
	 */
	public String getMgFadn() {
		return mgFqdn;
	}

	/**
	 * @param mgFadn the mgFadn to set
	 */
	public void setMgFadn(String mgFadn) {
		this.mgFqdn = mgFadn;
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

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	
}
