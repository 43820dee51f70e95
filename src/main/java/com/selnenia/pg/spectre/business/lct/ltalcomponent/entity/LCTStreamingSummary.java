/*
 * JPA entity for rows of the lct_streaming_details table. Each row has a sequence-generated id
 * plus a service tag, a server status and a creation time, and the class exposes them through
 * plain getters and setters with no logic of their own.
 */
package com.selnenia.pg.spectre.business.lct.ltalcomponent.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The persistent class for the lct_streaming_details database table.
 * 
 */

@Entity
@Table(name = "lct_streaming_details")
public class LCTStreamingSummary {

  private static final long serialVersionUID = 1L;

  /**
   * The id is drawn from the database sequence SEQ_LCT_STREAMING_DETAILS when the row is inserted
   * and is never updated afterwards. Because the field is a primitive long, a new instance reads 0
   * until the provider assigns a value.
   */
  @Id
  @SequenceGenerator(name = "SEQ_LCT_STREAMING_DETAILS", sequenceName = "SEQ_LCT_STREAMING_DETAILS")
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_LCT_STREAMING_DETAILS")
  @Column(name = "lct_streaming_details_id", columnDefinition = "lct_streaming_details_id", insertable = true,
  updatable = false, nullable = false, unique = true)
  private long lctStreamingDetailsId;

  @Column(name = "lct_streaming_serverice_tag")
  private String lctStreamingServericeTag;

  @Column(name = "lct_streaming_server_status")
  private String lctStreamingServerStatus;

  /**
   * The setter keeps the caller's Date reference as given, so later changes to that Date object
   * show through this entity.
   */
  @Column(name = "lct_streaming_creation_time")
  private Date lctStreamingCreationTime;

  /**
   * JPA needs this no-argument constructor to create instances for rows it reads from the table.
   */
  public LCTStreamingSummary() {
    super();
  }

  public long getLctStreamingDetailsId() {
    return lctStreamingDetailsId;
  }

  public void setLctStreamingDetailsId(long lctStreamingDetailsId) {
    this.lctStreamingDetailsId = lctStreamingDetailsId;
  }

  public String getLctStreamingServericeTag() {
    return lctStreamingServericeTag;
  }

  public void setLctStreamingServericeTag(String lctStreamingServericeTag) {
    this.lctStreamingServericeTag = lctStreamingServericeTag;
  }

  public String getLctStreamingServerStatus() {
    return lctStreamingServerStatus;
  }

  public void setLctStreamingServerStatus(String lctStreamingServerStatus) {
    this.lctStreamingServerStatus = lctStreamingServerStatus;
  }

  public Date getLctStreamingCreationTime() {
    return lctStreamingCreationTime;
  }

  public void setLctStreamingCreationTime(Date lctStreamingCreationTime) {
    this.lctStreamingCreationTime = lctStreamingCreationTime;
  }

}
