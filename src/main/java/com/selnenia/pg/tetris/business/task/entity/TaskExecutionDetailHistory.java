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

import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

import com.selnenia.pg.skyhawk.business.entity.TaskExecutionStepHistory;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

/**
 * The part of a task run that worked on one device (a sub-task), persisted in the
 * task_execution_detail_history table (ids from SEQ_TASK_EXECUTION_DETAIL_HISTORY). The summary and detail
 * hold the message groups of the sub-task's localized messages.
 */
@Entity
@Table(name = "task_execution_detail_history")
public class TaskExecutionDetailHistory implements Serializable {

	private static final long serialVersionUID = 5020947417893307741L;

	@Id
	@SequenceGenerator(name = "SEQ_TASK_EXECUTION_DETAIL_HISTORY", sequenceName = "SEQ_TASK_EXECUTION_DETAIL_HISTORY")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_TASK_EXECUTION_DETAIL_HISTORY")
	@Column(name = "task_execution_detail_history_id", insertable = true, updatable = false, nullable = false, unique = true)
	private long id;

	/** Its rows go with the run's (the job queue's purge deletes runs in bulk). */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "task_execution_history_id")
	@OnDelete(action = OnDeleteAction.CASCADE)
	private TaskExecutionHistory taskExecutionHistory;

	@ManyToOne(fetch = FetchType.EAGER, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	@Cascade(org.hibernate.annotations.CascadeType.SAVE_UPDATE)
	@JoinColumn(name = "device_id")
	private Device device;

	@Column(name = "progress")
	private String progress;

	@Column(name = "status")
	@Enumerated(EnumType.STRING)
	private TaskStatus status;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "start_time")
	private Date startTime;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "end_time")
	private Date endTime;

	/** The detail of the chassis whose run this host's run is part of (skyhawk tasks), else null. */
	@Column(name = "parent_id")
	private Long parentId;

	/** The steps of the run on this host, in order (loaded on request). */
	@OneToMany(mappedBy = "taskDetails", cascade = CascadeType.ALL)
	@OrderBy("id")
	private List<TaskExecutionStepHistory> taskExecutionStepHistory;

	@Column(name = "execution_summary", columnDefinition = "text")
	private String executionSummary;

	@Column(name = "execution_detail", columnDefinition = "text")
	private String executionDetail;

	/** Error code and text of a failed lifecycle controller job run by the sub-task. */
	@Column(name = "lc_error_code")
	private String lcErrorCode;

	@Column(name = "lc_error_str", columnDefinition = "text")
	private String lcErrorStr;

	public String getLCErrorCode() {
		return lcErrorCode;
	}

	public void setLCErrorCode(String lcErrorCode) {
		this.lcErrorCode = lcErrorCode;
	}

	public String getLCErrorStr() {
		return lcErrorStr;
	}

	public void setLCErrorStr(String lcErrorStr) {
		this.lcErrorStr = lcErrorStr;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public TaskExecutionHistory getTaskExecutionHistory() {
		return taskExecutionHistory;
	}

	public void setTaskExecutionHistory(TaskExecutionHistory taskExecutionHistory) {
		this.taskExecutionHistory = taskExecutionHistory;
	}

	public Device getDevice() {
		return device;
	}

	public void setDevice(Device device) {
		this.device = device;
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

	public String getExecutionSummary() {
		return executionSummary;
	}

	public void setExecutionSummary(String executionSummary) {
		this.executionSummary = executionSummary;
	}

	public String getExecutionDetail() {
		return executionDetail;
	}

	public void setExecutionDetail(String executionDetail) {
		this.executionDetail = executionDetail;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public List<TaskExecutionStepHistory> getTaskExecutionStepHistory() {
		return taskExecutionStepHistory;
	}

	public void setTaskExecutionStepHistory(List<TaskExecutionStepHistory> taskExecutionStepHistory) {
		this.taskExecutionStepHistory = taskExecutionStepHistory;
	}
}
