/*
 * Manages infrastructure groups over SOAP: it lists groups, lists the devices of one group or of
 * the default host and unassigned groups, and creates, edits and deletes groups. One Spring
 * WebServiceTemplate bound by JAXB to the infrastructure grouping model carries every call, but
 * the calls go to two endpoints. Listing groups and creating a group use the URL from
 * setInfrastructureGroupUrl, while device queries, edit and delete use the URL from
 * setInfrastructureGroupModificationUrl, so both setters must run before use. Every list call
 * returns null when the reply is null. editInfraGroup reads the group's current devices first and
 * sends both the ids to include and the ids to exclude.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.InfrastructureGroupingAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.CreateInfraGroupRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.CreateInfraGroupResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.DeleteInfrastructureGroupRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.DeleteInfrastructureGroupResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.EditInfraGroupRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.EditInfraGroupResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllDevicesByGroupIdRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllDevicesByGroupIdResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfraDeviceFromDefaultHostandUnassignedGroupRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfrastructureGroupByTypeRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfrastructureGroupByTypeResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfrastructureGroupRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfrastructureGroupResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GroupType;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfraDevice;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfrastructureGroup;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

/**
 * Unlike the two profile adaptors, this class has no superclass and manages its own template and
 * URLs.
 */
public class SOAPInfrastructureGroupingAdapter implements InfrastructureGroupingAdapter
{

  private final Logger log = Logger.getLogger(SOAPInfrastructureGroupingAdapter.class);

  protected String infrastructureGroupUrl = null;
  protected String infrastructureGroupModificationUrl = null;
  /**
   * This initializer runs before the constructor body while the field is still null, so the getter
   * creates the template that the constructor then configures.
   */
  WebServiceTemplate soapServiceTemplateForGroups = getSoapServiceTemplateForGroups();

  public SOAPInfrastructureGroupingAdapter()
  {
    soapServiceTemplateForGroups.setFaultMessageResolver(new SpectreFaultMessageResolver());
    Jaxb2Marshaller marshallerForGroups = new Jaxb2Marshaller();
    // Requests and replies share this JAXB context, so only classes of the infrastructure grouping
    // model package can travel through this template.
    marshallerForGroups
        .setContextPath("com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model");
    soapServiceTemplateForGroups.setMarshaller(marshallerForGroups);
    soapServiceTemplateForGroups.setUnmarshaller(marshallerForGroups);
  }

  /**
   * Gets the soap service template for groups.
   * 
   * @return the soap service template for groups
   */
  public WebServiceTemplate getSoapServiceTemplateForGroups()
  {
    // Lazy creation lets the field initializer obtain a template, and later calls return that same
    // configured instance.
    if (soapServiceTemplateForGroups == null)
    {

      soapServiceTemplateForGroups = new WebServiceTemplate();
    }

    return soapServiceTemplateForGroups;
  }

  public String getInfrastructureGroupUrl()
  {
    return infrastructureGroupUrl;
  }

  public void setInfrastructureGroupUrl(String defaultSecurityUrl)
  {

    String baseURL = ContextUtility.getSoapServicesBaseURL(log);
    URL url = null;

    try
    {
      url = new URL("https://" + baseURL + defaultSecurityUrl);

    }
    catch (MalformedURLException e)
    {
      log.error("Malformed URL ", e);
      // The field is assigned only after a successful parse, so on failure the previous URL is
      // kept and the caller gets an unchecked exception that wraps the cause.
      throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultSecurityUrl, e);
    }

    this.infrastructureGroupUrl = url.toString();
  }

  public String getInfrastructureGroupModificationUrl()
  {
    return infrastructureGroupModificationUrl;
  }

  /**
   * Builds the second endpoint, used by device queries, edit and delete, by composing it the same
   * way as the group URL.
   */
  public void setInfrastructureGroupModificationUrl(String infrastructureGroupModificationUrl)
  {

    String baseURL = ContextUtility.getSoapServicesBaseURL(log);
    URL url = null;

    try
    {
      url = new URL("https://" + baseURL + infrastructureGroupModificationUrl);

    }
    catch (MalformedURLException e)
    {
      log.error("Malformed URL ", e);
      // A failure here likewise leaves the previous modification URL unchanged.
      throw new IllegalArgumentException("Malformed URL: https://" + baseURL + infrastructureGroupModificationUrl, e);
    }
    this.infrastructureGroupModificationUrl = url.toString();
  }

  public List<InfrastructureGroup> getAllUpdateGroups(GroupType groupType,
      ConsoleParameters consoleParameters) throws SpectreFaultClientException
  {
    // groupType must be non-null, because its name is read for this log line before the request is
    // built.
    log.info("GetAllUpdateGroups: for type: " + groupType.name());
    GetAllInfrastructureGroupByTypeRequest request = new GetAllInfrastructureGroupByTypeRequest();

    request.setConsoleContextParam(consoleParameters);
    request.setGroupType(groupType);
    GetAllInfrastructureGroupByTypeResponse response = (GetAllInfrastructureGroupByTypeResponse) soapServiceTemplateForGroups
        .marshalSendAndReceive(getInfrastructureGroupUrl(), request,
            new DellSecurityMessageCallBack());
    // A null reply gives null rather than an empty list, so callers have to check for it.
    if (response != null)
    {
      return response.getListInfraGroup();
    }
    return null;

  }

  public List<InfrastructureGroup> getAllUpdateGroups() throws SpectreFaultClientException
  {
    log.info("getAllUpdateGroups()");
    // Unlike the typed overload, this request carries no console context parameters.
    GetAllInfrastructureGroupRequest request = new GetAllInfrastructureGroupRequest();
    GetAllInfrastructureGroupResponse response = (GetAllInfrastructureGroupResponse) soapServiceTemplateForGroups
        .marshalSendAndReceive(getInfrastructureGroupUrl(), request,
            new DellSecurityMessageCallBack());
    if (response != null)
    {
      return response.getListInfraGroup();
    }
    return null;
  }

  public List<InfrastructureGroup> getAllUpdateGroups(ConsoleParameters consoleParameters)
      throws SpectreFaultClientException
  {
    log.info("getAllUpdateGroups()");
    GetAllInfrastructureGroupRequest request = new GetAllInfrastructureGroupRequest();
    // This is the same request as the no-argument overload, with the console context attached.
    request.setConsoleContextParam(consoleParameters);
    GetAllInfrastructureGroupResponse response = (GetAllInfrastructureGroupResponse) soapServiceTemplateForGroups
        .marshalSendAndReceive(getInfrastructureGroupUrl(), request,
            new DellSecurityMessageCallBack());
    if (response != null)
    {
      return response.getListInfraGroup();
    }
    return null;
  }

  public List<InfraDevice> getAvailableServerInDefaultHostAndUnassignedGroup()
  {
    log.info("getAvailableServerInDefaultHostAndUnassignedGroup()");
    log.info("getAvailableServerInDefaultHostAndUnassignedGroup() url :"
        + getInfrastructureGroupModificationUrl());
    // The request is sent with no fields set, to the modification endpoint rather than the group
    // endpoint.
    GetAllInfraDeviceFromDefaultHostandUnassignedGroupRequest request = new GetAllInfraDeviceFromDefaultHostandUnassignedGroupRequest();
    GetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse response = (GetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse) soapServiceTemplateForGroups
        .marshalSendAndReceive(getInfrastructureGroupModificationUrl(), request,
            new DellSecurityMessageCallBack());
    if (response != null)
    {
      return response.getDevices();
    }
    return null;
  }

  public List<InfraDevice> getAllServersByGroupId(Long groupId,
      ConsoleParameters consoleParameters)
  {
    log.info("getAllServersByGroupId()");
    log.info("getAllServersByGroupId() url :" + getInfrastructureGroupModificationUrl());
    GetAllDevicesByGroupIdRequest request = new GetAllDevicesByGroupIdRequest();
    request.setConsoleContextParam(consoleParameters);
    request.setGroupId(groupId);
    GetAllDevicesByGroupIdResponse response = (GetAllDevicesByGroupIdResponse) soapServiceTemplateForGroups
        .marshalSendAndReceive(getInfrastructureGroupModificationUrl(), request,
            new DellSecurityMessageCallBack());
    // Null reply yields null; editInfraGroup treats that as an empty group.
    if (response != null)
    {
      return response.getDevices();
    }
    return null;
  }

  public List<InfraDevice> getAllServersByGroupId(Long groupId)
  {
    log.info("getAllServersByGroupId()");
    log.info("getAllServersByGroupId() url :" + getInfrastructureGroupModificationUrl());
    GetAllDevicesByGroupIdRequest request = new GetAllDevicesByGroupIdRequest();
    // This is the same query as the overload above, sent without console context.
    request.setGroupId(groupId);
    GetAllDevicesByGroupIdResponse response = (GetAllDevicesByGroupIdResponse) soapServiceTemplateForGroups
        .marshalSendAndReceive(getInfrastructureGroupModificationUrl(), request,
            new DellSecurityMessageCallBack());
    if (response != null)
    {
      return response.getDevices();
    }
    return null;
  }

  public boolean saveInfraGroup(String groupName, String groupDesc, String groupType, List<Long> id,
      ConsoleParameters consoleParameters)
  {
    // id must be non-null, since its size is read for logging before the request is built.
    log.info("Entering saveInfraGroup(), id size :" + id.size());
    CreateInfraGroupRequest request = new CreateInfraGroupRequest();
    request.setInfrastructureGroupName(groupName);
    request.setInfrastructureGroupDiscription(groupDesc);
    // groupType must match a GroupType constant name exactly, otherwise valueOf throws
    // IllegalArgumentException before anything is sent.
    request.setInfrastructureGroupType(GroupType.valueOf(groupType));

    log.info("Adding console context");

    request.setConsoleContextParam(consoleParameters);
    log.info("Added console context");
    log.info("request.getInfraDeviceIds():" + request.getInfraDeviceIds());
    // Every given device id is added to the new group's initial members.
    request.getInfraDeviceIds().addAll(id);
    CreateInfraGroupResponse response = (CreateInfraGroupResponse) soapServiceTemplateForGroups
        .marshalSendAndReceive(getInfrastructureGroupUrl(), request,
            new DellSecurityMessageCallBack());
    // Success means only that a reply came back, and its content is not inspected.
    if (response != null)
    {
      return true;
    }
    return false;
  }

  public boolean editInfraGroup(Long groupId, String groupName, String groupDesc, List<Long> id,
      ConsoleParameters consoleParameters)
  {
    log.info("Entering editInfraGroup()");
    log.info("groupId:" + groupId);
    // Current members are fetched first so removals can be computed. A null result is treated as
    // an empty group.
    List<InfraDevice> serversInGroup = getAllServersByGroupId(groupId, consoleParameters);
    if (serversInGroup == null)
    {
      serversInGroup = new ArrayList<InfraDevice>();
    }
    List<Long> serversToBeExcluded = new ArrayList<Long>();

    // Servers currently in the group but not in the new list are removed from it
    for (InfraDevice server : serversInGroup)
    {
      // Membership is tested with List.contains, so each current device scans id: with current
      // devices 1, 2 and 3 and id [2, 4], devices 1 and 3 are excluded.
      if (!(id.contains(server.getDeviceId())))
      {
        serversToBeExcluded.add(server.getDeviceId());
      }
    }
    EditInfraGroupRequest request = new EditInfraGroupRequest();
    request.setInfrastructureGroupId(groupId);
    request.setInfrastructureGroupName(groupName);
    request.setInfrastructureGroupDiscription(groupDesc);
    // The whole new list is sent as the include set, even ids already in the group, so with the
    // example above 2 and 4 are included and 1 and 3 excluded.
    request.getInfraDeviceIdsToBeIncludedInGroup().addAll(id);
    request.getInfraDeviceIdsToBeExcludedFromGroup().addAll(serversToBeExcluded);
    request.setConsoleContextParam(consoleParameters);

    EditInfraGroupResponse response = (EditInfraGroupResponse) soapServiceTemplateForGroups
        .marshalSendAndReceive(getInfrastructureGroupModificationUrl(), request,
            new DellSecurityMessageCallBack());

    // Returns true only when a reply arrives and that reply reports success.
    if (response != null)
    {
      if (response.isSuccess())
      {
        return true;
      }
    }
    return false;
  }

  public boolean deleteUpdateGroup(long updateGroupId, ConsoleParameters consoleParameters)
      throws SpectreFaultClientException
  {

    DeleteInfrastructureGroupRequest request = new DeleteInfrastructureGroupRequest();
    request.setGroupId(updateGroupId);
    request.setConsoleContextParam(consoleParameters);
    // Deletion goes to the modification endpoint, and any non-null reply counts as success without
    // its content being read.
    DeleteInfrastructureGroupResponse response = (DeleteInfrastructureGroupResponse) soapServiceTemplateForGroups
        .marshalSendAndReceive(getInfrastructureGroupModificationUrl(), request,
            new DellSecurityMessageCallBack());
    if (response != null)
    {
      return true;
    }
    return false;
  }
}
