package com.selnenia.pg.tetris.presentation.webservice.sellogservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ESMLog complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ESMLog">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="LogEntry" type="{http://pg.selnenia.com/tetris/sellog/ws}LogEntry" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="NumRecords" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="sourceOfLog" type="{http://pg.selnenia.com/tetris/sellog/ws}Source" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ESMLog", propOrder = { "logEntry", "numRecords",
		"sourceOfLog" })
public class ESMLog {

	// Left null until first accessed; the getter creates an empty list. A log with no entries
	// therefore emits no LogEntry elements.
	@XmlElement(name = "LogEntry")
	protected List<LogEntry> logEntry;
	// A primitive, so it defaults to 0 and is always marshalled. Nothing here keeps it equal to
	// logEntry.size().
	@XmlElement(name = "NumRecords")
	protected int numRecords;
	// Optional in the schema (minOccurs 0); when null the element is omitted.
	protected Source sourceOfLog;

	/**
	 * Gets the value of the logEntry property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the logEntry property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getLogEntry().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link LogEntry }
	 * 
	 * 
	 */
	public List<LogEntry> getLogEntry() {
		// Lazy creation means callers never get null and can add to the list directly. Changes to
		// the returned list alter this object.
		if (logEntry == null) {
			logEntry = new ArrayList<LogEntry>();
		}
		return this.logEntry;
	}

	/**
	 * Gets the value of the numRecords property.
	 * 
	 */
	public int getNumRecords() {
		return numRecords;
	}

	/**
	 * Sets the value of the numRecords property.
	 * 
	 */
	public void setNumRecords(int value) {
		this.numRecords = value;
	}

	/**
	 * Gets the value of the sourceOfLog property.
	 * 
	 * @return possible object is {@link Source }
	 * 
	 */
	public Source getSourceOfLog() {
		return sourceOfLog;
	}

	/**
	 * Sets the value of the sourceOfLog property.
	 * 
	 * @param value
	 *            allowed object is {@link Source }
	 * 
	 */
	public void setSourceOfLog(Source value) {
		this.sourceOfLog = value;
	}

}
