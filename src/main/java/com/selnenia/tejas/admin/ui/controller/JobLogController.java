package com.selnenia.tejas.admin.ui.controller;

import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.DataMap;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GetGridRowDataResponse;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GridSource;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.JobAndLogCenterParams;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.JobType;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.PaginationObj;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RequestRowData;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.ResponseRowData;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RowType;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.TabViewType;
import com.selnenia.tejas.admin.ui.adapter.service.GridDataAdapter;
import com.selnenia.tejas.admin.ui.model.CriteriaObj;
import com.selnenia.tejas.admin.ui.model.ErrorObj;
import com.selnenia.tejas.admin.ui.model.JobLogCenterRequestObj;
import com.selnenia.tejas.admin.ui.model.JobResponse;
import com.selnenia.tejas.admin.ui.model.JobTypeMapperEnum;
import com.selnenia.tejas.admin.ui.model.UIActivityLogMessage;
import com.selnenia.tejas.admin.ui.model.UIJobGroupTask;
import com.selnenia.tejas.admin.ui.model.UIJobLogCenterRequest;
import com.selnenia.tejas.admin.ui.model.UIJobSubTask;
import com.selnenia.tejas.admin.ui.model.UILogMessageType;
import com.selnenia.tejas.admin.ui.model.UpdateCenterJobResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class JobLogController extends BaseController
{
    private static final Logger log = Logger.getLogger(JobLogController.class);

    /**
     * Not used by getTaskView, which builds each response in a local variable so concurrent
     * requests do not share it.
     */
    private UpdateCenterJobResponse jobResponse;
        
    private static final String ERROR = "Error";
    private static final String INFO = "Information";
    private static final String SUCCESS = "Success";
    private static final String WARNING = "Warning";

    @Autowired
    GridDataAdapter gridDataAdapter;
    
    /**
     * An enum value of the possible tab view's
     *
     */
    public static enum TabView
    {
        RUNNING, HISTORY, SCHEDULED, GENERICLOGS
    }    
    /**
     * An enum value of the possible activity log message category types
     *
     */
    public static enum MessageCategory
    {
        USER_FACING_ERROR, USER_FACING_INFO, USER_FACING_SUCCESS, USER_FACING_WARNING
    }

    
   /**
    * Description:This method is to map Grid data UI request to Webservice request
    *
    * @param uiGridDataRequest ,The grid data request comes from UI as Json object
    * @param criteriaObj ,The filter and pagination criteria from UI
    * @param userName ,The user name comes as logon user
    * @param wsGridDataRequest ,The converted request from UI request
    */
    private void MapUIGridDataRequestToWSGridDataRequest(JobLogCenterRequestObj uiGridDataRequest,CriteriaObj criteriaObj, String userName, RequestRowData wsGridDataRequest) 
    {
        JobAndLogCenterParams jobparam  = new JobAndLogCenterParams();
        PaginationObj paginationobj = new PaginationObj();
        // Fallback key for the job type map when no filter target is given; it is also the key
        // looked up when the filter read throws.
        String jobType = "All"; //default mapping, if jobtype not defined
        String jobName = null;
        String tabview = uiGridDataRequest.tabviewtype;

        //If tab is Running or History or Scheduled and Jobtype is defined, then retrieve the jobtype from UI request.
        if(tabview!=null && (tabview.equalsIgnoreCase(TabView.RUNNING.toString()) || tabview.equalsIgnoreCase(TabView.HISTORY.toString()) || tabview.equalsIgnoreCase(TabView.SCHEDULED.toString()))){
            try{
                // Only the first filter and its first target are read. An empty filter list or an
                // empty target list throws, and the catch below keeps the "All" default.
                if(criteriaObj!=null && criteriaObj.filterObj!=null && criteriaObj.filterObj.get(0).opTarget!=null)
                {
                jobType = criteriaObj.filterObj.get(0).opTarget.get(0).toString();//get selected jobtype
                log.info("job type defined: " + jobType);
                }
            }catch(Throwable t){
                log.info("Job type not defined.");
            }
            //retreive the jobname for the selected job type in UI
            jobName = JobTypeMapperEnum.getJobTypeStatusMap().get(jobType).toUpperCase();
            log.info("getTaskView: Jobname = " + jobName);
        }

        // An empty node id means the top level of the tab, so every row type is requested. A null
        // node id goes to the else branch, and a null nodetype there throws on toUpperCase.
        if("".equals(uiGridDataRequest.nodeId)){
            wsGridDataRequest.setContentId("");
            wsGridDataRequest.setType(RowType.ALL);
        }else{
            wsGridDataRequest.setContentId(uiGridDataRequest.nodeId);
            wsGridDataRequest.setParent("");
            wsGridDataRequest.setType(RowType.valueOf(uiGridDataRequest.nodetype.toUpperCase()));
        }
        
        // The tab name must match a TabViewType constant once upper-cased, or valueOf throws
        // IllegalArgumentException.
        if(tabview!=null)
        jobparam.setTabView(TabViewType.valueOf(tabview.toUpperCase()));
        
        // jobName stays null for the Generic Logs tab and for requests with no tab, so no filter
        // is sent for them.
        if(jobName!=null)
        jobparam.setFilterBy(JobType.valueOf(jobName));
        
        jobparam.setUserName(userName);
        wsGridDataRequest.setJobAndLogCenterParam(jobparam);
        
        //Set pagination with UI request's current page and row count   
        if(criteriaObj!=null && criteriaObj.paginationObj!=null){
        paginationobj.setPageNo(criteriaObj.paginationObj.currentPage);
        paginationobj.setTotalNumberOfRecords(criteriaObj.paginationObj.totalItemsCount);
        paginationobj.setNumberOfRecordsPerPage(criteriaObj.paginationObj.rowCountPerPage);
        wsGridDataRequest.setPaginationInfo(paginationobj);
        }
        
        // gridsource is required. A null value or a name that matches no GridSource constant
        // throws here, after the other fields have already been written.
        wsGridDataRequest.setGridSource(GridSource.valueOf(uiGridDataRequest.gridsource.toUpperCase()));
        log.info("JobLogController: Mapped Grid UI request to webservice request");
    }

   /**
    * Description:This method is to map Grid data Generic Logs Response to UI LogMessageType Model
    *
    * @param rowData  The grid data response received from the WS
    * @return UILogMessageType The UI request grid data
    */
    private UILogMessageType MapGridDataRequestToUILogMessageTypeModel(ResponseRowData rowData) 
    {
        UILogMessageType uiGridData = new UILogMessageType();
        log.info("JobLogController: Inside MapGridDataRequestToUILogMessageTypeModel");
        uiGridData.id = rowData.getContentId();
        uiGridData.name = rowData.getName();
        // Unlike the other mappers, there is no null check on the type here. A row with no type
        // throws NullPointerException.
        uiGridData.nodetype = rowData.getType().value().toLowerCase();
        // Generic log rows are always marked as having children, so the tree can expand them.
        uiGridData.childnodes = "1"; 

        // The row data map is fetched but not used; only the id, name and type are copied.
        rowData.getRowDataMap();
        log.info("JobLogController: Mapped Generic Logs response data to UI response model");
        return uiGridData;
    }
    
   /**
    * Description:This method is to map Grid data group task response to UI Group Task Model
    *
    * @param rowData  The grid data response received from the WS
    * @return UIJobGroupTask The UI request grid data
    */
    private UIJobGroupTask MapGridDataRequestToUIGroupTaskModel(
                                                    ResponseRowData rowData) 
    {
        log.info("JobLogController: Inside MapGridDataRequestToUIGroupTaskModel");
        UIJobGroupTask uiGridData = new UIJobGroupTask();
        uiGridData.id = rowData.getContentId();
        uiGridData.name = rowData.getName();
        if(rowData.getType()!= null){
        uiGridData.nodetype = rowData.getType().value().toLowerCase();
        }
        uiGridData.childnodes = "1";

        // The summary columns are positional. Index 0 is description, 1 is job type, 2 is status,
        // 3 is completion status, 4 is start time, 6 is user name and 7 is console FQDN. Index 5
        // is skipped.
        List<DataMap> summaryData = rowData.getRowDataMap();
        if(summaryData.size() >= 1){
        if(summaryData.get(0)!= null)
            uiGridData.description = summaryData.get(0).getDataValue();
        }
        if(summaryData.size() >= 2){
        if(summaryData.get(1) != null){
            try{
                // Backend job type codes are turned into display text. A code that
                // JobTypeMapperEnum does not know falls back to the raw value instead of failing
                // the row.
                uiGridData.type = JobTypeMapperEnum.valueOf(summaryData.get(1).getDataValue()).getDisplayValue();
            }catch(Exception e){
                log.info("JobLogController: Response Jobtype unknown");
                uiGridData.type = summaryData.get(1).getDataValue();
            }
        }
        }
        if(summaryData.size() >= 3){
        if(summaryData.get(2) != null)
            uiGridData.status = summaryData.get(2).getDataValue();
        }
        if(summaryData.size() >= 4){
        if(summaryData.get(3) != null)
            uiGridData.completionStatus = summaryData.get(3).getDataValue();
        }
        if(summaryData.size() >= 5){
        if(summaryData.get(4) != null)
            uiGridData.startTime = summaryData.get(4).getDataValue();
        }
        if(summaryData.size() >= 7){
        if(summaryData.get(6) != null)
            uiGridData.userName = summaryData.get(6).getDataValue();
        }
        if(summaryData.size() >= 8){
        if(summaryData.get(7) != null)
            uiGridData.consoleFqdn = summaryData.get(7).getDataValue();
        }
        log.info("JobLogController: Mapped Group Task response data to UI response model");
        return uiGridData;
    }

   /**
    * Description:This method is to map Grid data response to UI Sub Task Model
    *
    * @param rowData  , The grid data request comes from WS
    * @return UIJobSubTask The UI request grid data
    */
    private UIJobSubTask MapGridDataRequestToUISubTaskModel(ResponseRowData rowData) 
    {
        log.info("JobLogController: Inside MapGridDataRequestToUISubTaskModel");
        UIJobSubTask uiGridData = new UIJobSubTask();
        uiGridData.id = rowData.getContentId();
        uiGridData.name = rowData.getName();
        if(rowData.getType()!= null){
        uiGridData.nodetype = rowData.getType().value().toLowerCase();
        }
        uiGridData.childnodes = "1";
        
        // Positional columns: index 0 is start time, 1 is end time, 2 is the TaskStatus name.
        List<DataMap> summaryData = rowData.getRowDataMap();
        if(summaryData.size() >= 1){
        if(summaryData.get(0)!= null)
            uiGridData.startTime = summaryData.get(0).getDataValue();
        }
        if(summaryData.size() >= 2){
        if(summaryData.get(1) != null)
            uiGridData.endTime = summaryData.get(1).getDataValue();
        }
        if(summaryData.size() >= 3){
        if(summaryData.get(2) != null)
            uiGridData.status = TaskStatus.valueOf(summaryData.get(2).getDataValue()).getLabel();
        }

        log.info("JobLogController: Mapped Sub Task response data to UI response model");
        return uiGridData;
    }
    
   /**
    * Description:This method is to map Grid data response to UI Activity Log Message Model
    *
    * @param rowData The grid data response received from the WS
    * @return UIActivityLogMessage The UI request grid data
    */
    private UIActivityLogMessage MapGridDataRequestToUIActivityLogMsgModel(
                                                    ResponseRowData rowData) 
    {
        log.info("JobLogController: Inside MapGridDataRequestToUIActivityLogMsgModel");
        UIActivityLogMessage uiGridData = new UIActivityLogMessage();
        uiGridData.id = rowData.getContentId();
        if(rowData.getType()!= null){
        uiGridData.nodetype = rowData.getType().value().toLowerCase();
        }
        // Activity log entries are leaves, so childnodes is "0", while other row types use "1".
        uiGridData.childnodes = "0"; 

        String category = null;
        List<DataMap> summaryData = rowData.getRowDataMap();
        if(summaryData.size() >= 1){
        if(summaryData.get(0)!= null)
            uiGridData.dateTime = summaryData.get(0).getDataValue();
        }
        if(summaryData.size() >= 2){
        if(summaryData.get(1) != null)
            uiGridData.messageDescription = summaryData.get(1).getDataValue();
        }
        // The category in column 2 is matched without regard to case. A missing or unrecognised
        // category, including USER_FACING_SUCCESS, shows as Success.
        if(summaryData.size() >= 3 && summaryData.get(2)!= null &&
                summaryData.get(2).getDataValue().toString().equalsIgnoreCase(MessageCategory.USER_FACING_ERROR.toString())){
            category = ERROR;
        }else if(summaryData.size() >= 3 && summaryData.get(2)!= null &&
                summaryData.get(2).getDataValue().toString().equalsIgnoreCase(MessageCategory.USER_FACING_INFO.toString())){
            category = INFO;
        }
        else if(summaryData.size() >= 3 && summaryData.get(2)!= null &&
                summaryData.get(2).getDataValue().toString().equalsIgnoreCase(MessageCategory.USER_FACING_WARNING.toString())){
            category = WARNING;
        }else{
            category = SUCCESS;
        }
        uiGridData.category = category;
        if(summaryData.size() >= 4){
            if(summaryData.get(3)!=null)
            uiGridData.userName = summaryData.get(3).getDataValue();
        }
        if(summaryData.size() >= 5){
            if(summaryData.get(4)!=null)
            uiGridData.consoleFqdn = summaryData.get(4).getDataValue();
        }

        log.info("JobLogController: Mapped Activity Log response data to UI response model");
        return uiGridData;
    }

    /**
     * Description: <ol>
     * <li>This method is to serve request from UI.</li>
     * <li>This method map the grid data UI request to webservice request.</li>
     * <li>This method call the webservice layer to get the corresponding data.</li>
     * <li>This method derive the corresponding response model class objects.</li>
     * <li>This method assign each of the webservice response to the corresponding UI model class object.</li>
     * </ol>
     *
     * @param request - The grid data request comes from UI as Json object
     * @return grid data response as ajax response
     * @throws ServletException ,IOException
     */
    @RequestMapping(value = "joblogview/getjobandlogdata", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse getTaskView(@RequestBody UIJobLogCenterRequest request)throws ServletException, IOException
    {
        // request.toJSON() runs before the null check below. A null body throws here, so the null
        // branch below is never reached.
        log.info("JobLogController getTaskView - JobRequest recieved with following "
                    + request.toJSON());
        // A fresh response is built for each call before the null check, so the null-request path
        // also returns a new object.
        UpdateCenterJobResponse jobResponse = new UpdateCenterJobResponse();

        /*Checking for Request send from client is Not Null */  
        CriteriaObj criteriaObj = null;
        JobLogCenterRequestObj requestObj = null;
        if (request != null) {
            criteriaObj = request.criteriaObj;
            requestObj = request.requestObj;
        } else {
            log.error("JobLogController() - request/requestObj received is null");
            jobResponse.responseCode = -1;
            jobResponse.errorObj = new ErrorObj();
            jobResponse.errorObj.errorMessage = "Request sent from client is null";
            jobResponse.errorObj.errorDetails = "Request sent from client is null";
            return jobResponse;
        }

        /*Constructing the request Object*/
        RequestRowData rowDataRequest = new RequestRowData();

        try {

            log.info("JobLogController Started proccessing the request data");
            MapUIGridDataRequestToWSGridDataRequest(requestObj,criteriaObj, getUsername(),rowDataRequest);
            log.info("JobLogController Mapped UI request data to webservice request");

            // These defaults are set before any rows are mapped. If an exception is thrown later,
            // the catch below answers with an error response instead.
            jobResponse.rows = null;
            jobResponse.responseObj = null;
            jobResponse.responseCode = 0;
            
            String selectedTabview = requestObj.tabviewtype;
            if (rowDataRequest != null)
            {
                // Every known row type gets an empty list to collect rows. For any other type rows
                // stays null, and adding a mapped row would throw.
                if(rowDataRequest.getType() == RowType.ALL){
                    jobResponse.rows = new ArrayList<>();
                    //If Selected tabview is Generic Logs
                    if(selectedTabview!=null && selectedTabview.equalsIgnoreCase(TabView.GENERICLOGS.toString())){
                        /*List model object for GenericLogs*/
                        jobResponse.rows = new ArrayList<>();
                    }
                }

                if(rowDataRequest.getType() == RowType.RECURRINGGROUPTASK){
                    //List model object for group tasks
                    jobResponse.rows = new ArrayList<>();
                }else if(rowDataRequest.getType() == RowType.RECURRINGGROUPTASKINSTANCE){
                    //List model object for group tasks
                    jobResponse.rows = new ArrayList<>();
                }else if(rowDataRequest.getType() == RowType.GROUPTASK){
                    //List model object for group tasks
                    jobResponse.rows = new ArrayList<>();
                }else if(rowDataRequest.getType() == RowType.SUBTASK){
                    //List model object for sub tasks
                    jobResponse.rows = new ArrayList<>();
                }else if(rowDataRequest.getType() == RowType.GENERICLOGS){
                    //List model object for GenericLogs
                    jobResponse.rows = new ArrayList<>();
                }
            }
            

            List<ResponseRowData> wsRowList = null;
            PaginationObj gridPagination = null;
            /*Calling the backend service to retrieve Grid data based on the request*/
            GetGridRowDataResponse response = gridDataAdapter.getGridData(rowDataRequest);
            log.info("JobLogController response:"+  response);
            if(response!=null){
            wsRowList = response.getResponse();
            gridPagination = response.getPaginationInfo();
            // A response with a null row list throws here, and the catch ends the request.
            log.info("JobLogController response fetched from backend number of rows:"+  wsRowList.size());
            log.info("JobLogController gridPagination:"+  gridPagination);
            }else{
                log.info("JobLogController response: null");
            }

            int currentPage=0;
            int rowCountPerPage=0;
            int totalRecords=0;
            int pageOffset = 0;
            double totalPages=0;

            log.info("JobLogController setting pagination values to be sent to client");
            /*get the page data request by UI from client side*/
            if(criteriaObj!=null && criteriaObj.paginationObj!=null)
            {
                currentPage=criteriaObj.paginationObj.currentPage;
                log.info("JobLogController current page:"+  currentPage);

                /*get the row count per page requested by UI*/
                rowCountPerPage=criteriaObj.paginationObj.rowCountPerPage;
                log.info("JobLogController rowCountPerPage:"+  rowCountPerPage);

                // pageOffset is the number of rows on earlier pages. With a page size of 20 and
                // page index 2, it is 40, if currentPage counts from 0.
                pageOffset = rowCountPerPage * currentPage;
            }

            /*setting the total records count*/                
            if(gridPagination != null)
            {
                totalRecords=gridPagination.getTotalNumberOfRecords();
                log.info("JobLogController records:"+ totalRecords);

                /*calculate the total pages*/
                totalPages=(rowCountPerPage>0)?(double)totalRecords/rowCountPerPage:(totalRecords>0?1:0);
                totalPages=Math.ceil(totalPages);
            }

            /*setting the current page*/
            if(totalPages == 0){
                currentPage = 0; // current page should always be 0 when there are no rows to display
            }
            
            jobResponse.page=currentPage;
            jobResponse.records=totalRecords;
            jobResponse.total=(int)totalPages;
            log.info("JobLogController total Number of pages:"+ jobResponse.total);
            jobResponse.responseCode = 0;
            jobResponse.responseObj = true;

            /*going to map webservice response  to the UI response objects*/
            
            if(wsRowList != null){
            for(ResponseRowData rowData : wsRowList)
            {
                log.info("JobLogController Inside ResponseRowData");
                log.info("JobLogController RowType:"+ rowData.getType());
                // The type is logged above before this null check, so a null element throws on
                // getType() there first.
                if (rowData != null&&(rowData.getType() == RowType.GROUPTASK || rowData.getType() == RowType.RECURRINGGROUPTASK || rowData.getType() == RowType.RECURRINGGROUPTASKINSTANCE))
                {
                    log.info("JobLogController Inside  GROUPTASK");
                    /*Mapping each row to UI response object and adding tom List model object*/
                    UIJobGroupTask uiGridData = MapGridDataRequestToUIGroupTaskModel(rowData);
                    log.info("JobLogController after  ui mapping");
                    // The offset and index are added before conversion, so an offset of 40 and an
                    // index of 3 give the rowid "43". indexOf also returns the first equal
                    // element, so duplicate rows share an id.
                    uiGridData.rowid = Integer.toString(pageOffset+wsRowList.indexOf(rowData));
                    log.info("JobLogController row starts from  id:"+ uiGridData.rowid);
                    log.info("getTaskView: Response Recived for rowtype = " + rowData.getType());
                    jobResponse.rows.add(uiGridData);
                }
                else
                {
                if (rowData != null && rowData.getType() == RowType.SUBTASK)
                {
                        /*Mapping each row to UI response object and adding tom List model object*/
                        UIJobSubTask uiGridData = MapGridDataRequestToUISubTaskModel(rowData);
                        uiGridData.rowid = Integer.toString(pageOffset+wsRowList.indexOf(rowData));
                        log.info("JobLogController row starts from  id:"+ uiGridData.rowid);
                        log.info("getTaskView: Response Recived for rowtype = " + rowData.getType());
                        
                        jobResponse.rows.add(uiGridData);
                }
                else if (rowData != null && rowData.getType() == RowType.ACTIVITYLOG)
                {
                        /*Mapping each row to UI response object and adding tom List model object*/
                        UIActivityLogMessage uiGridData = MapGridDataRequestToUIActivityLogMsgModel(rowData);  
                        uiGridData.rowid = Integer.toString(pageOffset+wsRowList.indexOf(rowData));
                        log.info("JobLogController row starts from  id:"+ uiGridData.rowid);
                        log.info("getTaskView: Response Recived for rowtype = " + rowData.getType());
                        jobResponse.rows.add(uiGridData);
                        log.info("getTaskView: this.jobResponse.rows = " + jobResponse.rows.size());
                }
                else if (rowData != null && rowData.getType() == RowType.GENERICLOGS)
                {
                        /*Mapping each row to UI response object and adding tom List model object*/
                        UILogMessageType uiGridData = MapGridDataRequestToUILogMessageTypeModel(rowData);                        
                        uiGridData.rowid = Integer.toString(pageOffset+wsRowList.indexOf(rowData));
                        log.info("JobLogController row starts from  id:"+ uiGridData.rowid);
                        log.info("getTaskView: Response Recived for rowtype = " + rowData.getType());
                        jobResponse.rows.add(uiGridData);
                }
                }

            }
            }

        }catch (Throwable t) {
        
            log.error("JobLogController: Exception occured while processing grid response "+ t);
            jobResponse.responseCode = -1;
            jobResponse.responseObj = null;
            jobResponse.errorObj = new ErrorObj();
            jobResponse.errorObj.errorMessage = "Error occurred while processing grid data";
            jobResponse.errorObj.errorDetails = "Error occurred while processing grid data";
            return jobResponse;   
        }//end of try
        
        log.info("JobLogController getTaskView - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }//end of method   
}
