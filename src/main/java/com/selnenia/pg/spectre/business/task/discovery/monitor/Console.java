/*
 * Mutable record of one console server; the only constructor sets every field and each has a
 * setter, so a caller balancing devices can change totalDev or flag in place.
 */
package com.selnenia.pg.spectre.business.task.discovery.monitor;

/**
 * A management server of the ops console with the number of devices handed to it; flag orders the load-balancing queue.
 */
public class Console {

    private long id;

    private String name;

    private int flag;

    /**
     * Count of devices handed to this console; a plain int with no bounds, changed only through
     * the constructor or setTotalDev.
     */
    private int totalDev;

    private String type;

    public Console(long id, String name, int flag, int totalDev, String type) {
        this.id = id;
        this.name = name;
        this.flag = flag;
        this.totalDev = totalDev;
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getTotalDev() {
        return totalDev;
    }

    public void setTotalDev(int totalDev) {
        this.totalDev = totalDev;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
