/*
 * Maps the console table as a JPA entity holding a network address and its list of ConsoleEntity
 * children.
 */
package com.selnenia.pg.tetris.business.task.entity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "console")
public class Console implements Serializable {
	
	private static final long serialVersionUID = -2254001594350042269L;

	/**
	 * The id is drawn from the SEQ_CONSOLE sequence on insert, and the mapping excludes it from
	 * updates, so it acts as a fixed key once stored.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_CONSOLE", sequenceName = "SEQ_CONSOLE")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_CONSOLE")
	@Column(name = "console_id",columnDefinition="console_id", insertable = true, updatable = false, nullable = false, unique = true)
	private long id;

	@Column(name = "network_address")
	private String networkAddress;

	/**
	 * The children hold the link through their console field. With CascadeType.ALL, persisting,
	 * merging or removing a console applies the same operation to every listed child.
	 */
	@OneToMany(mappedBy = "console", cascade = CascadeType.ALL)
	private List<ConsoleEntity> consoleEntities;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getNetworkAddress() {
		return networkAddress;
	}

	public void setNetworkAddress(String networkAddress) {
		this.networkAddress = networkAddress;
	}

	/**
	 * Returns the field itself, so changes to the returned list change the entity's list; it is
	 * null until set or loaded.
	 */
	public List<ConsoleEntity> getConsoleEntities() {
		return consoleEntities;
	}

	public void setConsoleEntities(List<ConsoleEntity> consoleEntities) {
		this.consoleEntities = consoleEntities;
	}
}
