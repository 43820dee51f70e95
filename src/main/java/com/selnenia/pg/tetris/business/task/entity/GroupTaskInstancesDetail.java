package com.selnenia.pg.tetris.business.task.entity;

import java.util.List;

/**
 * The runs of a recurring group task with the number of all of them.
 */
public class GroupTaskInstancesDetail {

	private List<GroupTaskInstance> instanceList;
	private int totalRecord;

	public GroupTaskInstancesDetail(List<GroupTaskInstance> instanceList, int totalRecord) {
		this.instanceList = instanceList;
		this.totalRecord = totalRecord;
	}

	public List<GroupTaskInstance> getInstanceList() {
		return instanceList;
	}

	public int getTotalRecord() {
		return totalRecord;
	}
}
