package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.serverhealth;

/**
 * The health of one component of a server: which component and its status (the controller's rollup value,
 * 1 OK, 2 degraded, 3 error).
 */
public class ComponentHealthInfo {

    private ComponentType componentName;
    private int componentStatus;

    public ComponentType getComponentName() {
        return componentName;
    }

    public void setComponentName(ComponentType componentName) {
        this.componentName = componentName;
    }

    public int getComponentStatus() {
        return componentStatus;
    }

    public void setComponentStatus(int componentStatus) {
        this.componentStatus = componentStatus;
    }
}
