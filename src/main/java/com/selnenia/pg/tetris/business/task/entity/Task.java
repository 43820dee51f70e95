package com.selnenia.pg.tetris.business.task.entity;

import com.selnenia.pg.spectre.business.task.entity.TaskHostList;

import java.io.Serializable;
import java.util.Date;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * A job of the task scheduler framework, persisted in the task table (ids from SEQ_TASK). Its task type names the
 * Quartz job class; its console entities name what it runs on; each run leaves a TaskExecutionHistory row.
 */
@Entity
@Table(name = "task")
public class Task implements Serializable {

	private static final long serialVersionUID = 3346790181441379501L;

	@Id
	@SequenceGenerator(name = "SEQ_TASK", sequenceName = "SEQ_TASK")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_TASK")
	@Column(name = "task_id", insertable = true, updatable = false, nullable = false, unique = true)
	private long id;

	@Column(name = "name")
	private String name;

	@Column(name = "description")
	private String description;

	/** The job schedule as XML (a JobSchedule); null for a job that runs once, now. */
	@Column(name = "schedule", columnDefinition = "text")
	private String schedule;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "creation_time")
	private Date creationTime;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "update_time")
	private Date updateTime;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "last_run")
	private Date lastRun;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "next_run")
	private Date nextRun;

	@Column(name = "created_by")
	private String createdBy;

	@Column(name = "updated_by")
	private String updatedBy;

	@Column(name = "parameters", columnDefinition = "text")
	private String parameters;

	@Column(name = "cancelled")
	private boolean cancelled;

	@Column(name = "disabled")
	private boolean disabled;

	@Column(name = "is_recurring")
	private boolean isRecurring;

	/** Whether only one task of this type may exist for a console. */
	@Column(name = "is_unique")
	private boolean unique;

	/** Days between two runs of a recurring task. */
	@Column(name = "recurrence_interval")
	private int interval;

	@Column(name = "collection_size")
	private int collectionSize;

	@Column(name = "client_id")
	private Long clientId;

	@Column(name = "user_role")
	private String userRole;

	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "task_type_id")
	private TaskType taskType;

	@ManyToMany(fetch = FetchType.EAGER, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	@Cascade(org.hibernate.annotations.CascadeType.SAVE_UPDATE)
	@Fetch(FetchMode.SELECT)
	@JoinTable(name = "task_console_entity", joinColumns = @JoinColumn(name = "task_id"),
			inverseJoinColumns = @JoinColumn(name = "console_entity_id"))
	private List<ConsoleEntity> consoleEntities;

	@OneToMany(mappedBy = "task", cascade = CascadeType.ALL)
	@OrderBy("id")
	private List<TaskExecutionHistory> taskExecutionHistory;

	/** The hosts a run-now request names; empty runs the task on its own hosts. */
	@OneToMany(mappedBy = "task", cascade = CascadeType.ALL)
	private List<TaskHostList> taskHostList;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getSchedule() {
		return schedule;
	}

	public void setSchedule(String schedule) {
		this.schedule = schedule;
	}

	public Date getCreationTime() {
		return creationTime;
	}

	public void setCreationTime(Date creationTime) {
		this.creationTime = creationTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public Date getLastRun() {
		return lastRun;
	}

	public void setLastRun(Date lastRun) {
		this.lastRun = lastRun;
	}

	public Date getNextRun() {
		return nextRun;
	}

	public void setNextRun(Date nextRun) {
		this.nextRun = nextRun;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public String getParameters() {
		return parameters;
	}

	public void setParameters(String parameters) {
		this.parameters = parameters;
	}

	public boolean getCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

	public boolean getDisabled() {
		return disabled;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	public boolean isRecurring() {
		return isRecurring;
	}

	public void setRecurring(boolean isRecurring) {
		this.isRecurring = isRecurring;
	}

	public boolean isUnique() {
		return unique;
	}

	public void setUnique(boolean unique) {
		this.unique = unique;
	}

	public int getInterval() {
		return interval;
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}

	public int getCollectionSize() {
		return collectionSize;
	}

	public void setCollectionSize(int collectionSize) {
		this.collectionSize = collectionSize;
	}

	public Long getClientId() {
		return clientId;
	}

	public void setClientId(Long clientId) {
		this.clientId = clientId;
	}

	public String getUserRole() {
		return userRole;
	}

	public void setUserRole(String userRole) {
		this.userRole = userRole;
	}

	public TaskType getTaskType() {
		return taskType;
	}

	public void setTaskType(TaskType taskType) {
		this.taskType = taskType;
	}

	public List<ConsoleEntity> getConsoleEntities() {
		return consoleEntities;
	}

	public void setConsoleEntities(List<ConsoleEntity> consoleEntities) {
		this.consoleEntities = consoleEntities;
	}

	public List<TaskExecutionHistory> getTaskExecutionHistory() {
		return taskExecutionHistory;
	}

	public void setTaskExecutionHistory(List<TaskExecutionHistory> taskExecutionHistory) {
		this.taskExecutionHistory = taskExecutionHistory;
	}

	public List<TaskHostList> getTaskHostList() {
		return taskHostList;
	}

	public void setTaskHostList(List<TaskHostList> taskHostList) {
		this.taskHostList = taskHostList;
	}
}
