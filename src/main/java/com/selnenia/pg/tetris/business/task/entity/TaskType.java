/*
 * Maps the task_type table as a JPA entity for one kind of task: its enum name, two stored class
 * names, a parameters string and a concurrency limit.
 */
package com.selnenia.pg.tetris.business.task.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "task_type")
public class TaskType implements Serializable {

	private static final long serialVersionUID = 8271793802564426839L;

	/**
	 * Drawn from the SEQ_TASK_TYPE sequence on insert and excluded from updates by the mapping.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_TASK_TYPE", sequenceName = "SEQ_TASK_TYPE")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_TASK_TYPE")
	@Column(name = "task_type_id",columnDefinition="task_type_id", insertable = true, updatable = false, nullable = false, unique = true)
	private long id;

	/**
	 * Stored as the constant's name() text, not its ordinal or label. Renaming a TaskTypeEnum
	 * constant therefore leaves existing rows that match no constant.
	 */
	@Column(name = "name")
	@Enumerated(EnumType.STRING)
	private TaskTypeEnum name;

	@Column(name = "parent_class_name")
	private String parentClassName;

	@Column(name = "class_name")
	private String className;

	@Column(name = "parameters")
	private String parameters;

	/**
	 * A boxed Integer, so a row with no value gives null rather than zero, and callers must handle
	 * that case.
	 */
	@Column(name = "max_task_concurrent")
	private Integer maxTaskConcurrent;

	public Integer getMaxTaskConcurrent() {
		return maxTaskConcurrent;
	}

	public void setMaxTaskConcurrent(Integer maxTaskConcurrent) {
		this.maxTaskConcurrent = maxTaskConcurrent;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getParentClassName() {
		return parentClassName;
	}

	public void setParentClassName(String parentClassName) {
		this.parentClassName = parentClassName;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getParameters() {
		return parameters;
	}

	public void setParameters(String parameters) {
		this.parameters = parameters;
	}

	public TaskTypeEnum getName() {
		return name;
	}

	public void setName(TaskTypeEnum name) {
		this.name = name;
	}

}
