/*
 * Builds one TaskSummary from a list of job summaries. Sub-tasks from every job are pooled and
 * reduced to one entry per sub-task name, keeping the entry whose start time orders highest. Each
 * kept entry is counted as completed when its status is SUCCESSFUL and becomes a TaskDetail with
 * its own step counts and a details string. All methods are static and hold no state between
 * calls, so CreateStatus is the only entry point and needs no setup.
 */
package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice;

import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobStatus;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobSummary;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.SubTaskExecutionSteps;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.SubTaskSummary;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.TaskDetail;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.TaskSummary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * This class exists to create task status messages from job summary objects. It
 * shields the details of job and sub tasks from the user and presents the
 * status as a TaskSummary object.
 */
public class JobStatusAssembler {
	
	/**
	 * Creates a task overview for tasks at the top level and task details for
	 * each specific task within the task.
	 * 
	 * @param jobList
	 *            - A list of job summary items.
	 * @return A TaskSummary object for the given job list.
	 */
	public static TaskSummary CreateStatus(final List<JobSummary> jobList) {
		TaskSummary result = new TaskSummary();
		
		List<TaskDetail> detailsList = result.getTask();
		
		// The same sub-task can appear in several jobs, for example "backup" started at t1 in one
		// job and at t2 in another, where t1 < t2; both entries are pooled here so that
		// deduplication can keep only the t2 run, giving a total of 1 rather than 2.
		List<SubTaskSummary> allSubtasksList = getAllSubTasksFromJobList(
																jobList);
		
		List<SubTaskSummary> uniqueSubtasksList =
				dedupeSubtaskList(allSubtasksList);
		
		// Both counts come from the deduplicated list, so the completed count can never exceed the
		// total.
		result.setCompletedTasks(getCompletedTaskCount(uniqueSubtasksList));
		result.setTotalTasks(uniqueSubtasksList.size());
		
		for(SubTaskSummary task : uniqueSubtasksList) {
			detailsList.add(createDetailsFor(task));
		}
		
		return result;
	}
	
	private static List<SubTaskSummary> dedupeSubtaskList(
			List<SubTaskSummary> allSubtasksList) {
		Comparator<SubTaskSummary> nameStartDateComparator =
				new SubTaskNameStartDateComparator();
		Comparator<SubTaskSummary> nameOnlyComparator =
						new SubTaskNameOnlyComparator();
		
		List<SubTaskSummary> result =
				getMaximumOfEachSimilarItem(allSubtasksList,
														nameOnlyComparator,
														nameStartDateComparator);
		
		return result;
	}
	
	/**
	 * Output keeps the order in which each name first appears in the input. Each kept item is the
	 * maximum of its group, so runtime grows with the square of the input size. On ties
	 * Collections.max keeps the earliest item in the list.
	 */
	private static List<SubTaskSummary> getMaximumOfEachSimilarItem(
			final List<SubTaskSummary> subtaskList,
			final Comparator<SubTaskSummary> similarityComparator,
			final Comparator<SubTaskSummary> orderingComparator) {
		List<SubTaskSummary> result = new ArrayList<>();
		
		for(SubTaskSummary subTask : subtaskList) {
			// A name already represented in the result has had its whole group handled, so
			// skipping it ensures one entry per name.
			if(listContainsSimilarItem(result, subTask, similarityComparator)) {
				continue;
			}
			
			List<SubTaskSummary> similarItems =
					getAllSimilarItems(subtaskList, subTask,
															similarityComparator);
			
			// similarItems always holds at least subTask itself, so Collections.max never sees an
			// empty list.
			result.add(Collections.max(similarItems, orderingComparator));
		}
		
		return result;
	}
	
	/*
	 * This method finds all items that are considered similar. This is not the
	 * same thing as 'equal'. A given set of items may or may not contain things
	 * that are represented by more than 1 item in that group. This method is
	 * different from equals in that different items can be considered similar.
	 */
	private static List<SubTaskSummary> getAllSimilarItems(
			final List<SubTaskSummary> subtaskList,
			final SubTaskSummary target,
			final Comparator<SubTaskSummary> similarityComparator) {
		List<SubTaskSummary> result = new ArrayList<>();
		
		for(SubTaskSummary item : subtaskList) {
			if(0 == similarityComparator.compare(target, item)) {
				result.add(item);
			}
		}
		
		return result;
	}
	
	/**
	 * Scans linearly and stops at the first name match.
	 */
	private static boolean listContainsSimilarItem(
			final List<SubTaskSummary> candidateList,
			final SubTaskSummary  item,
			final Comparator<SubTaskSummary> similarityComparator) {
		boolean result = false;
		
		for(SubTaskSummary listMember: candidateList) {
			if(0 == similarityComparator.compare(listMember, item)) {
				result = true;
				break;
			}
		}
		
		return result;
	}
	
	private static class SubTaskNameStartDateComparator
				implements Comparator<SubTaskSummary> {
		
		@Override
		public int compare(final SubTaskSummary s1,
								final SubTaskSummary s2) {
			int result = 0;
			
			// A null name on the left throws a NullPointerException from compareTo.
			result = s1.getName().compareTo(s2.getName());
			
			if(0 == result) {
				// Only reached when names match, so within deduplication this alone decides which
				// duplicate run wins.
				result = s1.getStartTime().compare(s2.getStartTime());
			}
			
			return result;
		}
	}
	
	private static class SubTaskNameOnlyComparator
				implements Comparator<SubTaskSummary> {
		
		@Override
		public int compare(final SubTaskSummary s1,
							final SubTaskSummary s2) {
			int result = 0;
			
			result = s1.getName().compareTo(s2.getName());
			
			return result;
		}
	}
	
	private static List<SubTaskSummary> getAllSubTasksFromJobList(
					final List<JobSummary> jobList) {
		List<SubTaskSummary> allSubtasksList = new ArrayList<>();
		
		for(JobSummary summary : jobList) {
			// Sub-tasks are appended in job order with duplicates kept; a null job list throws a
			// NullPointerException.
			allSubtasksList.addAll(summary.getSubTask());
		}
		
		return allSubtasksList;
	}
	
	private static TaskDetail createDetailsFor(
			final SubTaskSummary summary) {
		TaskDetail result = new TaskDetail();
		
		// The details string is built first, from the summary's own text or its last step.
		result.setDetails(getDetailsFor(summary));
		result.setDeviceGuid(summary.getGuid());
		result.setName(summary.getName());
		result.setStatus(summary.getStatus());
		result.setStatusEnum(summary.getStatusEnum());
		result.setTaskId(summary.getId());
		
		List<SubTaskExecutionSteps> subTasks =
							summary.getSubTaskExecutionSteps();
		
		// A step counts as completed only when its status enum is SUCCESSFUL, for example 3 steps
		// with 2 SUCCESSFUL give 2 of 3.
		result.setCompletedSteps(completedTaskCount(subTasks));
		result.setTotalSteps((long) subTasks.size());
		
		return result;
	}
	
	private static String getDetailsFor(
			final SubTaskSummary summary) {
		String result = summary.getExecutionSummary();
		
		// Fallback order is the execution summary when non-empty, then the status text for a
		// successful sub-task, then the last step's details. With no steps, the original empty or
		// null summary is returned.
		if(StringUtils.isEmpty(result)) {
			if(JobStatus.SUCCESSFUL == summary.getStatusEnum()) {
				result = summary.getStatus();
			}
			else {
				List<SubTaskExecutionSteps> steps =
								summary.getSubTaskExecutionSteps();
				
				if(0 < steps.size()) {
					// The last step is taken to reflect where a non-successful sub-task stopped.
					result =
						steps.get((steps.size() - 1)).getDetails();
				}
			}
		}
		
		return result;
	}
	
	private static Long completedTaskCount(
			final List<SubTaskExecutionSteps> executionSteps) {
		// The count is kept as a boxed Long to match setCompletedSteps; each increment unboxes and
		// reboxes it.
		Long count = Long.valueOf(0);
		
		for(SubTaskExecutionSteps step : executionSteps) {
			if(isComplete(step.getStatusEnum())) {
				++count;
			}
		}
		
		return count;
	}
	
	private static long getCompletedTaskCount(
			final List<SubTaskSummary> subTasks) {
		long completedTaskCount = 0;
		
		for(SubTaskSummary summary : subTasks) {
			if(isComplete(summary.getStatusEnum())) {
				++completedTaskCount;
			}
		}
		
		return completedTaskCount;
	}
	
	private static boolean isComplete(final JobStatus status) {
		// SUCCESSFUL is the only completed state, so a null or any other status returns false; the
		// list is rebuilt on every call.
		List<JobStatus> completedStates = new ArrayList<>();
		
		completedStates.add(JobStatus.SUCCESSFUL);
		
		return completedStates.contains(status);
	}
}
