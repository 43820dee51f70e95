package com.selnenia.pg.spectre.commons.exception;

import com.selnenia.pg.spectre.commons.bundle.Attributes;

import java.util.List;

/**
 * Checked counterpart of RuntimeSpectreException, backed by a BaseException
 * holding the error ID, severity and attributes.
 */
@SuppressWarnings("serial")
public class CheckedSpectreException extends Exception implements SpectreException {
	/**
	 * All attribute, error ID and severity state lives in this holder; the accessors below only
	 * delegate to it.
	 */
	BaseException baseException = new BaseException();
	private static final long serialVersionUID = 1L;
	
	/* (java doc)
	 * @see java.lang.Exception#Exception()
	 */
	public CheckedSpectreException() {
		super();
	}
	
	/* (java doc)
	 * @see java.lang.Exception#Exception(java.lang.Throwable)
	 */
	public CheckedSpectreException(Throwable e) {
		super(e);
	}

	/* (java doc)
	 * @see java.lang.Exception#Exception(java.lang.String)
	 */
	public CheckedSpectreException(String msg) {
		super(msg);
	}

	/* (java doc)
	 * @see java.lang.Exception#Exception(java.lang.String, java.lang.Throwable)
	 */
	public CheckedSpectreException(String msg, Throwable e) {
		super(msg, e);
	}

	/**
	 * @see com.selnenia.pg.spectre.commons.exception.SpectreException#getAttributes()
	 */
	@Override
	public Object[] getAttributes() {
		// Returns Object[], not String[]; callers that need strings should use getAttributesArray
		// or getAttributesList.
		return baseException.getAttributes().toArray();
	}

	/**
	 * 
	 * @see com.selnenia.pg.spectre.commons.exception.SpectreException#getAttributesList()
	 */
	@Override
	public List<String> getAttributesList() {
		// Hands back whatever list BaseException returns, so changes a caller makes may reach the
		// exception's own state.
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
		// Returns this so attributes can be chained in the order they were added.
		return this;
	}

	@Override
	public void setErrorID(int code){
		this.baseException.errorID = code;
	}

	@Override
	public String[] getAttributesArray() {
		// The typed array is sized from the current list, so the result is a String[] holding
		// exactly the current attributes.
		return baseException.getAttributes().toArray(new String[baseException.getAttributes().size()]);
	}
	
}
