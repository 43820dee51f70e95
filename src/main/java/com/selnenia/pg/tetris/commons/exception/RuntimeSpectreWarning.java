package com.selnenia.pg.tetris.commons.exception;

import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.commons.bundle.Attributes;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;

import java.util.List;

/**
 * Generic runtime warning. The class contains the error code and the
 * attribute list that are used to generate localized messages.
 * 
 */

public class RuntimeSpectreWarning extends RuntimeException implements
		SpectreException {

	private static final long serialVersionUID = 1L;

	/**
	 * Error id, severity and attributes live in this delegate, so every instance starts with its
	 * own empty state.
	 */
	BaseException baseException = new BaseException();

	/**
	 * Instantiates a new runtime spectre warning.
	 */
	public RuntimeSpectreWarning() {
	}

	/**
	 * Instantiates a new runtime spectre warning.
	 * 
	 * @param cause
	 *            the cause
	 */
	public RuntimeSpectreWarning(Throwable cause) {
		super(cause);
	}

	/**
	 * Instantiates a new runtime spectre warning.
	 * 
	 * @param msg
	 *            the msg
	 */
	public RuntimeSpectreWarning(String msg) {
		super(msg);
	}

	/**
	 * Instantiates a new runtime spectre warning.
	 * 
	 * @param msg
	 *            the msg
	 * @param cause
	 *            the cause
	 */
	public RuntimeSpectreWarning(String msg, Throwable cause) {
		super(msg, cause);
	}

	/**
	 * Instantiates a new runtime spectre warning.
	 * 
	 * @param errorID
	 *            the error id
	 */
	public RuntimeSpectreWarning(int errorID) {
		// Only the code-based constructor sets an error id; the others leave the delegate default.
		setErrorID(errorID);
	}

	public Object[] getAttributes() {
		// Fails with NullPointerException if the attribute list is null, whereas the localized
		// message builders check for null first.
		return baseException.getAttributes().toArray();
	}

	public List<String> getAttributesList() {
		return baseException.getAttributes();
	}

	public int getErrorID() {
		return baseException.errorID;
	}

	public ExceptionSeverityEnum getSeverity() {
		return baseException.severity;
	}

	/**
	 * Returns this so attribute calls can be chained while building the warning.
	 */
	public Attributes addAttribute(String value) {
		baseException.addAttribute(value);
		return this;
	}

	public void setErrorID(int code) {
		baseException.errorID = code;
	}

	public String getMessage() {
		// Never returns null, so callers may append or compare the message directly.
		if (super.getMessage() == null) {
			return "";
		} else {
			return super.getMessage();
		}
	}

	/**
	 * Builds a resource key from an id string, e.g. "1234" gives "1234_EX_MSG"; the matching
	 * detail key ends in "_EX_DTL".
	 */
	public static String generateExceptionMessageCodeFromId(String exceptionId) {
		return exceptionId + "_EX_MSG";
	}

	public static String generateExceptionDetailCodeFromId(String exceptionId) {
		return exceptionId + "_EX_DTL";
	}

	public String generateExceptionMessageCode() {
		return getErrorID() + "_EX_MSG";
	}

	public String generateExceptionDetailCode() {
		return getErrorID() + "_EX_DTL";
	}

	/**
	 * Uses an empty parameter array when there are no attributes, and always tags the message as a
	 * user-facing warning, not an error.
	 */
	public LocalizedMessage generateLocalizedMessage() {
		String[] params = new String[0];
		if (getAttributesList() != null) {
			params = getAttributesList().toArray(
					new String[getAttributesList().size()]);
		}
		LocalizedMessage msg = new LocalizedMessage(
				SpectreLogLevel.USER_FACING_WARNING,
				generateExceptionMessageCode(), params);
		return msg;
	}

	public LocalizedMessage generateLocalizedDetail() {
		String[] params = new String[0];
		if (getAttributesList() != null) {
			params = getAttributesList().toArray(
					new String[getAttributesList().size()]);
		}
		LocalizedMessage msg = new LocalizedMessage(
				SpectreLogLevel.USER_FACING_WARNING,
				generateExceptionDetailCode(), params);
		return msg;
	}
}
