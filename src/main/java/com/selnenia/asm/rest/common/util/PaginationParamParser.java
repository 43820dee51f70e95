package com.selnenia.asm.rest.common.util;

/**
 * Pagination parameter of a list request: the first row and the number of rows.
 */
public final class PaginationParamParser {

    private PaginationParamParser() {
    }

    public static class PaginationInfo {
        private final int offset;
        private final int limit;

        public PaginationInfo(int offset, int limit) {
            this.offset = offset;
            this.limit = limit;
        }

        public int getOffset() {
            return offset;
        }

        public int getLimit() {
            return limit;
        }
    }
}
