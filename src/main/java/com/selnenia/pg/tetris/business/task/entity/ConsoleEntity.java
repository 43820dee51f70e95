/*
 * Maps one console_entity row to a JPA entity that ties a console object both to its console and
 * to the tasks that target it. The entity is saved along with its console through the cascaded
 * many-to-one. The task list is only the inverse side, so the links to tasks are written from
 * Task's consoleEntities join table and not from here.
 */
package com.selnenia.pg.tetris.business.task.entity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Cascade;

/**
 * An object of a console (host, cluster, server group, chassis) that tasks work on, persisted in the
 * console_entity table with ids from SEQ_CONSOLE_ENTITY. entity_id is the id of the object on its own side (none for
 * the default jobs, whose target is the host system).
 */
@Entity
@Table(name = "console_entity")
public class ConsoleEntity implements Serializable {

	private static final long serialVersionUID = -6184722131402254772L;

	/**
	 * The id is taken from the sequence when the row is inserted; updatable = false keeps
	 * Hibernate from writing a changed id back in an update.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_CONSOLE_ENTITY", sequenceName = "SEQ_CONSOLE_ENTITY")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_CONSOLE_ENTITY")
	@Column(name = "console_entity_id", insertable = true, updatable = false, nullable = false, unique = true)
	private long id;

	/**
	 * The type is stored by constant name (EnumType.STRING). Renaming a ConsoleEntityType constant
	 * therefore breaks reading existing rows, while reordering or adding constants does not.
	 */
	@Column(name = "type")
	@Enumerated(EnumType.STRING)
	private ConsoleEntityType type;

	@Column(name = "name")
	private String name;

	@Column(name = "entity_id")
	private Long entityId;

	/**
	 * The console is loaded together with the entity, and the JPA PERSIST/MERGE and Hibernate
	 * SAVE_UPDATE cascades save a new or changed console when this entity is saved.
	 */
	@ManyToOne(fetch = FetchType.EAGER, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	@Cascade(org.hibernate.annotations.CascadeType.SAVE_UPDATE)
	@JoinColumn(name = "console_id")
	private Console console;

	/**
	 * This is the inverse side of Task's consoleEntities mapping, so a change made only to this
	 * list is never written to task_console_entity.
	 */
	@ManyToMany(mappedBy = "consoleEntities")
	private List<Task> tasks;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public ConsoleEntityType getType() {
		return type;
	}

	public void setType(ConsoleEntityType type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getEntityId() {
		return entityId;
	}

	public void setEntityId(Long entityId) {
		this.entityId = entityId;
	}

	public Console getConsole() {
		return console;
	}

	public void setConsole(Console console) {
		this.console = console;
	}

	public List<Task> getTasks() {
		return tasks;
	}

	public void setTasks(List<Task> tasks) {
		this.tasks = tasks;
	}
}
