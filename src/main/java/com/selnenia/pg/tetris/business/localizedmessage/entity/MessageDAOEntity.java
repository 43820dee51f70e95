/*
 * Stores one entry of a LocalizedMessage as a row of localized_msg_codes. LocalizedMessage fills
 * the fields through the setters and, after every add, rewrites messageGroup and groupOrder on all
 * its entries. Rows that share a group, sorted by groupOrder, therefore rebuild the message in
 * order.
 */
package com.selnenia.pg.tetris.business.localizedmessage.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * One message code with its parameters; the rows of one message group, in group order, make up
 * one LocalizedMessage.
 */
@Entity
@Table(name = "localized_msg_codes")
public class MessageDAOEntity implements Serializable {

	/**
	 * Filled from the sequence seq_localized_msg_codes; there is no setter.
	 */
	@Id
	@SequenceGenerator(name = "seq_localized_msg_codes", sequenceName = "seq_localized_msg_codes")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "seq_localized_msg_codes")
	@Column(name = "id")
	private Long id;

	/**
	 * When null, LocalizedMessage renders this entry as an empty string; when no reader exists for
	 * the code, the code itself is the text.
	 */
	@Column(name = "msg_code")
	private String messageCode;

	/** The parameters joined by "||". */
	@Column(name = "msg_params", length = 4000)
	private String messageParams;

	@Column(name = "creation_time")
	@Temporal(TemporalType.TIMESTAMP)
	private Date creationTime;

	/**
	 * Holds the SpectreLogLevel's toString(), or null when the level was null.
	 */
	@Column(name = "priority")
	private String messagePriority;

	@Column(name = "message_group")
	private String messageGroup;

	/**
	 * Starts at 0 for the first entry; prepending renumbers every entry, so this value can change
	 * after creation.
	 */
	@Column(name = "group_order")
	private int groupOrder;

	public Long getId() {
		return id;
	}

	public String getMessageCode() {
		return messageCode;
	}

	public void setMessageCode(String messageCode) {
		this.messageCode = messageCode;
	}

	public String getMessageParams() {
		return messageParams;
	}

	public void setMessageParams(String messageParams) {
		this.messageParams = messageParams;
	}

	public Date getCreationTime() {
		return creationTime;
	}

	public void setCreationTime(Date creationTime) {
		this.creationTime = creationTime;
	}

	public String getMessagePriority() {
		return messagePriority;
	}

	public void setMessagePriority(String messagePriority) {
		this.messagePriority = messagePriority;
	}

	public String getMessageGroup() {
		return messageGroup;
	}

	public void setMessageGroup(String messageGroup) {
		this.messageGroup = messageGroup;
	}

	public int getGroupOrder() {
		return groupOrder;
	}

	public void setGroupOrder(int groupOrder) {
		this.groupOrder = groupOrder;
	}
}
