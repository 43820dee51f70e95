/*
 * Mutable holder for three template kinds (chassis controller, server and IOM), so they can be
 * passed around as one object. Each is set on its own through its setter, and this is the type
 * that ManagementTemplateDTOAssembler's methods take.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate;

import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ServerTemplate;

public class LegacyTemplateDTO {
    /**
     * The fields are package-private, so classes in this package can read and write them without
     * the accessors.
     */
    ChassisControllerTemplate chassisControllerTemplate;
    ServerTemplate serverTemplate;
    IOMTemplate iomTemplate;

    /**
     * Leaves all three templates null until a setter assigns them, so readers must allow for any
     * of them being absent.
     */
    public LegacyTemplateDTO() {

    }

    public ChassisControllerTemplate getChassisControllerTemplate() {
        return chassisControllerTemplate;
    }

    public void setChassisControllerTemplate(ChassisControllerTemplate chassisControllerTemplate) {
        this.chassisControllerTemplate = chassisControllerTemplate;
    }

    public ServerTemplate getServerTemplate() {
        return serverTemplate;
    }

    public void setServerTemplate(ServerTemplate serverTemplate) {
        this.serverTemplate = serverTemplate;
    }

    public IOMTemplate getIomTemplate() {
        return iomTemplate;
    }

    public void setIomTemplate(IOMTemplate iomTemplate) {
        this.iomTemplate = iomTemplate;
    }


}
