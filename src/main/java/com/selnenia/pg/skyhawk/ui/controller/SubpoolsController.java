/*
 * Serves the subpool screens: it creates, lists, deletes, pages through and shows the detail of
 * subpools through the injected IOIdentityServiceAdapter. Each handler copies the adapter's
 * service objects into UI model objects and wraps them in a JobResponse. Any Throwable inside a
 * handler's try block is logged, and the response built so far is replaced by the one from
 * addFailureResponseInfo. getPools passes the UI paging criteria through getSubPoolPagination and
 * writes the service's total record count back into those criteria, which go back out with the
 * response. The canDelete flags come from the pool id and, in the paged list, from the usage
 * counts.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.BriefSubPoolList;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.SubPool;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.SubPoolBrief;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.SubPoolDetails;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.SubPoolPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.SubPoolSortField;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.SubPoolSummary;
import com.selnenia.pg.skyhawk.ui.adapter.service.IOIdentityServiceAdapter;
import com.selnenia.pg.skyhawk.ui.model.CriteriaObj;
import com.selnenia.pg.skyhawk.ui.model.JobIDRequest;
import com.selnenia.pg.skyhawk.ui.model.JobRequest;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.JobStringsRequest;
import com.selnenia.pg.skyhawk.ui.model.SortObj;
import com.selnenia.pg.skyhawk.ui.model.UIPoolTemplateUsage;
import com.selnenia.pg.skyhawk.ui.model.UIPools;
import com.selnenia.pg.skyhawk.ui.model.UIPoolsSummary;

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
public class SubpoolsController extends IOIdentityController
{
	

	
	private static final Logger log = Logger.getLogger(SubpoolsController.class);
	
	/**
	 * Every service call in this controller goes through this adapter; Spring injects it by type,
	 * and the setter below can replace it.
	 */
	@Autowired
	IOIdentityServiceAdapter ioIdentityServiceAdater;
	 
	
	public IOIdentityServiceAdapter getIoIdentityServiceAdater()
	{
		return ioIdentityServiceAdater;
	}

	public void setIoIdentityServiceAdater(
			IOIdentityServiceAdapter ioIdentityServiceAdater)
	{
		this.ioIdentityServiceAdater = ioIdentityServiceAdater;
	}

	

	/**
	 * To create a user defined, empty subpool.
	 */
	@RequestMapping(value="subpools/createsubpool", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse createSubpool(@RequestBody JobIDRequest request)
	            throws ServletException, IOException {
			// When validation sets errorObj, that response goes back at once and the service is
			// never called; otherwise the same object is returned after a successful create.
			JobResponse jobResponse = validateIDRequest(request);
			if(jobResponse.errorObj!=null)
	     		return jobResponse;
	        log.debug("createSubpool() - JobRequest recieved with following "
	                    + request.toJSON());
	        
	        try
	        {
	            // Only the id is passed on, and nothing the call returns is copied into the
	            // response, so an empty response means success.
	            ioIdentityServiceAdater.createSubpool(request.requestObj.id);
	        }
	        catch (Throwable t) {
	            log.error("createSubpool() - Exception from service call", t);
	            // The validated response is thrown away and a failure response is sent instead.
	            jobResponse = addFailureResponseInfo(t);
	        }
	        log.debug("createSubpool() - JobResponse sent with following "
	                + jobResponse.toJSON());
	        return jobResponse;
	}
	
	
	/**
     * To get all the subpools list from the system.
     */

    @RequestMapping(value = "subpools/getsubpools", method = RequestMethod.GET)
    @ResponseBody
    public JobResponse getSubpools()
                throws ServletException, IOException
    {
        JobResponse jobResponse = new JobResponse();
        // The list exists before the call, so a null or empty service result still reaches the
        // client as an empty list rather than null.
        List<UIPools> responseObj = new ArrayList<UIPools>();
        try {

            // call service layer function to process request
            List<SubPool> result = ioIdentityServiceAdater.getAllSubpools();
           
            // process the result, if any, through UI layer to construct UI specific response object
            if( result != null && !result.isEmpty())
            {
            	
            	for(SubPool pool : result)
            	{
            		UIPools pools= new UIPools();
            		// A null id or name leaves that UIPools field at its default instead of
            		// copying null.
            		if(pool.getID()!= null)
            			pools.id = pool.getID();
            		if(pool.getName() != null)
            			pools.name = pool.getName();
            		
            		responseObj.add(pools);
            		
            	}
            	

            }
            jobResponse.responseObj = responseObj;

        } catch (Throwable t) {
            log.error("getSubpools() - Exception from service call", t);
            
            
            // The failure response replaces the whole response, so a list built before the error
            // is not sent.
            jobResponse = addFailureResponseInfo(t);
        }
        log.debug("getSubpools() - JobResponse sent with following "
                + jobResponse.toJSON());
        return jobResponse;
    }
    
    

	/**
	 * To delete a list of subpools.
	 */
	@RequestMapping(value="subpools/deletepools", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse deletePools(@RequestBody JobStringsRequest request)
	            throws ServletException, IOException {
	        JobResponse jobResponse = new JobResponse();
	        log.debug("deletepools() - JobRequest recieved with following "
	                    + request.toJSON());
	        try {
	            
	        	
	        	
	        	// The request's requestObj goes to the adapter as it stands, and a response with
	        	// no error info means the delete went through.
	        	ioIdentityServiceAdater.deleteSubPools(request.requestObj);
	        	
	        }
	        catch (Throwable t) {
	            log.error("deletepools() - Exception from service call", t);
	            jobResponse = addFailureResponseInfo(t);
	        }
	        log.debug("deletepools() - JobResponse sent with following "
	                + jobResponse.toJSON());
	        return jobResponse;
	}


	/**
	 * To get all available/assigned/reserved/template sharings for every
	 * available subpools in system
	 */
	@RequestMapping(value="subpools/getpools", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse getPools(@RequestBody JobRequest request)
	            throws ServletException, IOException {
	        JobResponse jobResponse = new JobResponse();
	        List<UIPoolsSummary> responseObj = new ArrayList<UIPoolsSummary>();
	        
	        try {
	            
	        	// Pagination stays null when the criteria have no paginationObj, so the adapter
	        	// gets null and any sortObj is not applied.
	        	SubPoolPagination pagination = null;
				if(request!=null && request.criteriaObj!=null && request.criteriaObj.paginationObj!=null)
					pagination = getSubPoolPagination(request.criteriaObj);
	        	
	        	BriefSubPoolList result = ioIdentityServiceAdater.getAllBriefSubPools(pagination);
	        	
	        	if(result!=null)
	        	{
	        		if(result.getSubPoolBrief()!=null && !result.getSubPoolBrief().isEmpty())
	        		{
	        			for(SubPoolBrief  brief : result.getSubPoolBrief())
	        			{
	        				UIPoolsSummary  summary = new UIPoolsSummary();
	        				// Deletion starts allowed and is taken away for the id "-1" or for any
	        				// usage; a brief with 5 available, 0 assigned, 0 reserved and 1
	        				// template ends with canDelete false.
	        				summary.canDelete =true;
	        				if(brief.getID() != null){
	        					summary.id = brief.getID();
	        					if(summary.id.equals("-1"))
	        						summary.canDelete =false;
	        				}
	        					
	        				if(brief.getName() != null)
	        					summary.name = brief.getName();
	        				summary.availableAddressPools = brief.getAvailableCount();
	        				summary.assignedAddressPools = brief.getAssignedCount();
	        				summary.reservedAddressPools = brief.getReservedCount();
	        				summary.deploymentTemplateCount = brief.getTemplateCount();
	        				if(summary.assignedAddressPools>0 ||  summary.reservedAddressPools > 0 || summary.deploymentTemplateCount>0)
	                			summary.canDelete =false;
	        				responseObj.add(summary);
	        			}
	        			
	        		}
	        		
	        		// The total is written into the caller's own criteria, which go back in the
	        		// response at 216, so the client can use it in its next request;
	        		// getSubPoolPagination uses it to reset an offset that lies past the end.
	        		if(request.criteriaObj!=null && request.criteriaObj.paginationObj!=null)
	        		{
	        			request.criteriaObj.paginationObj.totalItemsCount =  result.getTotalRecords();
	        		}
	        		
	        	}
	        	jobResponse.criteriaObj = request.criteriaObj;
	        	jobResponse.responseObj = responseObj;
	        }
	        catch (Throwable t) {
	            log.error("getPools() - Exception from service call", t);
	            jobResponse = addFailureResponseInfo(t);
	        }
	        log.debug("getPools() - JobResponse sent with following "
	                + jobResponse.toJSON());
	        return jobResponse;
	}
	
	/**
	 * Turns the UI criteria into offset, limit and sort settings, and returns null only for null
	 * criteria. The offset is currentPage times rowCountPerPage, so pages count from zero: page 2
	 * with 25 rows gives offset 50. With a known total of 40 that 50 is past the end and becomes
	 * 0. A totalItemsCount of 0 or less means no total is known, so no reset happens.
	 */
	protected static SubPoolPagination getSubPoolPagination(CriteriaObj request)
	{
		SubPoolPagination pagination=null;
		if(request!=null)
		{
			int index = 0;
			 pagination = new SubPoolPagination();
			 
			if( request.paginationObj!=null)
	        {
				 index = request.paginationObj.currentPage  *  request.paginationObj.rowCountPerPage;
				 if(request.paginationObj.totalItemsCount>0)
				 {
					 // an offset past the known total falls back to the first page
					 if(index >= request.paginationObj.totalItemsCount)
						 index = 0;
					 
				 }
				 	 
				 pagination.setOffset(index);
				 pagination.setLimit(request.paginationObj.rowCountPerPage);
				 
			 }
			// Only the first sort entry counts; without one, the sort field and direction stay at
			// the defaults of SubPoolPagination.
			if( request.sortObj!=null && !request.sortObj.isEmpty())
	        {
				
				
				SortObj sort = request.sortObj.get(0);
				if(sort.field!=null)
				{
					// Field names are matched to the UI column names without regard to case, and
					// an unknown name sorts by NAME.
					if(sort.field.equalsIgnoreCase("id"))
						pagination.setSortBy(SubPoolSortField.ID);
					else if(sort.field.equalsIgnoreCase("name"))
						pagination.setSortBy(SubPoolSortField.NAME);
					else if(sort.field.equalsIgnoreCase("availableAddressPools"))
						pagination.setSortBy(SubPoolSortField.AVAILABLE);
					else if(sort.field.equalsIgnoreCase("assignedAddressPools"))
						pagination.setSortBy(SubPoolSortField.ASSIGNED);
					else if(sort.field.equalsIgnoreCase("reservedAddressPools"))
						pagination.setSortBy(SubPoolSortField.RESERVED);
					else if(sort.field.equalsIgnoreCase("deploymentTemplateCount"))
						pagination.setSortBy(SubPoolSortField.TEMPLATE);
					else
						pagination.setSortBy(SubPoolSortField.NAME);
					
					// Only order 1 sorts ascending; any other value, such as 0 or -1, sorts
					// descending.
					if(sort.order==1)
						pagination.setAscending(true);
					else
						pagination.setAscending(false);
					
				}
				
			}
		}
		return pagination;
	}
	
	
	/**
	 * Builds one subpool's detail: per-type LAN, FCoE and iSCSI counts, totals across all detail
	 * rows, and the names of the deployment templates that use the pool.
	 */
	@RequestMapping(value="subpools/getpoolbyid", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse getPoolById(@RequestBody JobIDRequest request)
            throws ServletException, IOException {
        JobResponse jobResponse = validateIDRequest(request);
		if(jobResponse.errorObj!=null)
     		return jobResponse;
        
        log.debug("getPoolById() - JobRequest recieved with following "
                + request.toJSON());
        UIPools responseObj = null;
        try {
            

        	SubPoolSummary  result = ioIdentityServiceAdater.getSubPoolSummaryById(request.requestObj.id);
        	
        	if(result!=null)
        	{
        		responseObj = new  UIPools();
        		// Unlike getPools, here canDelete depends only on the id; usage counts never clear
        		// it.
        		responseObj.canDelete = true;
        		
        		if(result.getId() != null)
        		{
        			responseObj.id = result.getId();
        			if(responseObj.id.equals("-1"))
        				responseObj.canDelete =false;
        		}
        		if(result.getName() != null)
        			responseObj.name = result.getName();
        		
        		if(result.getSubPoolDetails() != null && !result.getSubPoolDetails().isEmpty())
        		{
        			for(SubPoolDetails details : result.getSubPoolDetails())
        			{
        				if(details.getType()!=null)
        				{
        					// Each known type fills its own group of fields, so a second row of
        					// the same type overwrites the first; other types only add to the
        					// totals below.
        					switch(details.getType())
        					{
        					
            	        		case MAC_LAN:
	            	        	{
	            	        		responseObj.lanAssignedAddressPools = details.getNumberOfAssigned();
	            	        		responseObj.lanAvailableAddressPools = details.getNumberOfAvailable();
	            	        		responseObj.lanReservedAddressPools = details.getNumberOfReserved();
	            	        		break;
	            	        	}
            	        		case FCOE:
            	        		{
            	        			responseObj.fcoeAssignedAddressPools = details.getNumberOfAssigned();
            	        			responseObj.fcoeAvailableAddressPools = details.getNumberOfAvailable();
            	        			responseObj.fcoeReservedAddressPools = details.getNumberOfReserved();
            	        			break;
            	        		}
            	        		case ISCSI:
           	        			{
           	        				responseObj.iscsiAssignedAddressPools = details.getNumberOfAssigned();
           	        				responseObj.iscsiAvailableAddressPools = details.getNumberOfAvailable();
           	        				responseObj.iscsiReservedAddressPools = details.getNumberOfReserved();
           	        				break;
           	        			}
            	        		default:
            	        			break;
            	        	}
        					
        				}
        				// Totals count every detail row, even one with a null type; LAN assigned 3
        				// and FCoE assigned 2 add 5 to assignedAddressPools.
        				responseObj.assignedAddressPools+=details.getNumberOfAssigned();
        				responseObj.availableAddressPools+=details.getNumberOfAvailable();
        				responseObj.reservedAddressPools+=details.getNumberOfReserved();
        			}
        		}
        	}
        	
        	// Template lookup runs even when no summary was found; in that case responseObj is
        	// null and the names are not applied, so the response carries no pool.
        	List<String> names = ioIdentityServiceAdater.getTemplatesByPoolId(request.requestObj.id);
        	
        	if(names!=null && responseObj!=null)
        	{
        		// The count is the number of names returned, duplicates included, and each name
        		// becomes one template usage entry.
        		responseObj.deploymentTemplateCount = names.size();
        		if(!names.isEmpty())
        		{
        			for(String name: names)
            			responseObj.poolTemplateUsages.add(new UIPoolTemplateUsage(name));
        		}
        		
        	}
            
            // This is null when the service found no summary for the id.
            jobResponse.responseObj = responseObj;

        } catch (Throwable t) {
            log.error("getPoolById() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
        log.debug("getPoolById() - JobResponse sent with following "
                + jobResponse.toJSON());
        return jobResponse;
}

}
