/*
 * Maps one row of service_tag_details, which holds a single service tag with a sequence-generated
 * key. The tag column matches the 7-character, unique service_tag column of Server.
 */
package com.selnenia.pg.tetris.business.provision.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name="service_tag_details")
public class ServiceTagDetailsEntity implements Serializable {
	
	private static final long serialVersionUID = -5653708523600541000L;
	
	/**
	 * Assigned from SEQ_SERVICE_TAG_DETAILS when the row is inserted and never changed by updates.
	 * Calling the setter afterwards only changes the object in memory.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_SERVICE_TAG_DETAILS", sequenceName = "SEQ_SERVICE_TAG_DETAILS")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_SERVICE_TAG_DETAILS")
	@Column(name = "serviceTagDetailsId", columnDefinition = "serviceTagDetailsId", insertable = true, updatable = false, nullable = false, unique = true)
	private long serviceTagDetailsId;
	
	/**
	 * Inserting a second row with a tag that already exists fails on the unique constraint.
	 */
	@Column(name="service_tag", length=7, unique=true)
	private String serviceTag;

	public long getServiceTagDetailsId() {
		return serviceTagDetailsId;
	}

	public void setServiceTagDetailsId(long serviceTagDetailsId) {
		this.serviceTagDetailsId = serviceTagDetailsId;
	}

	public String getServiceTag() {
		return serviceTag;
	}

	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}

}
