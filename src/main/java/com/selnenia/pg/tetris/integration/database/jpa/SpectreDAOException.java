package com.selnenia.pg.tetris.integration.database.jpa;

/**
 * Checked DAO exception carrying an error code plus an optional detail message.
 */
public class SpectreDAOException extends Exception {

	private static final long serialVersionUID = 1L;
	private SpectreDAOErrorCode sec  = null;
	private String message  = "";
	
	public SpectreDAOException(SpectreDAOErrorCode code) {
		sec = code;
	}
	
	public SpectreDAOException(SpectreDAOErrorCode code, String msg) {
		sec = code;
		message = msg;
	}
	
	@Override
	public String getMessage() {
		String tmpMsg = "";
		// This is a reference comparison, so a non-empty detail string still gets its prefix.
		if(message != null && message != "") {
			tmpMsg = ", DetailMsg: " + message;
		}
		// Format example: "SpectreErrorNum: 2000001, SpectreErrorCode:
		// SPECTRE_DAO_NULL_SERVICE_TAG, SpectreErrorMsg:..." followed by the detail and then
		// super.getMessage(), which is null with these constructors and is then left out. sec
		// must not be null.
		return "SpectreErrorNum: "   + sec.getCode()
				+     ", SpectreErrorCode: " + sec.name() 
				+     ", SpectreErrorMsg:"   + sec.getErrorMessage()
				+ tmpMsg
				+ (super.getMessage() == null ? "" : super.getMessage());
	}
	
	@Override
	public void printStackTrace() {
		super.printStackTrace();
	}
	
}
