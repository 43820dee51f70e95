/*
 * Lists the subtasks of a group task as child rows for the job and log center grid.
 * expandRow(RequestRowData) derives two flags from the request: whether the RUNNING tab is shown,
 * and whether the parent row is a recurring task or one of its runs. It passes them with the task
 * id and page to TetrisTaskSchedulerRepository.getSubTasksByTaskId, and each returned SubTaskDto
 * becomes a SUBTASK row through getResponseRow and getDataMap. The first row carries the total
 * record count, and the other RowPopulator methods return null, or false for checkHostConsoleName.
 */
package com.selnenia.pg.tetris.business.griddata;

import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.SubTaskDto;
import com.selnenia.pg.tetris.business.task.entity.SubTasksDetail;
import com.selnenia.pg.tetris.presentation.webservice.griddata.RowPopulator;
import com.selnenia.pg.tetris.presentation.webservice.griddata.RowPopulatorAnnotation;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.DataMap;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GridSource;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.PaginationObj;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RequestRowData;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.ResponseRowData;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RowType;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.TabViewType;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.WSFilter;
import com.selnenia.pg.tetris.utilities.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Registered under RowType.GROUPTASK, yet expandRow also checks for the two recurring row types
 * and tells the repository when the parent is recurring.
 */
@RowPopulatorAnnotation(name = RowType.GROUPTASK)
@Component
public class JobAndLogCenterPopulatrorGorupTask implements RowPopulator {

    private static Logger logger = Logger.getLogger(JobAndLogCenterPopulatrorGorupTask.class);

    /**
     * Must be set by Spring or through the setter before expandRow is called.
     */
    @Autowired
    private TetrisTaskSchedulerRepository taskSchedulerRepository;

    public TetrisTaskSchedulerRepository getTaskSchedulerRepository() {
        return taskSchedulerRepository;
    }

    public void setTaskSchedulerRepository(TetrisTaskSchedulerRepository taskSchedulerRepository) {
        this.taskSchedulerRepository = taskSchedulerRepository;
    }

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

    /**
     * Builds one row whose content id is the subtask id and whose columns are StartTime, EndTime
     * and Status in that order; JobAndLogCenterPopulatorSubTask is registered for the SUBTASK type
     * these rows carry.
     */
    private ResponseRowData getResponseRow(SubTaskDto subTask, String parentId) {
        ResponseRowData responseRowData = new ResponseRowData();
        responseRowData.setContentId(Long.toString(subTask.getSubTaskId()));
        responseRowData.setParent(parentId);
        responseRowData.setType(RowType.SUBTASK);
        responseRowData.setGridSource(GridSource.JOBANDLOGCENTER);
        responseRowData.setName(subTask.getSubTaskName());
        List<DataMap> dmList = new ArrayList<DataMap>();
        // A null start time gives an empty StartTime cell; otherwise the date goes through
        // DateTimeUtils.date2Gregorian and its toString form is shown.
        if (subTask.getStartTime() != null) {
            dmList.add(getDataMap("StartTime", DateTimeUtils.date2Gregorian(subTask.getStartTime())
                    .toString()));
        } else {
            dmList.add(getDataMap("StartTime", ""));
        }

        // EndTime follows the same rule on its own, so a subtask with a start time but a null end
        // time shows only its start.
        if (subTask.getEndTime() != null) {
            dmList.add(getDataMap("EndTime", DateTimeUtils.date2Gregorian(subTask.getEndTime())
                    .toString()));
        } else {
            dmList.add(getDataMap("EndTime", ""));
        }

        dmList.add(getDataMap("Status", subTask.getStatus()));

        responseRowData.getRowDataMap().addAll(dmList);
        return responseRowData;
    }

    @Override
    public List<ResponseRowData> expandRow(RequestRowData request) {
        logger.info("Entering the method expandRow()");
        logger.info("tabview:" + request.getJobAndLogCenterParam().getTabView());
        boolean isRunning = false;
        boolean isRecurring = false;
        // Comparing ordinals gives the same answer as comparing the constants, since both values
        // are TabViewType; only the RUNNING tab sets isRunning, and every other tab leaves it
        // false.
        if (request.getJobAndLogCenterParam().getTabView().ordinal() == TabViewType.RUNNING
                .ordinal()) {
            logger.debug("Tab View Selected is running");
            isRunning = true;
        }
        // isRecurring is true for either recurring type, whether the parent is the recurring task
        // itself or one of the run rows built by JobAndLogCenterPopulatorRecurringGroupTask.
        if ((request.getType() == RowType.RECURRINGGROUPTASKINSTANCE)
                || (request.getType() == RowType.RECURRINGGROUPTASK)) {
            logger.debug("RowType selected is:" + request.getType());
            isRecurring = true;
        }
        SubTasksDetail subTasksDetail;
        List<ResponseRowData> response = new ArrayList<ResponseRowData>();
        // Any exception here, including NumberFormatException from a non-numeric content id, is
        // logged and answered with an empty list rather than passed on to the caller.
        try {
            subTasksDetail = this.taskSchedulerRepository.getSubTasksByTaskId(
                    Long.valueOf(request.getContentId()), request.getPaginationInfo(), isRecurring,
                    isRunning);
        } catch (Exception e) {
            logger.error("Exception ocurred in getting subtaskdetail:" + e);
            return response;
        }

        // A null detail, a null subtask list and an empty one all give the same empty list with no
        // pagination info.
        if ((subTasksDetail == null) || (subTasksDetail.getSubTasks() == null)
                || subTasksDetail.getSubTasks().isEmpty()) {
            logger.info("returning empty response");
            return response;
        }

        logger.info("subTasksDetail.getSubTasks():" + subTasksDetail.getSubTasks());
        // By this point the list holds at least one subtask, so the loop adds one row each, in
        // repository order, all parented to the request's content id.
        for (SubTaskDto subTask : subTasksDetail.getSubTasks()) {

            response.add(getResponseRow(subTask, request.getContentId()));
        }
        // A fresh PaginationObj carries only the total count from SubTasksDetail and is set on the
        // first row alone. For example, 3 subtasks on this page out of 25 in total give 3 rows,
        // the first with a total of 25.
        if (response.size() > 0) {
            PaginationObj pagination = new PaginationObj();
            pagination.setTotalNumberOfRecords(subTasksDetail.getTotalNumberOfRecords());
            logger.info("total records :" + subTasksDetail.getTotalNumberOfRecords());
            logger.info("pagination total records :" + pagination.getTotalNumberOfRecords());
            response.get(0).setPaginationInfo(pagination);
        }
        logger.info("Exiting the method expandRow()");
        return response;
    }

    private DataMap getDataMap(String key, String value) {
        DataMap dataMap = new DataMap();
        dataMap.setDataKey(key);
        dataMap.setDataValue(value);
        return dataMap;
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
