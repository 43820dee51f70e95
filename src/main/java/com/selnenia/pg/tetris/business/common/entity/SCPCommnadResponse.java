/*
 * Plain holder that extends CommandResponse, so a single object carries both the command outcome
 * fields and one chunk's transfer state; it has no logic and checks nothing it is given.
 */
package com.selnenia.pg.tetris.business.common.entity;

/**
 * Result of the Lifecycle Controller's chunked ExportData/ImportData of a server configuration profile: besides the
 * command result, the transfer session, the chunk it carries (payload, CRC, sizes, offset) and the transfer
 * descriptor that tells whether more chunks follow.
 */
public class SCPCommnadResponse extends CommandResponse {

	/**
	 * Has the same value, 1L, as CommandResponse, but each class in a serializable hierarchy
	 * carries its own serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;

	private String message;
	private String returnValue;
	private String messageID;
	private String sessionID;
	private String crc;
	/**
	 * The chunk content as text; nothing in this class decodes it or compares it with crc.
	 */
	private String payLoad;
	/**
	 * An int with no constants defined here, so this class gives no meaning to particular values,
	 * and an unset descriptor reads 0.
	 */
	private int txfrDescriptor;
	/**
	 * The offset and the three long sizes default to 0 when never set, so a fresh instance reads
	 * as offset 0 with size 0.
	 */
	private long retFileOffset;
	private long retTxtDataSize;
	private long fileSize;
	private long chunkSize;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(String returnValue) {
		this.returnValue = returnValue;
	}

	public String getMessageID() {
		return messageID;
	}

	public void setMessageID(String messageID) {
		this.messageID = messageID;
	}

	public String getSessionID() {
		return sessionID;
	}

	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}

	public String getCrc() {
		return crc;
	}

	public void setCrc(String crc) {
		this.crc = crc;
	}

	public String getPayLoad() {
		return payLoad;
	}

	public void setPayLoad(String payLoad) {
		this.payLoad = payLoad;
	}

	public int getTxfrDescriptor() {
		return txfrDescriptor;
	}

	public void setTxfrDescriptor(int txfrDescriptor) {
		this.txfrDescriptor = txfrDescriptor;
	}

	public long getRetFileOffset() {
		return retFileOffset;
	}

	public void setRetFileOffset(long retFileOffset) {
		this.retFileOffset = retFileOffset;
	}

	public long getRetTxtDataSize() {
		return retTxtDataSize;
	}

	public void setRetTxtDataSize(long retTxtDataSize) {
		this.retTxtDataSize = retTxtDataSize;
	}

	public long getFileSize() {
		return fileSize;
	}

	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}

	public long getChunkSize() {
		return chunkSize;
	}

	public void setChunkSize(long chunkSize) {
		this.chunkSize = chunkSize;
	}
}
