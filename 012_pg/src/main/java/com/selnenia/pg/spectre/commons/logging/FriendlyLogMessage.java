package com.selnenia.pg.spectre.commons.logging;

import com.selnenia.pg.spectre.commons.bundle.Attributes;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * User-facing log entry stored in the spectre_log table.  The stored message holds a log code
 * followed by its attributes, separated by the delimiter.
 */
@Table(name="spectre_log")
@Entity
public class FriendlyLogMessage implements Attributes{

	/**
	 * Separates the log code from each attribute in the stored message, e.g. "CODE||a||b".
	 */
	public static final String delimiter =  "||";
	/**
	 * String.split takes a regex and "|" means alternation there, so each pipe is escaped to match
	 * a literal "||".
	 */
	public static final String escapedDelimiter = "\\|\\|";
	@Id
	private long id;

	/**
	 * Not persisted; it is rebuilt from message by parsing the stored text.
	 */
	@Transient
	private String logCode;
	
	@Column(name="category") private String logLevel;
	 
	@Column(name="message")
	private String message;
	
	@Column (name="createddate")
	@Temporal(TemporalType.TIMESTAMP)
	private Date createDate;
	 
	/**
	 * Transient, so it is empty after loading until the message is parsed.
	 */
	private transient List<String> attributes;

	public FriendlyLogMessage() {
		super();
		// Initialize list for later use...
		attributes = new LinkedList<String>();
	}
	

	@Override
	public Attributes addAttribute(String value) {
		this.attributes.add(value);
		return this;
	}

	@Override
	public Object[] getAttributes() {
		return this.attributes.toArray();
	}

	private void setMessage(String value) {
		if (value == null)
			return;

		// Clearing first keeps a parse from appending to attributes left by an earlier parse.
		logCode = null;
		attributes.clear(); 
		
		applyData(value);
	}
	
	private void applyData(String value) {
		// Parses the message field; the argument is not used here. The first piece is the code,
		// e.g. "C||x" gives code "C" with attributes ["x"].
		String[] data = message.split(escapedDelimiter);
		logCode = data[0];

		// If only one entry just the code is returned, otherwise apply the rest to our attributes...
		for (int i=1; i < data.length ; i++) {
			attributes.add(data[i]);
		}
	}
	
	/**
	 * Get the localized message for this entry.  This constructs a new bundle reader.
	 * @param locale the locale to localize for
	 * @return the localized message, or the log code if it cannot be resolved
	 */
	public String getMessage(Locale locale){
		
		FriendlyMessageBundleReader reader = new FriendlyMessageBundleReader(locale);
		
		// Parses lazily on first use. A null stored message leaves logCode null.
		if (logCode == null) {
			setMessage(message);
		}
		try{
			if (getAttributes() != null && getAttributes().length>0)
				return reader.getMessage(getLogCode(), getAttributes());
			else
				return reader.getMessage(getLogCode());
		} catch (Exception e){
			// Any lookup failure falls back to the bare log code, which may be null.
			return getLogCode(); //Just return the code as passed in.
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
	
	/**
	 * Build the entry for the logCode with all attributes passed
	 * @param logCode the log code
	 * @param attribs the attributes to append
	 * @return the delimited log message
	 */
	public static String createLogMessage(String logCode, String... attribs) {
		// A null logCode throws NullPointerException here. Null attribs append nothing, and a null
		// element is written as "null".
		StringBuilder builder = new StringBuilder(logCode);

		if ( attribs != null) {
			for (String attrib : attribs) {
				builder
				.append(delimiter)
				.append(attrib);
			}
		}

		return builder.toString();
	}

	
	@Override
	public List<String> getAttributesList() {
		// Returns the live list, so changes a caller makes alter this entry.
		return this.attributes;
	}

	@Override
	public String[] getAttributesArray() {
		return this.attributes.toArray(new String[attributes.size()]);
	}
	
}
