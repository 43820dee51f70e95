package com.selnenia.pg.spectre.business.task.entity;

import com.selnenia.pg.tetris.business.task.entity.Task;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * One host a task runs on (table task_host_list): the host list a run-now request gives a task, which the task
 * reads instead of all the hosts it would otherwise pick, and drops once the run has taken it.
 */
@Entity
@Table(name = "task_host_list")
public class TaskHostList implements Serializable {

	private static final long serialVersionUID = 4711942093620145318L;

	@Id
	@SequenceGenerator(name = "SEQ_TASK_HOST_LIST", sequenceName = "SEQ_TASK_HOST_LIST")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_TASK_HOST_LIST")
	@Column(name = "task_host_list_id", insertable = true, updatable = false, nullable = false, unique = true)
	private long id;

	@Column(name = "host_name")
	private String hostName;

	@ManyToOne
	@JoinColumn(name = "task_id")
	private Task task;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public Task getTask() {
		return task;
	}

	public void setTask(Task task) {
		this.task = task;
	}
}
