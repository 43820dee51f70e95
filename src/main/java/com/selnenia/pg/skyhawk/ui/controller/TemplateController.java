/*
 * Keeps the application context, which is both autowired and set through the overridden
 * setApplicationContext. It also holds a static helper that turns UI paging and sort criteria into
 * a TemplatePagination. The helper works out the offset the same way as the subpool helper. Field
 * names are matched with case, though, and an unknown name leaves the sort field unset.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateSortField;
import com.selnenia.pg.skyhawk.ui.model.CriteriaObj;
import com.selnenia.pg.skyhawk.ui.model.SortObj;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

public class TemplateController extends BaseController
{
	
	@Autowired
	ApplicationContext context;
	
	
	
	private static final Logger log = Logger.getLogger(TemplateController.class);
	
	
    /**
     * Overrides the base class hook so that a context handed over that way is stored in the same
     * field the autowiring fills.
     */
    @Override
    public void setApplicationContext(ApplicationContext context) {
        this.context = context;
    }
   
    
    
    
 
	
	protected static TemplatePagination getTemplatePagination(CriteriaObj request)
	{
		TemplatePagination pagination=null;
		if(request!=null)
		{
			int index = 0;
			 pagination = new TemplatePagination();
			 
			if( request.paginationObj!=null)
	        {
				 // Pages count from zero: page 3 with 10 rows gives offset 30, which becomes 0 if
				 // a known total of 30 or fewer leaves it past the end.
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
			if( request.sortObj!=null && !request.sortObj.isEmpty())
	        {
				
				
				SortObj sort = request.sortObj.get(0);
				if(sort.field!=null)
				{
					// Matching is case-sensitive; "status" and "usage" also sort by NAME. Any
					// other field leaves sortBy at the TemplatePagination default, but the
					// direction below is still set.
					if(sort.field.equals("name") || sort.field.equals("templateName"))
						pagination.setSortBy(TemplateSortField.NAME);
					else if(sort.field.equals("description") || sort.field.equals("templateDescription"))
						pagination.setSortBy(TemplateSortField.DESCRIPTION);
					else if(sort.field.equals("state"))
						pagination.setSortBy(TemplateSortField.STATUS);
					else if(sort.field.equals("lastUpdatedBy"))
						pagination.setSortBy(TemplateSortField.UPDATED_BY);
					else if(sort.field.equals("status") || sort.field.equals("usage"))
						pagination.setSortBy(TemplateSortField.NAME);
					
					if(sort.order==1)
						pagination.setAscending(true);
					else
						pagination.setAscending(false);
					
				}
				
			}
		}
		return pagination;
	}

}
