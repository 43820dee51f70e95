/*
 * Serves paged log-message queries and retention deletes by delegating to two repositories, and
 * packs a configured list of log locations into a timestamped zip under /tmp. The paging path
 * fills in a missing date bound, fetches one page using an offset derived from the page number,
 * then fetches the total matching count separately and wraps both in a result object. The archive
 * path walks each source recursively and writes every file as an entry named relative to the
 * source's parent directory.
 */
package com.selnenia.pg.spectre.business.spectrelog;

import com.selnenia.pg.spectre.integration.database.jpa.SpectreLogRepository;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessageRepository;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessages;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("spectreLogMgr")
public class SpectreLogMgrImpl implements SpectreLogMgr {

	@Autowired
	private SpectreLogRepository spectreLogRepository;

	@Autowired
	private LocalizedMessageRepository localizedMessagesRepository;

	/**
	 * Each entry is zipped recursively if it is a directory, otherwise as a single file whose
	 * entry name is its full path.
	 */
	private List<String> logsSources = new ArrayList<String>(Arrays.asList("/usr/share/tomcatTejas/logs/"));

	private static Logger log = Logger.getLogger(SpectreLogMgrImpl.class);

	@Transactional(readOnly = true)
	@Override
	public FriendlyLogMessages getLogMessages(int pageSize, int currentPage, String sortBy, String sortOrder, Date startDate, Date endDate, String category) {
		log.info("Getting log messages for category=" + category + " and createdate between " + startDate + " and " + endDate);

		// Set Start or end date if only one was specified.
		if ((startDate == null) && (endDate != null)) {
			// Only when exactly one bound is given is the other filled with a far past or far
			// future date; if both are null they reach the repository as null.
			startDate = new GregorianCalendar(1971, 0, 1).getTime();
			log.info("No start date specified. Defaulting start date to " + startDate);
		}

		if ((startDate != null) && (endDate == null)) {
			endDate = new GregorianCalendar(2099, 11, 31).getTime();
			log.info("No end date specified. Defaulting end date to " + endDate);
		}
		// Offset is the number of rows skipped, e.g. pageSize 20 and currentPage 3 skip 40 rows.
		List<FriendlyLogMessage> msgList = this.spectreLogRepository.getLogMessages(pageSize, (pageSize * (currentPage - 1)), sortBy, sortOrder, startDate, endDate, category);

		// Same filters without paging, so the total covers every matching row, not just this page.
		int count = this.spectreLogRepository.getLogMessagesCount(startDate, endDate, category).intValue();

		return getLogMessages(msgList, currentPage, count, pageSize);
	}

	private FriendlyLogMessages getLogMessages(List<FriendlyLogMessage> msgList, int currentPage, int allLogMessagesCount, int pageSize) {
		FriendlyLogMessages messages = new FriendlyLogMessages();
		messages.setCurrentPage(currentPage < 1 ? 1 : currentPage);
		messages.setPageSize(pageSize);
		messages.setTotalMessagesOverall(allLogMessagesCount);

		for (FriendlyLogMessage msg : msgList) {
			messages.addMessage(msg);
		}

		// Runs while pageSize still holds the requested size; only afterwards is it overwritten.
		messages.calculatePageSizes();
		messages.setPageSize(msgList.size()); // actual count that was
		// returned.

		return messages;
	}

	@Transactional
	@Override
	public Integer deleteMessagesCreatedBefore(int daysToKeep) {
		return this.spectreLogRepository.deleteMessagesCreatedBefore(daysToKeep);
	}

	@Transactional
	@Override
	public Integer purgeMessages(int numberOfMsgsToKeep) {
		return this.spectreLogRepository.purgeMessages(numberOfMsgsToKeep);
	}

	@Transactional
	@Override
	public Integer deleteLocalizedMessagesCreatedBefore(int daysToKeep) {
		return this.localizedMessagesRepository.deleteMessagesCreatedBefore(daysToKeep);
	}

	@Transactional
	@Override
	public Integer purgeLocalizedMessages(int numberOfMsgsToKeep) {
		return this.localizedMessagesRepository.purgeMessages(numberOfMsgsToKeep);
	}

	@Override
	public String downloadLogs() throws IOException, FileNotFoundException {
		log.info("download Logs ");
		SimpleDateFormat sdf = new SimpleDateFormat("MMddyyyy_HHmmss");
		Date date = new Date();
		String timestamp = sdf.format(date);
		// The second-resolution timestamp keeps archives from separate runs apart; the full path
		// is returned so the caller can read the file.
		String zipFileName = "OMIMSSC_SCOM_Logs_" + timestamp + ".zip";
		String destZipFile = "/tmp/" + zipFileName;
		compressZipfile(destZipFile);
		log.info("Dest Zip File=" + destZipFile);
		return destZipFile;
	}

	public void compressZipfile(String outputFile) throws IOException, FileNotFoundException {
		ZipOutputStream zipFile = new ZipOutputStream(new FileOutputStream(outputFile));
		try {
		for (String sourceName : logsSources) {
			File file = new File(sourceName);
			Path srcPath = Paths.get(sourceName);
			if (file.isDirectory()) {
				// Paths drops the trailing slash, so the parent is "/usr/share/tomcatTejas" and
				// the name is "logs", making every entry start with "logs/".
				compressDirectoryToZipfile(srcPath.getParent().toString(), srcPath.getFileName().toString(), zipFile);
			} else {
				compressFileToZipfile(sourceName, sourceName, zipFile);
			}
		}
		// Closing inside the try writes the zip's central directory and lets write errors
		// propagate; the quiet close in finally only matters when an exception skipped this line.
		zipFile.close();
		} finally {
			IOUtils.closeQuietly(zipFile);
		}
	}

	private void compressDirectoryToZipfile(String rootDir, String sourceDir, ZipOutputStream out) throws IOException, FileNotFoundException {
		String dir = Paths.get(rootDir, sourceDir).toString();
		for (File file : new File(dir).listFiles()) {
			if (file.isDirectory()) {
				compressDirectoryToZipfile(rootDir, Paths.get(sourceDir, file.getName()).toString(), out);
			} else {
				// The first argument becomes the entry name relative to rootDir, e.g.
				// "logs/x.log"; the second is the real path read from disk.
				compressFileToZipfile(Paths.get(sourceDir, file.getName()).toString(), Paths.get(rootDir, sourceDir, file.getName()).toString(), out);
			}
		}
	}

	private void compressFileToZipfile(String rootFile, String sourceFile, ZipOutputStream out) throws IOException, FileNotFoundException {
		ZipEntry entry = new ZipEntry(rootFile);
		// putNextEntry also closes the previous entry, so entries never need closing one by one.
		out.putNextEntry(entry);

		FileInputStream in = new FileInputStream(sourceFile);
		try {
			IOUtils.copy(in, out);
		} finally {
			IOUtils.closeQuietly(in);
		}
	}

}
