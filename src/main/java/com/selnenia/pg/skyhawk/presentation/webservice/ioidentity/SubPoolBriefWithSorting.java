/*
 * Adds sort orders to the SubPoolBrief model so that lists of sub-pool rows can be ordered. There
 * is a natural ordering by available count, plus ten public static comparators: an ascending and a
 * descending one for each of name, assigned count, reserved count, available count and template
 * count. Each comparator reads only inherited getters and keeps no state of its own, so one shared
 * instance can serve every sort. Only objects of this subclass can be sorted this way, so plain
 * SubPoolBrief rows must be built as this type first.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.ioidentity;

import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.SubPoolBrief;

import java.util.Comparator;

/**
 * Declares no fields of its own; all sortable data comes from SubPoolBrief.
 */
public class SubPoolBriefWithSorting extends SubPoolBrief implements Comparable<SubPoolBriefWithSorting> {

    /**
     * Natural ordering, used by sorts that take no comparator: fewer available entries sort first,
     * matching AvailableCountAscendingComparator.
     */
    @Override
    public int compareTo(SubPoolBriefWithSorting compareSubPoolBriefWithSorting) {
    	int compareQuantity = compareSubPoolBriefWithSorting.getAvailableCount(); 
		// Reads the inherited availableCount field directly for this object but goes through the
		// getter for the other one; with 3 against 7 the result is -4, so this row sorts before
		// the other.
		return this.availableCount - compareQuantity;
    }
    
    /* Sort SubPoolBriefWithSorting Name in ascending order */
    public static Comparator<SubPoolBriefWithSorting> NameAscendingComparator = new Comparator<SubPoolBriefWithSorting>() {

        // Orders names without regard to case by upper-casing both sides before a lexicographic
        // comparison.
        @Override
        public int compare(SubPoolBriefWithSorting subPoolBriefWithSorting1, SubPoolBriefWithSorting subPoolBriefWithSorting2) {

           // A null name throws NullPointerException here; toUpperCase uses the default locale, so
           // case folding can differ between locales.
           String subPoolBriefWithSortingName1 = subPoolBriefWithSorting1.getName().toUpperCase();
           // "alpha" and "Beta" become "ALPHA" and "BETA", giving a negative result, so "alpha"
           // comes first even though 'B' is upper case.
           String subPoolBriefWithSortingName2 = subPoolBriefWithSorting2.getName().toUpperCase();

           //ascending order
           return subPoolBriefWithSortingName1.compareTo(subPoolBriefWithSortingName2);
        }};
    
    /* Sort SubPoolBriefWithSorting Name in descending order */
    public static Comparator<SubPoolBriefWithSorting> NameDescendingComparator = new Comparator<SubPoolBriefWithSorting>() {

    	// Same case folding as the ascending comparator, but the operands are swapped instead of
    	// negating the result.
    	@Override
    	public int compare(SubPoolBriefWithSorting subPoolBriefWithSorting1, SubPoolBriefWithSorting subPoolBriefWithSorting2) {

    		String subPoolBriefWithSortingName1 = subPoolBriefWithSorting1.getName().toUpperCase();
    		String subPoolBriefWithSortingName2 = subPoolBriefWithSorting2.getName().toUpperCase();

    		//descending order
    		return subPoolBriefWithSortingName2.compareTo(subPoolBriefWithSortingName1);
    	}};
    
    /* Sort SubPoolBriefWithSorting AssignedCount in ascending order */
    public static Comparator<SubPoolBriefWithSorting> AssignedCountAscendingComparator = new Comparator<SubPoolBriefWithSorting>() {

    	// Compares boxed counts with Integer.compareTo, which returns only the sign of the
    	// difference, e.g. 2 against 5 gives -1.
    	@Override
    	public int compare(SubPoolBriefWithSorting subPoolBriefWithSorting1, SubPoolBriefWithSorting subPoolBriefWithSorting2) {

    		Integer subPoolBriefWithSortingAssignedCount1 = subPoolBriefWithSorting1.getAssignedCount();
    		Integer subPoolBriefWithSortingAssignedCount2 = subPoolBriefWithSorting2.getAssignedCount();

    		//ascending order
    		return subPoolBriefWithSortingAssignedCount1.compareTo(subPoolBriefWithSortingAssignedCount2);
    	}};
        
    /* Sort SubPoolBriefWithSorting AssignedCount in descending order */
    public static Comparator<SubPoolBriefWithSorting> AssignedCountDescendingComparator = new Comparator<SubPoolBriefWithSorting>() {

    	// Reverses the assigned-count order by swapping the arguments to compareTo.
    	@Override
    	public int compare(SubPoolBriefWithSorting subPoolBriefWithSorting1, SubPoolBriefWithSorting subPoolBriefWithSorting2) {

    		Integer subPoolBriefWithSortingAssignedCount1 = subPoolBriefWithSorting1.getAssignedCount();
    		Integer subPoolBriefWithSortingAssignedCount2 = subPoolBriefWithSorting2.getAssignedCount();

    		//descending order
    		return subPoolBriefWithSortingAssignedCount2.compareTo(subPoolBriefWithSortingAssignedCount1);
    	}};   
    	
        /* Sort SubPoolBriefWithSorting ReservedCount in ascending order */
        public static Comparator<SubPoolBriefWithSorting> ReservedCountAscendingComparator = new Comparator<SubPoolBriefWithSorting>() {

        	// Smaller reserved counts come first; equal counts return 0, so a stable sort keeps
        	// their input order.
        	@Override
        	public int compare(SubPoolBriefWithSorting subPoolBriefWithSorting1, SubPoolBriefWithSorting subPoolBriefWithSorting2) {

        		Integer subPoolBriefWithSortingReservedCount1 = subPoolBriefWithSorting1.getReservedCount();
        		Integer subPoolBriefWithSortingReservedCount2 = subPoolBriefWithSorting2.getReservedCount();

        		//ascending order
        		return subPoolBriefWithSortingReservedCount1.compareTo(subPoolBriefWithSortingReservedCount2);
        	}};
            
        /* Sort SubPoolBriefWithSorting ReservedCount in descending order */
        public static Comparator<SubPoolBriefWithSorting> ReservedCountDescendingComparator = new Comparator<SubPoolBriefWithSorting>() {

        	// Larger reserved counts come first, by swapping the operands.
        	@Override
        	public int compare(SubPoolBriefWithSorting subPoolBriefWithSorting1, SubPoolBriefWithSorting subPoolBriefWithSorting2) {

        		Integer subPoolBriefWithSortingReservedCount1 = subPoolBriefWithSorting1.getReservedCount();
        		Integer subPoolBriefWithSortingReservedCount2 = subPoolBriefWithSorting2.getReservedCount();

        		//descending order
        		return subPoolBriefWithSortingReservedCount2.compareTo(subPoolBriefWithSortingReservedCount1);
        	}};        	
        	
            /* Sort SubPoolBriefWithSorting AvailableCount in ascending order */
            public static Comparator<SubPoolBriefWithSorting> AvailableCountAscendingComparator = new Comparator<SubPoolBriefWithSorting>() {

            	// Gives the same order as compareTo but through Integer.compareTo, so it yields a
            	// sign rather than a difference.
            	@Override
            	public int compare(SubPoolBriefWithSorting subPoolBriefWithSorting1, SubPoolBriefWithSorting subPoolBriefWithSorting2) {

            		Integer subPoolBriefWithSortingAvailableCount1 = subPoolBriefWithSorting1.getAvailableCount();
            		Integer subPoolBriefWithSortingAvailableCount2 = subPoolBriefWithSorting2.getAvailableCount();

            		//ascending order
            		return subPoolBriefWithSortingAvailableCount1.compareTo(subPoolBriefWithSortingAvailableCount2);
            	}};
                
            /* Sort SubPoolBriefWithSorting AvailableCount in descending order */
            public static Comparator<SubPoolBriefWithSorting> AvailableCountDescendingComparator = new Comparator<SubPoolBriefWithSorting>() {

            	// Larger available counts come first; with 3 and 7 the result is 1, so the row
            	// with 7 leads.
            	@Override
            	public int compare(SubPoolBriefWithSorting subPoolBriefWithSorting1, SubPoolBriefWithSorting subPoolBriefWithSorting2) {

            		Integer subPoolBriefWithSortingAvailableCount1 = subPoolBriefWithSorting1.getAvailableCount();
            		Integer subPoolBriefWithSortingAvailableCount2 = subPoolBriefWithSorting2.getAvailableCount();

            		//descending order
            		return subPoolBriefWithSortingAvailableCount2.compareTo(subPoolBriefWithSortingAvailableCount1);
            	}};         	
                	
                /* Sort SubPoolBriefWithSorting TemplateCount in ascending order */
                public static Comparator<SubPoolBriefWithSorting> TemplateCountAscendingComparator = new Comparator<SubPoolBriefWithSorting>() {

                	// Smaller template counts come first.
                	@Override
                	public int compare(SubPoolBriefWithSorting subPoolBriefWithSorting1, SubPoolBriefWithSorting subPoolBriefWithSorting2) {

                		Integer subPoolBriefWithSortingTemplateCount1 = subPoolBriefWithSorting1.getTemplateCount();
                		Integer subPoolBriefWithSortingTemplateCount2 = subPoolBriefWithSorting2.getTemplateCount();

                		//ascending order
                		return subPoolBriefWithSortingTemplateCount1.compareTo(subPoolBriefWithSortingTemplateCount2);
                	}};
                    
                /* Sort SubPoolBriefWithSorting TemplateCount in descending order */
                public static Comparator<SubPoolBriefWithSorting> TemplateCountDescendingComparator = new Comparator<SubPoolBriefWithSorting>() {

                	// Larger template counts come first, by swapping the operands as the other
                	// descending comparators do.
                	@Override
                	public int compare(SubPoolBriefWithSorting subPoolBriefWithSorting1, SubPoolBriefWithSorting subPoolBriefWithSorting2) {

                		Integer subPoolBriefWithSortingTemplateCount1 = subPoolBriefWithSorting1.getTemplateCount();
                		Integer subPoolBriefWithSortingTemplateCount2 = subPoolBriefWithSorting2.getTemplateCount();

                		//descending order
                		return subPoolBriefWithSortingTemplateCount2.compareTo(subPoolBriefWithSortingTemplateCount1);
                	}};         	
                
}
