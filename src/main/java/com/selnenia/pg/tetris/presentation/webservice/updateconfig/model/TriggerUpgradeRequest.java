package com.selnenia.pg.tetris.presentation.webservice.updateconfig.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.griddataservice.ws.RequestRowData;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Trigger Update For Job  
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"jobName", "jobDesc", "scheduleTime", "updateMethod", "allowDowngrade", "sourceId",
    "updatableGroups", "consoleContextParam", "hotfixShareUpdatePath", "connectionProfileId"})
@XmlRootElement(name = "triggerUpgradeRequest")
public class TriggerUpgradeRequest {

  // Required elements are emitted even when null; jobName, jobDesc, updateMethod and
  // consoleContextParam must be set for a request the schema accepts.
  @XmlElement(required = true)
  protected String jobName;
  @XmlElement(required = true)
  protected String jobDesc;
  // Required but nillable: a null schedule is still written, as an element marked xsi:nil, rather
  // than omitted.
  @XmlElement(required = true, nillable = true)
  protected JobSchedule scheduleTime;
  @XmlElement(required = true)
  protected UpdateMethod updateMethod;
  // Primitive fields can never be null, so they are always marshalled: an unset allowDowngrade is
  // sent as false and an unset sourceId as 0.
  protected boolean allowDowngrade;
  protected long sourceId;
  // Nillable list entries: a null item inside the list is written as a nil element, so readers of
  // this list should expect null elements.
  @XmlElement(nillable = true)
  protected List<RequestRowData> updatableGroups;
  @XmlElement(required = true)
  protected ConsoleParameters consoleContextParam;
  // Optional fields with no required flag; a null value omits the element entirely, which is how
  // an unset connectionProfileId differs from 0.
  protected String hotfixShareUpdatePath;
  protected Long connectionProfileId;

  /**
   * Gets the value of the jobName property.
   * 
   * @return possible object is {@link String }
   */
  public String getJobName() {
    return jobName;
  }

  /**
   * Sets the value of the jobName property.
   * 
   * @param value allowed object is {@link String }
   */
  public void setJobName(final String value) {
    this.jobName = value;
  }

  /**
   * Gets the value of the jobDesc property.
   * 
   * @return possible object is {@link String }
   */
  public String getJobDesc() {
    return jobDesc;
  }

  /**
   * Sets the value of the jobDesc property.
   * 
   * @param value allowed object is {@link String }
   */
  public void setJobDesc(final String value) {
    this.jobDesc = value;
  }

  /**
   * Gets the value of the scheduleTime property.
   * 
   * @return possible object is {@link JobSchedule }
   */
  public JobSchedule getScheduleTime() {
    return scheduleTime;
  }

  /**
   * Sets the value of the scheduleTime property.
   * 
   * @param value allowed object is {@link JobSchedule }
   */
  public void setScheduleTime(final JobSchedule value) {
    this.scheduleTime = value;
  }

  /**
   * Gets the value of the updateMethod property.
   * 
   * @return possible object is {@link UpdateMethod }
   */
  public UpdateMethod getUpdateMethod() {
    return updateMethod;
  }

  /**
   * Sets the value of the updateMethod property.
   * 
   * @param value allowed object is {@link UpdateMethod }
   */
  public void setUpdateMethod(final UpdateMethod value) {
    this.updateMethod = value;
  }

  /**
   * Gets the value of the allowDowngrade property.
   * 
   */
  public boolean isAllowDowngrade() {
    return allowDowngrade;
  }

  /**
   * Sets the value of the allowDowngrade property.
   * 
   */
  public void setAllowDowngrade(final boolean value) {
    this.allowDowngrade = value;
  }

  /**
   * Gets the value of the sourceId property.
   * 
   */
  public long getSourceId() {
    return sourceId;
  }

  /**
   * Sets the value of the sourceId property.
   * 
   */
  public void setSourceId(final long value) {
    this.sourceId = value;
  }

  /**
   * Gets the value of the updatableGroups property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot.
   * Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
   * for the updatableGroups property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getUpdatableGroups().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link RequestRowData }
   * 
   * 
   */
  public List<RequestRowData> getUpdatableGroups() {
    // Lazy creation means this getter never returns null, even after unmarshalling a message with
    // no updatableGroups, so callers can add to it directly. Calling it on a request that had no
    // list makes the list exist but stay empty.
    if (updatableGroups == null) {
      updatableGroups = new ArrayList<>();
    }
    return this.updatableGroups;
  }

  /**
   * Gets the value of the consoleContextParam property.
   * 
   * @return possible object is {@link ConsoleParameters }
   */
  public ConsoleParameters getConsoleContextParam() {
    return consoleContextParam;
  }

  /**
   * Sets the value of the consoleContextParam property.
   * 
   * @param value allowed object is {@link ConsoleParameters }
   */
  public void setConsoleContextParam(final ConsoleParameters value) {
    this.consoleContextParam = value;
  }

  /**
   * Gets the value of the hotfixShareUpdatePath property.
   * 
   * @return possible object is {@link String }
   */
  public String getHotfixShareUpdatePath() {
    return hotfixShareUpdatePath;
  }

  /**
   * Sets the value of the hotfixShareUpdatePath property.
   * 
   * @param value allowed object is {@link String }
   */
  public void setHotfixShareUpdatePath(final String value) {
    this.hotfixShareUpdatePath = value;
  }

  /**
   * Gets the value of the connectionProfileId property.
   * 
   * @return possible object is {@link Long }
   */
  public Long getConnectionProfileId() {
    return connectionProfileId;
  }

  /**
   * Sets the value of the connectionProfileId property.
   * 
   * @param value allowed object is {@link Long }
   */
  public void setConnectionProfileId(final Long value) {
    this.connectionProfileId = value;
  }

}
