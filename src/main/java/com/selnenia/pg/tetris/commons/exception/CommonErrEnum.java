package com.selnenia.pg.tetris.commons.exception;

/**
 * The Enum CommonErrEnum.
 */
public enum CommonErrEnum {

	/** The unknown exception. */
	UnknownException(500),

	/** The data access resource failure exception. */
	DataAccessResourceFailureException(1005),

	/** The data integrity violation exception. */
	DataIntegrityViolationException(1010),

	/** The data retrieval failure exception. */
	DataRetrievalFailureException(1015),

	/** The concurrency failure exception. */
	ConcurrencyFailureException(1020),

	/** The invalid data access resource usage exception. */
	InvalidDataAccessResourceUsageException(1025),

	/** The permission denied data access exception. */
	PermissionDeniedDataAccessException(1030),

	/** The data access exception. */
	DataAccessException(1100),
	
	/** The illegal arguments. */
	IllegalArguments(1110);;

	/** The error ID. */
	private int errorID;

	/**
	 * Instantiates a new common err enum.
	 *
	 * @param id            int
	 */
	private CommonErrEnum(int id) {
		// Each constant keeps a fixed numeric code, for example IllegalArguments is 1110.
		this.errorID = id;
	}

	/**
	 * Get the id of the enum.
	 *
	 * @return the id as a string
	 */
	public String toString() {
		// Returns the numeric code, not the constant name; for example UnknownException gives
		// "500", so name based lookup by toString will not work.
		return String.valueOf(this.errorID);
	}

	/**
	 * Parse the id as Integer.
	 * @return int
	 */
	public int toInt() {
		return this.errorID;
	}
}
