/*
 * A plain mutable record of one update job: the target host, its UpdateInfo entries, and two
 * string lists, one of jobs to schedule and one of jobs that completed or failed.
 */
package com.selnenia.pg.spectre.business.update.entity;

import java.util.ArrayList;
import java.util.List;

public class UpdateJob 
{
	String jobId;	
	String hostNameOrAddress;
	List<UpdateInfo> updateInfo;
	/**
	 * Both string lists start empty rather than null, while updateInfo stays null until it is set.
	 * The getters return the stored lists themselves, so adding to a returned list changes this
	 * job.
	 */
	List<String> jobsToSchedule = new ArrayList<String>();
	List<String> jobsCompletedOrFailed = new ArrayList<String>();
	
	public List<String> getJobsToSchedule() {
		return jobsToSchedule;
	}
	public void setJobsToSchedule(List<String> jobsToSchedule) {
		this.jobsToSchedule = jobsToSchedule;
	}
	public List<String> getJobsCompletedOrFailed() {
		return jobsCompletedOrFailed;
	}
	public void setJobsCompletedOrFailed(List<String> jobsCompletedOrFailed) {
		this.jobsCompletedOrFailed = jobsCompletedOrFailed;
	}
	public List<UpdateInfo> getUpdateInfo() {
		return updateInfo;
	}
	public void setUpdateInfo(List<UpdateInfo> updateInfo) {
		this.updateInfo = updateInfo;
	}
	public String getHostNameOrAddress() {
		return hostNameOrAddress;
	}
	public void setHostNameOrAddress(String hostNameOrAddress) {
		this.hostNameOrAddress = hostNameOrAddress;
	}
}
