package com.selnenia.pg.spectre.commons.exception;

import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.spectre.commons.bundle.Attributes;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;

import java.util.List;

/**
 * This is a thrown root exception object.
 * <br />
 * As of Spectre, there are no checked exceptions.  All subclasses need to extend
 * from this class. 
 *
 */
@SuppressWarnings("serial")
public class RuntimeSpectreException extends RuntimeException implements SpectreException {
	
	/**
	 * Holds the error ID, severity and attributes that back the SpectreException accessors.
	 */
	BaseException baseException = new BaseException();
	
	private static final long serialVersionUID = 1L;
	/**
	 * Defaults used until the setters are called.
	 */
	private String LCErrorCode = "NO_CODE";
	private String LCErrorStr = "Unknown String";
	
	/* (java doc)
	 * @see java.lang.Exception#Exception()
	 */
	public RuntimeSpectreException() {
		super();
	}
	
	/* (java doc)
	 * @see java.lang.Exception#Exception(java.lang.Throwable)
	 */
	public RuntimeSpectreException(Throwable e) {
		super(e);
	}

	/* (java doc)
	 * @see java.lang.Exception#Exception(java.lang.String)
	 */
	public RuntimeSpectreException(String msg) {
		super(msg);
	}

	/* (java doc)
	 * @see java.lang.Exception#Exception(java.lang.String, java.lang.Throwable)
	 */
	public RuntimeSpectreException(String msg, Throwable e) {
		super(msg, e);
	}

	/**
	 * No message is given, so getMessage returns "" for exceptions built this way.
	 */
	public RuntimeSpectreException(int errorID) {
		setErrorID(errorID);
	}

	@Override
	public String[] getAttributesArray() {
		List<String> attributeList = baseException.getAttributes();
		// A null or empty list both give an empty array, so callers can loop without a null check.
		if (attributeList != null && attributeList.size() > 0) {
			return attributeList.toArray(new String[attributeList.size()]);
		}
		else {
			// Don't return null
			return new String[0];
		}
	}
	/**
	 * @see com.selnenia.pg.spectre.commons.exception.SpectreException#getAttributes()
	 */
	@Override
	public Object[] getAttributes() {
		// Unlike getAttributesArray, this has no null guard and delegates straight to the list.
		return baseException.getAttributes().toArray();
	}
	
	/**
	 * @param severity  
	 */
	public void setSeverity(ExceptionSeverityEnum severity) {
		this.baseException.severity = severity;
	}

	/**
	 * @see com.selnenia.pg.spectre.commons.exception.SpectreException#getAttributesList()
	 */
	@Override
	public List<String> getAttributesList() {
		return baseException.getAttributes();
	}

	/**
	 * @see com.selnenia.pg.spectre.commons.exception.SpectreException#getErrorID()
	 */
	@Override
	public int getErrorID() {
		return baseException.errorID;
	}

	/**
	 * @see com.selnenia.pg.spectre.commons.exception.SpectreException#getSeverity()
	 */
	@Override
	public ExceptionSeverityEnum getSeverity() {
		return baseException.severity;
	}

	/**
	 * @see com.selnenia.pg.spectre.commons.exception.SpectreException#addAttribute(java.lang.String)
	 */
	@Override
	public Attributes addAttribute(String value) {
		this.baseException.addAttribute(value);
		return this;
	}

	@Override
	public void setErrorID(int code){
		this.baseException.errorID=code;
	}
	
	@Override
	public String getMessage(){
		// Never returns null, so callers can concatenate or format the message without checking.
		if (super.getMessage()==null){
			return "";
		} else {
			return super.getMessage();
		}
	}

	public void setLCErrorCode(String lCErrorCode) {
		LCErrorCode = lCErrorCode;
	}

	public String getLCErrorCode() {
		return LCErrorCode;
	}

	public void setLCErrorStr(String lCErrorStr) {
		LCErrorStr = lCErrorStr;
	}

	public String getLCErrorStr() {
		return LCErrorStr;
	}

    /**
     * Generate the friendly log message text code based on the exception ID provided
     * 
     * 
     * @return the message code
     */
    public static String generateExceptionMessageCodeFromId(String exceptionId) {
        // Builds the bundle key for the message, e.g. "1234" becomes "1234_EX_MSG".
        return exceptionId + "_EX_MSG";
    }

    /**
     * Generate the friendly details text code based on the exception ID provided
     * 
     */
    public static String generateExceptionDetailCodeFromId(String exceptionId) {
        // Builds the bundle key for the details, e.g. "1234" becomes "1234_EX_DTL".
        return exceptionId + "_EX_DTL";
    }

	
	public String generateExceptionMessageCode() {
		// Same key format as the static method, using the numeric error ID: 1234 gives
		// "1234_EX_MSG".
		return this.getErrorID() + "_EX_MSG";
	}

	public String generateExceptionDetailCode() {
		return this.getErrorID()  + "_EX_DTL";
	}

	public LocalizedMessage generateLocalizedMessage(){
		// A String[] is needed for the message parameters, and getAttributes only yields Object[].
		String[] params = new String[0]; //Only here because getAttributes returns an Array of Obj not String
		// Without attributes, the message is built with an empty parameter array.
		if (this.getAttributesList() != null)
			params = this.getAttributesList().toArray(new String[this.getAttributesList().size()]);
		// Always flagged USER_FACING_ERROR, whatever the exception's severity is.
		LocalizedMessage msg = new LocalizedMessage(
				SpectreLogLevel.USER_FACING_ERROR,
				this.generateExceptionMessageCode(),
				params);
		return msg;
	}

	public LocalizedMessage generateLocalizedDetail(){
		String[] params = new String[0]; //Only here because getAttributes returns an Array of Obj not String
		if (this.getAttributesList() != null)
			params = this.getAttributesList().toArray(new String[this.getAttributesList().size()]);
		LocalizedMessage msg = new LocalizedMessage(
				SpectreLogLevel.USER_FACING_ERROR,
				this.generateExceptionDetailCode(),
				params);
		return msg;
	}
	
}
