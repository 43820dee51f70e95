/*
 * Checks how TaskInfraController.getJobPagination turns grid criteria into the scheduler's job
 * query. The offset is the page number times the rows per page. A page whose offset lies past the
 * total item count is reset to page 0, and that reset is written back into the criteria. The sort
 * entry's field name picks a JobSortField, with NAME used for an unknown name, and order 1 means
 * ascending.
 */
package com.selnenia.tejas.admin.ui.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobPagination;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobSortField;
import com.selnenia.tejas.admin.ui.model.CriteriaObj;
import com.selnenia.tejas.admin.ui.model.SortObj;

/**
 * The paging and sorting the job screen asks the task scheduler for, from the grid's criteria.
 */
public class TaskInfraPagingTest {

    /**
     * Builds criteria with exactly one sort entry, setting the public fields directly, so each
     * case varies only the page, size, total and sort.
     */
    private static CriteriaObj criteria(int page, int rows, int total, String field, int order) {
        CriteriaObj criteria = new CriteriaObj();
        criteria.paginationObj = new CriteriaObj.PaginationObj();
        criteria.paginationObj.currentPage = page;
        criteria.paginationObj.rowCountPerPage = rows;
        criteria.paginationObj.totalItemsCount = total;
        criteria.sortObj = new ArrayList<SortObj>();
        SortObj sort = new SortObj();
        sort.field = field;
        sort.order = order;
        criteria.sortObj.add(sort);
        return criteria;
    }

    @Test
    public void aPageStartsAtPageTimesRowsAndAPagePastTheTotalGoesBackToTheFirst() {
        // Page 2 at 25 rows gives offset 2 × 25 = 50, which lies inside the 100 items, so the page
        // is kept and the limit is the row count.
        JobPagination second = TaskInfraController.getJobPagination(criteria(2, 25, 100, "startTime", 1));
        assertEquals(50, second.getPagination().getOffset());
        assertEquals(25, second.getPagination().getLimit());

        // Page 3 at 25 rows would start at 75, past the 40 items that exist.
        CriteriaObj stale = criteria(3, 25, 40, "name", 1);
        JobPagination first = TaskInfraController.getJobPagination(stale);
        assertEquals(0, first.getPagination().getOffset());
        // The controller changes the caller's own criteria object, so whoever holds it afterwards
        // sees page 0 as well.
        assertEquals(0, stale.paginationObj.currentPage);
    }

    @Test
    public void theSortFieldAndOrderAreMappedAndAnUnknownFieldSortsByName() {
        // A total of 0 with page 0 still gives offset 0, so the reset rule does not interfere with
        // the sort checks.
        JobPagination byStart = TaskInfraController.getJobPagination(criteria(0, 10, 0, "startTime", 1));
        assertEquals(JobSortField.START_TIME, byStart.getSortBy());
        assertTrue(byStart.getPagination().isAscending());

        // Order 0 gives a descending query.
        JobPagination byStatus = TaskInfraController.getJobPagination(criteria(0, 10, 0, "STATUS", 0));
        assertEquals(JobSortField.STATUS, byStatus.getSortBy());
        assertFalse(byStatus.getPagination().isAscending());

        // An unknown field name does not fail; it falls back to sorting by name.
        assertEquals(JobSortField.NAME, TaskInfraController.getJobPagination(criteria(0, 10, 0, "colour", 1)).getSortBy());
    }
}
