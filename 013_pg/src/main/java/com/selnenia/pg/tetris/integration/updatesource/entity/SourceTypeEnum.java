/*
 * Enumerates the kinds of update source, each with a numeric id, a display label and a flag for
 * whether it may be updated; getSourceType turns a constant into a SourceType entity whose id is
 * that number.
 */
package com.selnenia.pg.tetris.integration.updatesource.entity;

public enum SourceTypeEnum {
    FTP(1, "FTP Sources", true),
    RM(2, "Dell Repository Manager Sources", true),
    INV_FILE(3, "Inventory Files", false),
    HTTP(4, "HTTP Sources", true);

    /**
     * Distinct from Enum.ordinal(): FTP holds 1 here but ordinal() gives 0.
     */
    private int ordinal;
    private String value;
    private boolean canUpdate;

    private SourceTypeEnum(int ordinal, String value, boolean canUpdate) {
        this.ordinal = ordinal;
        this.value = value;
        this.canUpdate = canUpdate;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean canUpdate() {
        return canUpdate;
    }

    public SourceType getSourceType() {
        SourceType sourceType = new SourceType();
        sourceType.setId((long)getOrdinal());
        sourceType.setType(getValue());
        return sourceType;
    }
}
