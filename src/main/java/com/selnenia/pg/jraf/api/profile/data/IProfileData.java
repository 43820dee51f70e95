package com.selnenia.pg.jraf.api.profile.data;

import com.selnenia.pg.jraf.api.profile.IProfile;
import com.selnenia.pg.jraf.api.ref.IDeviceRef;
import com.selnenia.pg.jraf.api.ref.IIdentityRef;

import java.util.Date;

/**
 * Data of a profile: its names and device type, the template and identity it applies, the device it is
 * bound to, its state and its audit fields.
 */
public interface IProfileData {

    String getName();

    String getDisplayName();

    String getDeviceType();

    ITemplateData getTemplateData();

    IIdentityRef getIdentityRef();

    IDeviceRef getDeviceRef();

    IProfile.ProfileState getProfileState();

    String getCreatedBy();

    Date getCreatedDate();

    String getUpdatedBy();

    Date getUpdatedDate();
}
