package com.selnenia.pg.tetris.commons.exception;

import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.commons.bundle.Attributes;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;

import java.util.List;

/**
 * The Class RuntimeSpectreException.
 */
public class RuntimeSpectreException extends RuntimeException implements SpectreException {

	/**
	 * Instantiates a new runtime spectre exception.
	 *
	 */
	public RuntimeSpectreException() {

	}

	public RuntimeSpectreException(Throwable e) {
		super(e);
	}

	/**
	 * Instantiates a new runtime spectre exception.
	 *
	 * @param msg
	 *            the msg
	 */
	public RuntimeSpectreException(String msg) {
		super(msg);
	}

	/**
	 * Instantiates a new runtime spectre exception.
	 *
	 * @param msg
	 *            the msg
	 * @param e
	 *            the e
	 */
	public RuntimeSpectreException(String msg, Throwable e) {
		super(msg, e);
	}

	/**
	 * Instantiates a new runtime spectre exception.
	 *
	 * @param errorID
	 *            the error ID
	 */
	public RuntimeSpectreException(int errorID) {
		// No message is given, so getMessage returns an empty string for this constructor.
		this.setErrorID(errorID);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.selnenia.pg.tetris.commons.exception.SpectreException#getAttributes()
	 */
	@Override
	public Object[] getAttributes() {
		return baseException.getAttributes().toArray();
	}

	/**
	 * Created in the field initializer before constructor bodies run, so setErrorID is safe in
	 * constructors.
	 */
	BaseException baseException = new BaseException();

	private static final long serialVersionUID = 1L;

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.selnenia.pg.tetris.commons.exception.SpectreException#getAttributesList()
	 */
	public List<String> getAttributesList() {
		return this.baseException.getAttributes();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.selnenia.pg.tetris.commons.exception.SpectreException#getErrorID()
	 */
	@Override
	public int getErrorID() {
		return baseException.errorID;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.selnenia.pg.tetris.commons.exception.SpectreException#getSeverity()
	 */
	@Override
	public ExceptionSeverityEnum getSeverity() {
		return baseException.severity;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.selnenia.pg.tetris.commons.exception.SpectreException#addAttribute
	 * (java.lang.String)
	 */
	@Override
	public Attributes addAttribute(String value) {
		this.baseException.addAttribute(value);
		return this;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.selnenia.pg.tetris.commons.exception.SpectreException#setErrorID(int)
	 */
	@Override
	public void setErrorID(int code) {
		baseException.errorID = code;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Throwable#getMessage()
	 */
	@Override
	public String getMessage() {
		if (super.getMessage() == null) {
			// An empty string is returned instead of null, so callers can concatenate or compare
			// the message without a null check.
			return "";
		}
		return super.getMessage();
	}

	/**
	 * Defaults to "NO_CODE" and "Unknown String" until the setters are called.
	 */
	private String LCErrorCode = "NO_CODE";
	private String LCErrorStr = "Unknown String";

	/**
	 * Sets the LC error code.
	 *
	 * @param lCErrorCode
	 *            the new LC error code
	 */
	public void setLCErrorCode(String lCErrorCode) {
		LCErrorCode = lCErrorCode;
	}

	/**
	 * Gets the LC error code.
	 *
	 * @return the LC error code
	 */
	public String getLCErrorCode() {
		return LCErrorCode;
	}

	/**
	 * Sets the LC error str.
	 *
	 * @param lCErrorStr
	 *            the l c error str
	 */
	public void setLCErrorStr(String lCErrorStr) {
		this.LCErrorStr = lCErrorStr;
	}

	/**
	 * Gets the LC error str.
	 *
	 * @return the LC error str
	 */
	public String getLCErrorStr() {
		return this.LCErrorStr;
	}

/**
 * *
 * This static helper function generates the LocalizeExceptionMessageCODE
 * for the given exception id.
 * 
 * @param exceptionId
 * @return the message code
 */
	public static String generateExceptionMessageCodeFromId(String exceptionId) {
		// For example an id of "1110" gives "1110_EX_MSG".
		return exceptionId+"_EX_MSG";
	}
/**
 * *
 * This static helper function generates the LocalizeExceptionDetailCODE
 * for the given exception id.
 * 
 * @param exceptionId
 * @return the detail code
 */
	public static String generateExceptionDetailCodeFromId(String exceptionId) {
		// For example an id of "1110" gives "1110_EX_DTL".
		return exceptionId+"_EX_DTL";
	}
	/**
	 * *
	 * This function generates the  LocalizeExceptionMessageCODE
	 * 
	 * 
	 * @return the message code
	 */
	public String generateExceptionMessageCode() {
		// For example an error ID of 100 gives "100_EX_MSG"; with no ID set it gives "0_EX_MSG".
		return getErrorID()+"_EX_MSG";
	}
	/**
	 * *
	 * This function generates the LocalizeExceptionDetailCODE
	 * 
	 * 
	 * @return the detail code
	 */
	public String generateExceptionDetailCode() {
		return getErrorID() +"_EX_DTL";
	}
	/**
	 *This function returns the Localized Message
	 * 
	 * @return the localized message
	 */
	public LocalizedMessage generateLocalizedMessage(){
		// Starts as an empty array, so a message with no attributes gets zero parameters.
		String[] params= new String[0];
		if (this.getAttributesList() !=null){
			 // Attributes become parameters in the order they were added.
			 params=this.getAttributesList().toArray(new String[this.getAttributesList().size()]);
		}
		LocalizedMessage msg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,generateExceptionMessageCode(),params);
		
		return msg;
	}
	/**
	 *This function returns the Localized Detail
	 * 
	 * @return the localized detail
	 */
	public LocalizedMessage generateLocalizedDetail(){
		String[] params= new String[0];
		if (this.getAttributesList() !=null){
			 params=this.getAttributesList().toArray(new String[this.getAttributesList().size()]);
		}
		// Same parameters as the message, but keyed with the detail code suffix.
		LocalizedMessage msg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,generateExceptionDetailCode(),params);
		
		return msg;
	}

}
