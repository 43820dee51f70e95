/*
 * Entity for one step row, numbered by a database sequence and tied to a task execution detail
 * history row. It holds the logged text and the step's start and end times.
 */
package com.selnenia.pg.skyhawk.business.entity;

import com.selnenia.pg.tetris.business.task.entity.TaskExecutionDetailHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * One step of a task's work on one host (table task_execution_step_history): the message the task logged for the
 * host, from its start until the next step started. The job screens show the steps of a host in order.
 */
@Entity
@Table(name = "task_execution_step_history")
public class TaskExecutionStepHistory implements Serializable {

	private static final long serialVersionUID = -3360824925012871172L;

	/**
	 * The id comes from the SEQ_TASK_EXECUTION_STEP_HISTORY sequence on persist and has no setter.
	 * Because it is a primitive long, it reads 0 before the entity is saved.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_TASK_EXECUTION_STEP_HISTORY", sequenceName = "SEQ_TASK_EXECUTION_STEP_HISTORY")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_TASK_EXECUTION_STEP_HISTORY")
	@Column(name = "task_execution_step_history_id", insertable = true, updatable = false, nullable = false, unique = true)
	private long id;

	/**
	 * OnDelete CASCADE puts ON DELETE CASCADE on this foreign key. Deleting a detail history row
	 * in the database therefore removes its steps there, without Hibernate loading or evicting
	 * them.
	 */
	@ManyToOne
	@JoinColumn(name = "task_execution_detail_history_id")
	@OnDelete(action = OnDeleteAction.CASCADE)
	private TaskExecutionDetailHistory taskDetails;

	/**
	 * The text column definition means long log messages are not cut to a varchar length.
	 */
	@Column(name = "details", columnDefinition = "text")
	private String details;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "start_date")
	private Date startDate;

	/**
	 * TIMESTAMP keeps the date and time for both bounds, and nothing here checks that the end
	 * follows the start.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "end_date")
	private Date endDate;

	public long getId() {
		return id;
	}

	public TaskExecutionDetailHistory getTaskDetails() {
		return taskDetails;
	}

	public void setTaskDetails(TaskExecutionDetailHistory taskDetails) {
		this.taskDetails = taskDetails;
	}

	public String getDetails() {
		return details;
	}

	public void setDetails(String details) {
		this.details = details;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
}
