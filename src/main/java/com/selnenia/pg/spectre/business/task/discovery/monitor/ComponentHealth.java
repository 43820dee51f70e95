package com.selnenia.pg.spectre.business.task.discovery.monitor;

/**
 * Health of one component of a monitored server with the event that reports it; two instances are
 * equal when all four values are, so a changed health shows up as a difference.
 */
public class ComponentHealth {

    private final String componentId;
    private final String serverId;
    private final String eventId;
    private final String healthStatus;

    public ComponentHealth(String componentId, String serverId, String eventId, String healthStatus) {
        this.componentId = componentId;
        this.serverId = serverId;
        this.eventId = eventId;
        this.healthStatus = healthStatus;
    }

    public String getComponentId() {
        return componentId;
    }

    public String getServerId() {
        return serverId;
    }

    public String getEventId() {
        return eventId;
    }

    public String getHealthStatus() {
        return healthStatus;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComponentHealth)) {
            return false;
        }
        ComponentHealth other = (ComponentHealth) obj;
        return same(componentId, other.componentId) && same(serverId, other.serverId)
                && same(eventId, other.eventId) && same(healthStatus, other.healthStatus);
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        int h = 17;
        for (String s : new String[] { componentId, serverId, eventId, healthStatus }) {
            h = 31 * h + (s == null ? 0 : s.hashCode());
        }
        return h;
    }
}
