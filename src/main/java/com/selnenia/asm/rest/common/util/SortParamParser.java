package com.selnenia.asm.rest.common.util;

/**
 * Sort parameter of a list request: the property to sort by and the direction.
 */
public final class SortParamParser {

    private SortParamParser() {
    }

    public static class SortInfo {
        private final String columnName;
        private final boolean ascending;

        public SortInfo(String columnName, boolean ascending) {
            this.columnName = columnName;
            this.ascending = ascending;
        }

        public String getColumnName() {
            return columnName;
        }

        public boolean isAscending() {
            return ascending;
        }
    }
}
