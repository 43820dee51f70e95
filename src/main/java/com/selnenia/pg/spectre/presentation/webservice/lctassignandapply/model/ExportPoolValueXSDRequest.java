package com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

 /**<p>Java class for anonymous complex type.
  * <p>The following schema fragment specifies the expected content contained within this class.<pre> <xs:element name="exportPoolValueXSDRequest">
  <xs:complexType>
  <xs:sequence>
  <xs:element name="lctId" type="{http://www.w3.org/2001/XMLSchema}long"/>
  <xs:element name="exportPoolServers" type="ExportPoolServers" maxOccurs="unbounded"/>
  <xs:element name="consoleContextParam" type="consoleParameters"/>
  </xs:sequence>
  </xs:complexType>
  </xs:element> * </pre>  */


@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "lctId",
    "exportPoolServers",
    "consoleContextParam"
    
    
})
@XmlRootElement(name = "exportPoolValueXSDRequest")
public class ExportPoolValueXSDRequest {
	// A primitive long, so a request without lctId reaches the manager as 0.
	protected long lctId;
	// The schema requires at least one entry, but the getter still returns an empty list rather
	// than null when none was bound.
	@XmlElement(required = true)
	protected List<ExportPoolServers> exportPoolServers;
	// Optional in practice, because the endpoint checks this for null and falls back to the "None"
	// console label.
	@XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;
	public long getLctId() {
		return lctId;
	}
	
	public void setLctId(long lctId) {
		this.lctId = lctId;
	}
	// Returns the live list, created lazily, so callers can add entries in the absence of a
	// setter.
	public List<ExportPoolServers> getExportPoolServers() {
		
		 if (exportPoolServers == null) {
             exportPoolServers=new ArrayList<ExportPoolServers>();
	        }
	        return exportPoolServers;
	}
	
	public ConsoleParameters getConsoleContextParam() {
		return consoleContextParam;
	}
	/**
     * Sets the value of the consoleContextParam property.
    */
	public void setConsoleContextParam(ConsoleParameters consoleContextParam) {
		this.consoleContextParam = consoleContextParam;
	}



}
