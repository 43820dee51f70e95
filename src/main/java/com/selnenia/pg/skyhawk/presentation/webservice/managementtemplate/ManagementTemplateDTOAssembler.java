/*
 * Static conversion entry points between a ManagementTemplate and a LegacyTemplateDTO, each taking
 * one object to read and one to fill.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate;

import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementTemplate;

public class ManagementTemplateDTOAssembler {

    public static void copyManagementTemplateToLegacyTemplates(ManagementTemplate source, LegacyTemplateDTO destination) {
    }


    /**
     * The parameter order is the reverse of the method above: the destination comes first here.
     */
    public static void copyLegacyTemplatesToManagementTemplate(ManagementTemplate destination,
            LegacyTemplateDTO source) {

    }
}
