package com.selnenia.pg.spectre.commons.logging;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of friendly log messages with the paging figures of the whole result.
 */
public class FriendlyLogMessages {

	private int currentPage;
	private int pageSize;
	private int totalMessagesOverall;
	private int totalPages;
	private List<FriendlyLogMessage> msgPage = new ArrayList<FriendlyLogMessage>();

	public void addMessage(FriendlyLogMessage msg) {
		msgPage.add(msg);
	}

	/**
	 * Total pages from the overall count and the page size, a last partial page counting as one.
	 */
	public void calculatePageSizes() {
		totalPages = pageSize > 0 ? (totalMessagesOverall + pageSize - 1) / pageSize : 0;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getTotalMessagesOverall() {
		return totalMessagesOverall;
	}

	public void setTotalMessagesOverall(int totalMessagesOverall) {
		this.totalMessagesOverall = totalMessagesOverall;
	}

	public int getTotalPages() {
		return totalPages;
	}

	public List<FriendlyLogMessage> getMsgPage() {
		return msgPage;
	}
}
