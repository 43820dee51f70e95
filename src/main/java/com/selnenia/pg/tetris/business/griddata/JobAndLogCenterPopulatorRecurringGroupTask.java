/*
 * Lists the past runs of a recurring group task as child rows for the job and log center grid.
 * Only expandRow(RequestRowData) does work: it asks TetrisTaskSchedulerRepository for the task's
 * execution history, limited to three end states and to the request's page. It then turns each
 * GroupTaskInstance into a RECURRINGGROUPTASKINSTANCE row through getResponseRow and getDataMap,
 * and puts the total record count on the first row. The other RowPopulator methods return null, or
 * false for checkHostConsoleName.
 */
package com.selnenia.pg.tetris.business.griddata;

import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.GroupTaskInstance;
import com.selnenia.pg.tetris.business.task.entity.GroupTaskInstancesDetail;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.presentation.webservice.griddata.RowPopulator;
import com.selnenia.pg.tetris.presentation.webservice.griddata.RowPopulatorAnnotation;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.DataMap;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GridSource;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.PaginationObj;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RequestRowData;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.ResponseRowData;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RowType;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.WSFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Registered under RowType.RECURRINGGROUPTASK, while the rows it builds carry
 * RowType.RECURRINGGROUPTASKINSTANCE, so the parent row and its children use different type
 * values.
 */
@RowPopulatorAnnotation(name = RowType.RECURRINGGROUPTASK)
@Component
public class JobAndLogCenterPopulatorRecurringGroupTask implements RowPopulator {

    private static Logger logger = Logger
            .getLogger(JobAndLogCenterPopulatorRecurringGroupTask.class);

    /**
     * Must be set by Spring or through the setter below before expandRow is called, since
     * expandRow dereferences it.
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
    public List<ResponseRowData> expandRow(RequestRowData request) {
        logger.info("Entering the method expandRow()");
        // Only runs whose status is FAILED, CANCELLED or SUCCESSFUL are requested; runs in any
        // other TaskStatus are left out of the history.
        List<TaskStatus> values = new ArrayList<TaskStatus>();
        values.add(TaskStatus.FAILED);
        values.add(TaskStatus.CANCELLED);
        values.add(TaskStatus.SUCCESSFUL);

        // The request's content id is the recurring task's id and must parse as a long, or
        // Long.valueOf throws NumberFormatException before the query runs; the page window is
        // taken from the request's pagination info as is.
        GroupTaskInstancesDetail gtiL = this.taskSchedulerRepository
                .getTaskExecutionHistoryByTaskIdAndStatus(Long.valueOf(request.getContentId()),
                        request.getPaginationInfo(), values);
        List<ResponseRowData> response = new ArrayList<ResponseRowData>();
        // One row per returned instance, in the order the repository gives them, each parented to
        // the request's content id.
        for (GroupTaskInstance gti : gtiL.getInstanceList()) {
            response.add(getResponseRow(gti, request.getContentId()));
        }
        logger.info("response size:" + response.size());
        // The total for the whole query, not just this page, rides on the first row only, in a new
        // PaginationObj; an empty result returns an empty list with no pagination info. For
        // example, 10 instances returned with a total of 45 give 10 rows, the first carrying 45.
        if (response.size() > 0) {
            PaginationObj pagination = new PaginationObj();
            pagination.setTotalNumberOfRecords(gtiL.getTotalRecord());
            logger.info("total records :" + gtiL.getTotalRecord());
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

    /**
     * Builds one child row whose content id is the run's task id and whose data columns are, in
     * order, Description, JobType, JobStatus, RunDate, EndDate and JobProgressStatus.
     */
    private ResponseRowData getResponseRow(GroupTaskInstance gti, String parentId) {
        ResponseRowData responseRowData = new ResponseRowData();
        responseRowData.setContentId(Long.toString(gti.getTaskId()));
        responseRowData.setParent(parentId);
        responseRowData.setGridSource(GridSource.JOBANDLOGCENTER);
        responseRowData.setType(RowType.RECURRINGGROUPTASKINSTANCE);
        responseRowData.setName(gti.getTaskName());
        List<DataMap> dmList = new ArrayList<DataMap>();

        dmList.add(getDataMap("Description", gti.getTaskDescription()));
        // The five firmware update task types, matched without regard to case against their
        // TaskTypeEnum values, all show as the single JobType FIRMWAREUPDATE; any other type is
        // shown as stored. For example, a type equal to HOSTFIRMWAREUPDATE's value written in
        // lower case still yields FIRMWAREUPDATE.
        if (gti.getTaskType().equalsIgnoreCase(TaskTypeEnum.CHASISFIRMWAREUPDATE.getValue())
                || gti.getTaskType().equalsIgnoreCase(TaskTypeEnum.CLUSTERFIRMWAREUPDATE.getValue())
                || gti.getTaskType().equalsIgnoreCase(
                        TaskTypeEnum.GENERICGROUPFIRMWAREUPDATE.getValue())
                || gti.getTaskType().equalsIgnoreCase(
                        TaskTypeEnum.UNASSIGNEDSERVERFIRMWAREUPDATE.getValue())
                || gti.getTaskType().equalsIgnoreCase(TaskTypeEnum.HOSTFIRMWAREUPDATE.getValue())) {
            dmList.add(getDataMap("JobType", "FIRMWAREUPDATE"));
        } else {
            dmList.add(getDataMap("JobType", gti.getTaskType()));
        }

        dmList.add(getDataMap("JobStatus", gti.getTaskStatus()));
        // RunDate, EndDate and JobProgressStatus are always sent as empty strings, so every row
        // still carries all six keys.
        dmList.add(getDataMap("RunDate", ""));
        dmList.add(getDataMap("EndDate", ""));
        dmList.add(getDataMap("JobProgressStatus", ""));
        responseRowData.getRowDataMap().addAll(dmList);
        return responseRowData;
    }

    @Override
    public List<ResponseRowData> expandRowWithFilter(GridSource gridSource, String parentId,
            String rowId, RowType rowType, Map<Integer, List<WSFilter>> filters, Long updateSourceId) {
        return null;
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
