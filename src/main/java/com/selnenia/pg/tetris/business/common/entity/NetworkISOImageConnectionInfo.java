/*
 * Carries the details of a network ISO image connection as plain string properties, plus a message
 * ID, message text and a list of message arguments, on top of CommandResponse. Each field is set
 * and read on its own through its accessor, with no checks or defaults, so every field stays null
 * until it is set. toString joins all of the fields into one labelled line for display or logging.
 */
package com.selnenia.pg.tetris.business.common.entity;

import java.util.List;

public class NetworkISOImageConnectionInfo extends CommandResponse {

	/**
	 * Pins the serialization stream version, so serialized instances stay compatible for as long
	 * as this value is unchanged.
	 */
	private static final long serialVersionUID = 361632112072750931L;
	/**
	 * The IP Address
	 */
	private String ipAddress;

	/**
	 * The Share Name
	 */
	private String shareName;

	/**
	 * The Image Name
	 */
	private String ImageName;

	/**
	 * The Share Type
	 */
	private String shareType;

	/**
	 * Work Group
	 */
	private String workGroup;

	/**
	 * ISO Connection Status
	 */
	private String isoConnectionStatus;

	/**
	 * The Host attached Status
	 */
	private String hostAttachedStatus;

	/**
	 * The Host Booted From ISO
	 */
	private String hostBootedFromISO;

	/**
	 * The userName
	 */
	private String userName;

	/**
	 * The MessageID
	 */
	private String messageID;

	/**
	 * The Message
	 */
	private String Message;

	/**
	 * The Message Argument
	 */
	private List<String> messageArgument;

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getShareName() {
		return shareName;
	}

	public void setShareName(String shareName) {
		this.shareName = shareName;
	}

	public String getImageName() {
		return ImageName;
	}

	/**
	 * Assigns the capitalized field ImageName directly; the lower-case parameter imageName differs
	 * in case, so it does not shadow the field and no this qualifier is needed.
	 */
	public void setImageName(String imageName) {
		ImageName = imageName;
	}

	public String getShareType() {
		return shareType;
	}

	public void setShareType(String shareType) {
		this.shareType = shareType;
	}

	public String getWorkGroup() {
		return workGroup;
	}

	public void setWorkGroup(String workGroup) {
		this.workGroup = workGroup;
	}

	public String getIsoConnectionStatus() {
		return isoConnectionStatus;
	}

	public void setIsoConnectionStatus(String isoConnectionStatus) {
		this.isoConnectionStatus = isoConnectionStatus;
	}

	public String getHostAttachedStatus() {
		return hostAttachedStatus;
	}

	public void setHostAttachedStatus(String hostAttachedStatus) {
		this.hostAttachedStatus = hostAttachedStatus;
	}

	public String getHostBootedFromISO() {
		return hostBootedFromISO;
	}

	public void setHostBootedFromISO(String hostBootedFromISO) {
		this.hostBootedFromISO = hostBootedFromISO;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getMessageID() {
		return messageID;
	}

	public void setMessageID(String messageID) {
		this.messageID = messageID;
	}

	public String getMessage() {
		return Message;
	}

	/**
	 * Same case difference as setImageName: the parameter message does not shadow the field
	 * Message.
	 */
	public void setMessage(String message) {
		Message = message;
	}

	public List<String> getMessageArgument() {
		return messageArgument;
	}

	/**
	 * Stores the caller's list reference as given, so later changes to that list show up in
	 * getMessageArgument and toString.
	 */
	public void setMessageArgument(List<String> messageArgument) {
		this.messageArgument = messageArgument;
	}

	/**
	 * Builds "IPAddress: x, shareName: y, ..." in field order; StringBuilder writes a null field
	 * as the text null.
	 */
	@Override
    public String toString()
    {
		StringBuilder strNetworkISO = new StringBuilder("");

    	strNetworkISO.append("IPAddress: ");
    	strNetworkISO.append(this.getIpAddress());
    	strNetworkISO.append(", shareName: ");
    	strNetworkISO.append(this.getShareName());
    	strNetworkISO.append(", ImageName: ");
    	strNetworkISO.append(this.getImageName());
    	strNetworkISO.append(", shareType: ");
    	strNetworkISO.append(this.getShareType());
    	strNetworkISO.append(", workGroup: ");
    	strNetworkISO.append(this.getWorkGroup());
    	strNetworkISO.append(", isoConnectionStatus: ");
    	strNetworkISO.append(this.getIsoConnectionStatus());
    	strNetworkISO.append(", hostAttachedStatus: ");
    	strNetworkISO.append(this.getHostAttachedStatus());
    	strNetworkISO.append(", hostBootedFromISO: ");
    	strNetworkISO.append(this.getHostBootedFromISO());
    	strNetworkISO.append(", userName: ");
    	strNetworkISO.append(this.getUserName());
    	strNetworkISO.append(", messageID: ");
    	strNetworkISO.append(this.getMessageID());
    	strNetworkISO.append(", Message: ");
    	strNetworkISO.append(this.getMessage());
    	strNetworkISO.append(", messageArgument: ");

    	// A null list prints nothing after the label. Each element is followed by ", ", so
    	// ["a","b"] yields "messageArgument: a, b, " and an empty list yields just the label.
    	if (this.getMessageArgument() != null)
    	{
    		for(int i = 0; i< this.getMessageArgument().size(); i++)
			{
    			strNetworkISO.append(this.getMessageArgument().get(i));
				strNetworkISO.append(", ");
        	}
    	}

    	 return strNetworkISO.toString();
    }

}
