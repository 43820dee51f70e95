package com.selnenia.pg.tetris.commons.exception;

import com.selnenia.pg.tetris.commons.bundle.Attributes;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The Class CheckedSpectreException.
 */
public class CheckedSpectreException extends Exception implements SpectreException {

	/**
	 * Instantiates a new checked spectre exception.
	 *
	 */
	public CheckedSpectreException() {

	}

	/**
	 * Error ID stays zero and severity stays null unless set later.
	 */
	public CheckedSpectreException(Throwable e) {
		super(e);
	}

	/**
	 * Instantiates a new checked spectre exception.
	 *
	 * @param msg            the msg
	 */
	public CheckedSpectreException(String msg) {
		super(msg);
	}

	/**
	 * Instantiates a new checked spectre exception.
	 *
	 * @param msg            the msg
	 * @param e            the e
	 */
	public CheckedSpectreException(String msg, Throwable e) {
		super(msg, e);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.selnenia.pg.tetris.commons.exception.SpectreException#getAttributes()
	 */
	@Override
	public Object[] getAttributes() {
		// Returns a fresh array copy; changing it does not change the stored attributes.
		return baseException.getAttributes().toArray();
	}

	/**
	 * Holds the attributes, error ID and severity; severity is only set in this class when
	 * restored from a serialized form, so otherwise getSeverity returns null.
	 */
	transient BaseException baseException = new BaseException();

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		out.writeInt(baseException.errorID);
		out.writeObject(baseException.severity);
		out.writeObject(new ArrayList<String>(baseException.getAttributes()));
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		baseException = new BaseException();
		baseException.errorID = in.readInt();
		baseException.severity = (ExceptionSeverityEnum) in.readObject();
		for (Object value : (List<?>) in.readObject()) {
			baseException.addAttribute((String) value);
		}
	}

	private static final long serialVersionUID = 1L;

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.selnenia.pg.tetris.commons.exception.SpectreException#getAttributesList()
	 */
	public List<String> getAttributesList() {
		// Returns the live list rather than a copy.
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
		baseException.addAttribute(value);
		// Returns this exception, so addAttribute calls can be chained.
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

}
