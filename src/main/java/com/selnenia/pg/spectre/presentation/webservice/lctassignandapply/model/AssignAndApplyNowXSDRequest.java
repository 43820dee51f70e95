package com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

 /**
  * <p>Java class for anonymous complex type.
  * <p>The following schema fragment specifies the expected content contained within this class.
  * <pre>
  <xs:element name="assignAndApplyNowXSDRequest">
  <xs:complexType>
  <xs:sequence>
  <xs:element name="jobName" type="{http://www.w3.org/2001/XMLSchema}string"/>
  <xs:element name="jobDesc" type="{http://www.w3.org/2001/XMLSchema}string"/>
  <xs:element name="deviceTypeFlag" type="{http://www.w3.org/2001/XMLSchema}string"/>
  <xs:element name="scheduleTime" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
  <xs:element name="lctId" type="{http://www.w3.org/2001/XMLSchema}long"/>
  <xs:element name="isDeploy" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
  <xs:element name="groupIDs" type="{http://www.w3.org/2001/XMLSchema}long" maxOccurs="unbounded" minOccurs="0"/>
  <xs:element name="assignApplyServers" type="AssignApplyServers" maxOccurs="unbounded" minOccurs="0"/>
  <xs:element name="attributePoolValue" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
  <xs:element name="consoleContextParam" type="consoleParameters"/>
  </xs:sequence>
  </xs:complexType>
  </xs:element>
  * </pre> 
  */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "jobName",
    "jobDesc",
    "deviceTypeFlag",
    "scheduleTime",
    "lctId",
    "isDeploy",
    "groupIDs",
    "assignApplyServers",
    "attributePoolValue",
    "consoleContextParam"
   
    
    
    
    
})
@XmlRootElement(name = "assignAndApplyNowXSDRequest")
public class AssignAndApplyNowXSDRequest {
 
	// Fields are bound directly, because access type is FIELD, and in propOrder sequence; renaming
	// a field changes the XML element it maps to.
	@XmlElement(required = true)
    //The Name of the  Job
    protected String jobName;
	@XmlElement(required = true)
    //The Description of the Job
    protected String jobDesc;
    //Device Type Flag
	@XmlElement(required = true)
    protected String deviceTypeFlag;
	// scheduleTime is declared as a string in the schema above, but it is bound to a JobSchedule
	// object.
	@XmlElement (required = true, nillable = true)
    //Schedule Time of the Job
    protected JobSchedule scheduleTime;
	//The ID of the LCT which is associated with the servers
    protected long lctId;
    // No @XmlElement here, so the element name comes from the field name "isDeploy", and the
    // accessor is isIsDeploy().
    protected boolean isDeploy;
    //Array of selected group ids
	@XmlElement(type = Long.class)
    protected List<Long> groupIDs;
    //Array of selected servers
    protected List<AssignApplyServers> assignApplyServers;
    // The schema allows zero or more attributePoolValue entries; there is no setter, so callers
    // add entries through the list the getter returns.
    protected List<String> attributePoolValue;
    // Required in the schema, but the endpoint calls getHostName() on it without a null check.
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;
    
	/** Gets the value of the jobName property.
	 * @return*/
	public String getJobName() {
		return jobName;
	}

	/** Sets the value of the jobName property.
	 * @param value*/
	public void setJobName(String value) {
		this.jobName = value;
	}

    /**
     * Gets the value of the jobDesc property.
     * 
     */
    
	public String getJobDesc() {
		return jobDesc;
	}


	/** Sets the value of the jobDesc property.
	 * @param value*/
	public void setJobDesc(String value) {
		this.jobDesc = value;
	}

	public String getDeviceTypeFlag() {
		return deviceTypeFlag;
	}

	
	public void setDeviceTypeFlag(String deviceTypeFlag) {
		this.deviceTypeFlag = deviceTypeFlag;
	}

	public JobSchedule getScheduleTime() {
		return scheduleTime;
	}

	public void setScheduleTime(JobSchedule scheduleTime) {
		this.scheduleTime = scheduleTime;
	}
	
    /**
     * Gets the value of the lctId property.
     * 
     */
    public long getLctId() {
        return lctId;
    }

    /**
     * Sets the value of the lctId property.
     * 
     */
    public void setLctId(long value) {
        this.lctId = value;
    }

	public boolean isIsDeploy() {
		return isDeploy;
	}

	public void setIsDeploy(boolean isDeploy) {
		this.isDeploy = isDeploy;
	}
	
	 // This and the list getters below create an empty list lazily and return the live list, so
	 // they never return null and any change to the list changes the request.
	 public List<Long> getGroupIDs() {
	        if (groupIDs == null) {
	        	groupIDs = new ArrayList<Long>();
	        }
	        return groupIDs;
	    }
		
	 public List<AssignApplyServers> getAssignApplyServers() {
	        if (assignApplyServers == null) {
	        	assignApplyServers = new ArrayList<AssignApplyServers>();
	        }
	        return this.assignApplyServers;
	    }
	    
	 public List<String> getAttributePoolValue() {
		        if (attributePoolValue == null) {
		        	attributePoolValue = new ArrayList<String>();
		        }
		        return this.attributePoolValue;
		    }

		public ConsoleParameters getConsoleContextParam() {
			return consoleContextParam;
		}

		public void setConsoleContextParam(ConsoleParameters consoleContextParam) {
			this.consoleContextParam = consoleContextParam;
		}	
	    
}
