package com.selnenia.pg.jraf.api.profile.data;

import com.selnenia.pg.jraf.api.ref.IPolicyRef;

import java.util.Date;
import java.util.Set;

/**
 * Data of a configuration template: its names, device type, the policies it applies and its audit fields.
 */
public interface ITemplateData {

    String getName();

    String getDisplayName();

    String getDeviceType();

    Set<IPolicyRef> getPolicies();

    String getCreatedBy();

    Date getCreatedDate();

    String getUpdatedBy();

    Date getUpdatedDate();
}
