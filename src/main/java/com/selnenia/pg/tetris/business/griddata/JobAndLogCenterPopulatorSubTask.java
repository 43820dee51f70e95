/*
 * Lists the activity log messages of one subtask as child rows for the job and log center grid.
 * expandRow(RequestRowData) passes the subtask id and the request's PaginationObj to
 * JobAndLogCenterRepository.getFriendlyLogMsgs. It then turns each FriendlyLogMessage into an
 * ACTIVITYLOG row with getResponseRow, which reads the locale from LocaleHelper for the message
 * text. The other RowPopulator methods return null, or false for checkHostConsoleName.
 */
package com.selnenia.pg.tetris.business.griddata;

import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.tetris.integration.jobAndLogCenter.jpa.JobAndLogCenterRepository;
import com.selnenia.pg.tetris.presentation.webservice.griddata.RowPopulator;
import com.selnenia.pg.tetris.presentation.webservice.griddata.RowPopulatorAnnotation;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.DataMap;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GridSource;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.PaginationObj;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RequestRowData;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.ResponseRowData;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RowType;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.WSFilter;
import com.selnenia.pg.tetris.presentation.webservice.locale.LocaleHelper;
import com.selnenia.pg.tetris.utilities.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Registered under RowType.SUBTASK, the type that JobAndLogCenterPopulatrorGorupTask gives its
 * rows, whose content id is the subtask id; the rows built here are typed ACTIVITYLOG.
 */
@RowPopulatorAnnotation(name = RowType.SUBTASK)
@Component
public class JobAndLogCenterPopulatorSubTask implements RowPopulator {

    private static Logger logger = Logger.getLogger(JobAndLogCenterPopulatorSubTask.class);

    /**
     * Must be set, by Spring or by the setter, before expandRow runs.
     */
    @Autowired
    private JobAndLogCenterRepository jobAndLogCenterRepository;

    @Override
    public ResponseRowData getRow(GridSource gridSource, String parentId, String rowId) {
        return null;
    }

    @Override
    public ResponseRowData getRowWithFilter(GridSource gridSource, String parentId, String rowId,
            Map<Integer, List<WSFilter>> filters) {
        return null;
    }

    @Override
    public List<ResponseRowData> expandRow(GridSource gridSource, String parentId, String rowId,
            RowType rowType) {
        return null;
    }

    @Override
    public List<ResponseRowData> expandRowWithFilter(GridSource gridSource, String parentId,
            String rowId, RowType rowType, Map<Integer, List<WSFilter>> filters, Long updateSourceId) {
        return null;
    }

    @Override
    public List<ResponseRowData> expandRow(RequestRowData request) {
        logger.info("Entering the method expandRow()");

        logger.info("contentId:" + request.getContentId());
        // Parsing the content id here, only for logging, means a non-numeric id throws
        // NumberFormatException before the repository is called.
        logger.info("long contentid:" + Long.valueOf(request.getContentId()));

        List<ResponseRowData> response = new ArrayList<ResponseRowData>();
        logger.info("request.getPaginationInfo():" + request.getPaginationInfo());
        // The same PaginationObj from the request is passed to the repository and later attached
        // to the first row. Any total the repository writes into it therefore reaches the caller,
        // and no new object is built here, unlike in the two task populators.
        PaginationObj pagination = request.getPaginationInfo();
        List<FriendlyLogMessage> friendlyLogMessages = this.jobAndLogCenterRepository
                .getFriendlyLogMsgs(Long.valueOf(request.getContentId()), pagination);

        logger.info("returned from getFriendlyLogmsgs():" + friendlyLogMessages);
        // One row per message, in repository order, each parented to the subtask id from the
        // request.
        for (FriendlyLogMessage friendlyLogMsg : friendlyLogMessages) {
            response.add(getResponseRow(friendlyLogMsg, request.getContentId()));
        }
        // An empty result returns an empty list with no pagination attached.
        if (response.size() > 0) {
            logger.info("returned pagination total number of records:"
                    + pagination.getTotalNumberOfRecords());
            response.get(0).setPaginationInfo(pagination);
        }
        logger.info("Exiting the method expandRow(), response size:" + response.size());

        return response;
    }

    private DataMap getDataMap(String key, String value) {
        DataMap dataMap = new DataMap();
        dataMap.setDataKey(key);
        dataMap.setDataValue(value);
        return dataMap;
    }

    /**
     * Builds one row whose content id and name are both the message id, with the columns Time,
     * Message and Category in that order.
     */
    private ResponseRowData getResponseRow(FriendlyLogMessage friendlyLogMsg, String parentId) {
        logger.info("Entering the method getResponseRow()");
        ResponseRowData responseRowData = new ResponseRowData();
        responseRowData.setContentId(Long.toString(friendlyLogMsg.getId()));
        responseRowData.setParent(parentId);
        responseRowData.setType(RowType.ACTIVITYLOG);
        responseRowData.setGridSource(GridSource.JOBANDLOGCENTER);
        responseRowData.setName(Long.toString(friendlyLogMsg.getId()));
        List<DataMap> dmList = new ArrayList<DataMap>();
        // The create date goes through DateTimeUtils.date2Gregorian, and its toString form is the
        // cell text.
        dmList.add(getDataMap("Time", DateTimeUtils.date2Gregorian(friendlyLogMsg.getCreateDate())
                .toString()));
        // The message text is resolved for the locale LocaleHelper reports at the time of the
        // call; Category carries the log level as stored.
        dmList.add(getDataMap("Message", friendlyLogMsg.getMessage(LocaleHelper.getLocale())));
        dmList.add(getDataMap("Category", friendlyLogMsg.getLogLevel()));
        responseRowData.getRowDataMap().addAll(dmList);
        logger.info("Exiting the method getResponseRow()");
        logger.info("log time:" + DateTimeUtils.date2Gregorian(friendlyLogMsg.getCreateDate())
                .toString());
        return responseRowData;
    }

    /**
     * The getter and setter let the repository be supplied without Spring injection.
     */
    public JobAndLogCenterRepository getJobAndLogCenterRepository() {
        return jobAndLogCenterRepository;
    }

    public void setJobAndLogCenterRepository(JobAndLogCenterRepository jobAndLogCenterRepository) {
        this.jobAndLogCenterRepository = jobAndLogCenterRepository;
    }

    @Override
    public List<ResponseRowData> expandRow(GridSource gridSource, String parentId, String rowId,
            RowType rowType, String consoleHostName) {
        return null;
    }

    @Override
    public ResponseRowData getRow(GridSource gridSource, String parentId, String rowId,
            String consoleHostName) {
        return null;
    }

    @Override
    public boolean checkHostConsoleName(String contentId, String consoleHostName) {
        return false;
    }

    @Override
    public List<ResponseRowData> expandRowWithFilter(GridSource gridSource, String parentId,
            String rowId, RowType rowType, Map<Integer, List<WSFilter>> filters,
            Long updateSourceId, String consoleHostName) {
        return null;
    }

    @Override
    public ResponseRowData getRowWithFilter(GridSource gridSource, String parentId, String rowId,
            Map<Integer, List<WSFilter>> filters, String consoleHostName) {
        return null;
    }
}
