package com.selnenia.pg.spectre.integration.database.jpa;

/**
 * Exception carrying a SpectreDAOErrorCode and an optional detail message.
 */
public class SpectreDAOException extends Exception {

	private static final long serialVersionUID = 1L;
	private SpectreDAOErrorCode sec = null;
	private String message = "";

	public SpectreDAOException(SpectreDAOErrorCode code) {
		super();
		this.sec = code;

	}

	public SpectreDAOException(SpectreDAOErrorCode code, String msg) {
		super();
		this.sec = code;
		this.message = msg;
	}

	/**
	 * Builds "SpectreErrorNum: n, SpectreErrorCode: NAME, SpectreErrorMsg:text", then adds the
	 * detail message if there is one. super.getMessage() is appended only when it is not null.
	 * A null error code throws NullPointerException.
	 */
	@Override
	public String getMessage() {
		String tmpMsg = "";
		// The != "" test compares references, so an empty string built at runtime still adds an
		// empty DetailMsg part.
		if(this.message != null && this.message != "")
			tmpMsg = ", DetailMsg: " + this.message;
		return "SpectreErrorNum: " +sec.getCode() + ", SpectreErrorCode: " + sec.name() + ", SpectreErrorMsg:"+ sec.getErrorMessage() + tmpMsg + (super.getMessage() == null ? "" : super.getMessage());
	}

	@Override
	public void printStackTrace() {
		super.printStackTrace();
	}

	

}
