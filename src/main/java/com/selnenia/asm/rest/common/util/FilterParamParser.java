package com.selnenia.asm.rest.common.util;

/**
 * Filter parameter of a list request: a property and the value it must equal.
 */
public final class FilterParamParser {

    private FilterParamParser() {
    }

    public static class FilterInfo {
        private final String columnName;
        private final Object value;

        public FilterInfo(String columnName, Object value) {
            this.columnName = columnName;
            this.value = value;
        }

        public String getColumnName() {
            return columnName;
        }

        public Object getValue() {
            return value;
        }
    }
}
