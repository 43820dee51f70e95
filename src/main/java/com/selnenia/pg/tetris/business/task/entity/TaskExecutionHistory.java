/*
 * A JPA entity for one run of a task: it links to its Task, records status, progress text, start,
 * end and last-update times and who ran it, and owns an ordered list of detail rows. Each detail
 * row maps back through its own taskExecutionHistory field, so the detail side holds the foreign
 * key. Persisting, merging or removing a history cascades to every detail in the list.
 */
package com.selnenia.pg.tetris.business.task.entity;

import java.io.Serializable;
import java.util.Date;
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
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * One run of a task, persisted in the task_execution_history table (ids from SEQ_TASK_EXECUTION_HISTORY).
 * message holds the message group of the run's localized message.
 */
@Entity
@Table(name = "task_execution_history")
public class TaskExecutionHistory implements Serializable {

	private static final long serialVersionUID = -1967320148410921315L;

	/**
	 * The id is drawn from the named sequence on persist and is left out of UPDATE statements, so
	 * a later setId never reaches the stored row. Before persist, the primitive long holds 0.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_TASK_EXECUTION_HISTORY", sequenceName = "SEQ_TASK_EXECUTION_HISTORY")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_TASK_EXECUTION_HISTORY")
	@Column(name = "task_execution_history_id", insertable = true, updatable = false, nullable = false, unique = true)
	private long id;

	/**
	 * EAGER: loading a history always loads its Task in the same fetch, so getTask still works
	 * after the persistence context closes.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "task_id")
	private Task task;

	/**
	 * Progress is free text, not a number, and no range is enforced here.
	 */
	@Column(name = "progress")
	private String progress;

	/**
	 * Stored by constant name, so renaming a TaskStatus constant leaves existing rows unreadable,
	 * while reordering the constants is harmless.
	 */
	@Column(name = "status")
	@Enumerated(EnumType.STRING)
	private TaskStatus status;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "start_time")
	private Date startTime;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "end_time")
	private Date endTime;

	/**
	 * The text column definition lifts the default 255-character limit that a plain String column
	 * would get.
	 */
	@Column(name = "message", columnDefinition = "text")
	private String message;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "last_update_time")
	private Date lastUpdateTime;

	@Column(name = "executed_by")
	private String executedBy;

	/**
	 * This is the inverse side: only a detail's taskExecutionHistory field writes the join column,
	 * so each detail added here must point back to this history or it is saved without a parent.
	 * Loaded details come back in ascending id order.
	 */
	@OneToMany(mappedBy = "taskExecutionHistory", cascade = CascadeType.ALL)
	@OrderBy("id")
	private List<TaskExecutionDetailHistory> taskExecutionDetailHistory;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public Task getTask() {
		return task;
	}

	public void setTask(Task task) {
		this.task = task;
	}

	public String getProgress() {
		return progress;
	}

	public void setProgress(String progress) {
		this.progress = progress;
	}

	public TaskStatus getStatus() {
		return status;
	}

	public void setStatus(TaskStatus status) {
		this.status = status;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Date getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(Date lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	public String getExecutedBy() {
		return executedBy;
	}

	public void setExecutedBy(String executedBy) {
		this.executedBy = executedBy;
	}

	/**
	 * Returns the field itself, so changes made to the list are persisted through the cascade. On
	 * a new instance it is null until set.
	 */
	public List<TaskExecutionDetailHistory> getTaskExecutionDetailHistory() {
		return taskExecutionDetailHistory;
	}

	public void setTaskExecutionDetailHistory(List<TaskExecutionDetailHistory> taskExecutionDetailHistory) {
		this.taskExecutionDetailHistory = taskExecutionDetailHistory;
	}
}
