/*
 * Persists user-facing log entries to the spectre_log table and turns their stored message into
 * localized text. The message column holds a code followed by attribute values joined with "||".
 * The static createLogMessage helpers build that form, and getMessage splits it lazily into
 * logCode and attributes before asking a FriendlyMessageBundleReader to resolve it. addDBAttr and
 * removeDBAttr set log4j MDC values for the calling thread.
 */
package com.selnenia.pg.spectre.commons.logging;

import com.selnenia.pg.spectre.commons.bundle.Attributes;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.apache.log4j.MDC;

@Entity
@Table(name="spectre_log")
public class FriendlyLogMessage implements Attributes {
	
	public static final String delimiter = "||";
	/**
	 * String.split takes a regular expression, in which a bare "|" means alternation, so the pipes
	 * must be escaped to split on the literal delimiter.
	 */
	public static final String escapedDelimiter = "\\|\\|";
	
	/**
	 * Each constant carries a display label, but createLogMessage stores the constant name, so the
	 * category column holds "NETWORK_CONF", not "Network Configuration".
	 */
	public enum Category{LICENSING("Licensing"),
						DEPLOYMENT("Deployment"), 
						INFRASTRUCTURE_HARDWARE_MONITORING("Hardware Monitoring"),
						INFRASTRUCTURE_HARDWARE_CONF("Hardware Configuration"), 
						NETWORK_CONF("Network Configuration"), 
						TEMPLATE_CONF("Template Configuration"), 
						APPLIANCE_CONF("Appliance Configuration"), 
						SECURITY("Security"), 
						MISCELLANEOUS("Miscellaneous");
		
		private String category;
		
		private Category(String c){
			this.category = c;
		}
		
		public String getCategory(){
			return this.category;
		}
	}
	
	public enum Severity{INFORMATION, WARNING, CRITICAL};
	
	@Transient
	FriendlyMessageBundleReader reader = new FriendlyMessageBundleReader();
	
	@Id
	@SequenceGenerator(name = "SEQ_CONFIGURATION", sequenceName = "SEQ_SPECTRE_LOG")
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SEQ_CONFIGURATION")
	@Column(name="id", columnDefinition="id")
	private long id;
	
	/**
	 * Not a column; it is rebuilt from message by the first getMessage call while it is null.
	 */
	@Transient
	private String logCode;
	
	@Column(name="severity")	
	private String logLevel;
	
	@Column(name="message")
	private String message;
	
	@Column(name="createddate")
	@Temporal(TemporalType.TIMESTAMP)
	private Date createDate;
	
	@Column(name="category")
	private String category;
	
	@Column(name="username")
	private String username;
	
	@Column(name="log_type")
	private String logType;
	
	@Column(name="console_address")
	private String consoleAddress;
	
	@Column(name="task_id")
	private String taskId;
	
	/**
	 * Java transient, so neither serialized nor stored; it is filled by parsing message or by
	 * addAttribute.
	 */
	private transient List<String> attributes = new LinkedList<String>();
	
	
	public FriendlyLogMessage(){};
	
	public FriendlyLogMessage(String logLevel, String message, String category, String user) {
		super();
		this.logLevel = logLevel;
		this.message = message;
		this.category = category;
		this.username = user;
	}
	
	/**
	 * Returns this so that calls can be chained.
	 */
	public Attributes addAttribute(String value) {
		attributes.add(value);
		return this;
	}
	
	public Object[] getAttributes() {
		return this.attributes.toArray();
	}
	
	/**
	 * Earlier parse results are cleared first so that a repeat parse does not append duplicate
	 * attributes; a null value leaves logCode null.
	 */
	private void setMessage(String value){
		if(value != null){
			this.logCode = null;
			this.attributes.clear();
			applyData(value);
		}
	}
	
	/**
	 * Splits the message field rather than the argument: "LIC_01||alice||3" gives logCode "LIC_01"
	 * and attributes [alice, 3].
	 */
	private void applyData(String value){
		String[] data = message.split(escapedDelimiter);
		this.logCode = data[0];
		for(int i = 1; i < data.length; i++){
			this.attributes.add(data[i]);
		}
	}
	
	/**
	 * Get the localized message for this entry.  This constructs a new bundle reader.
	 * @param locale the locale to localize for
	 * @return the localized message, or the log code if it cannot be resolved
	 */
	public String getMessage(Locale locale){
		
		// A new reader is made for each call so that the given locale is used, unlike the shared
		// field used by getMessage().
		FriendlyMessageBundleReader reader = new FriendlyMessageBundleReader(locale);
		
		if (logCode == null) {
			setMessage(message);
		}
		try {
			if (getAttributes() != null && getAttributes().length>0)
				return reader.getMessage(getLogCode(), getAttributes());
			else
				return reader.getMessage(getLogCode());
		} catch (Exception e){
			// Any lookup failure, such as an unknown code, falls back to the raw code.
			return getLogCode(); //Just return the code as passed in.
		}
	}
	
	public String getMessage(){
		// Same lazy parse as the locale variant; later calls skip it.
		if(logCode == null){
			setMessage(message);
		}
		
		try{
			if(getAttributes() == null || getAttributes().length == 0){
				return reader.getMessage(this.getLogCode());
			}
			return reader.getMessage(this.getLogCode(), this.getAttributes());
		}catch(Exception ex){
			return this.getLogCode();
		}
	}
	

	public long getId() {
		return id;
	}


	public void setId(long id) {
		this.id = id;
	}


	public String getLogCode() {
		return logCode;
	}


	public void setLogCode(String logCode) {
		this.logCode = logCode;
	}


	public String getLogLevel() {
		return logLevel;
	}


	public void setLogLevel(String logLevel) {
		this.logLevel = logLevel;
	}


	public Date getCreateDate() {
		return createDate;
	}


	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}


	public String getCategory() {
		return category;
	}


	public void setCategory(String category) {
		this.category = category;
	}


	public String getUsername() {
		return username;
	}


	public void setUsername(String user) {
		this.username = user;
	}


	public String getLogType() {
		return logType;
	}


	public void setLogType(String logType) {
		this.logType = logType;
	}


	public String getConsoleAddress() {
		return consoleAddress;
	}


	public void setConsoleAddress(String consoleAddress) {
		this.consoleAddress = consoleAddress;
	}


	public String getTaskId() {
		return taskId;
	}


	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}


	/**
	 * Joins attribs with "||" and adds no trailing delimiter, so the first attribute becomes the
	 * log code when it is parsed back: ("LIC_01","alice") gives "LIC_01||alice". With no attribs,
	 * message stays null.
	 */
	public static FriendlyLogMessage createLogMessage(Severity severity, Category category, String username, String... attribs){
		String msg = null;
		
		if(attribs != null && attribs.length > 0){
			StringBuilder builder = new StringBuilder();
			for(int i = 0; i < attribs.length; i++){
				builder.append(attribs[i]);
				if(i < attribs.length - 1){
					builder.append(delimiter);
				}
			}
			msg = builder.toString();
		}
		
		FriendlyLogMessage flm  = new FriendlyLogMessage(severity.toString(), msg,
					category.toString(),username);
		return flm;
	}
	
	/**
	 * Puts the delimiter before each attribute: ("123_EX_MSG","x","y") gives "123_EX_MSG||x||y".
	 * Null attribs give just the code.
	 */
	public static String createLogMessage(String logCode, String... attribs){
		
		StringBuilder builder = new StringBuilder(logCode);
		if(attribs != null){
			for(String attrib : attribs){
				builder.append(delimiter).append(attrib);
			}
		}
		
		return builder.toString();
	}

	/**
	 * Sets a value, such as the user name or task of the work running in this thread, that the
	 * database log entries written by this thread carry (log4j MDC).
	 */
	public static void addDBAttr(String key, String value){
		// A null value removes the key instead of storing null.
		if (value == null) {
			MDC.remove(key);
		} else {
			MDC.put(key, value);
		}
	}

	public static void removeDBAttr(String key){
		MDC.remove(key);
	}

	public String[] getAttributesArray() {
		return this.attributes.toArray(new String[attributes.size()]);
	}

	/**
	 * Returns the live list, so changes made by a caller alter this entry's attributes.
	 */
	public List<String> getAttributesList(){
		return this.attributes;
	}
}
