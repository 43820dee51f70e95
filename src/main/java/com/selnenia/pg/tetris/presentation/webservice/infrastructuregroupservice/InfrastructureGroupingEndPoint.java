/*
 * Serves the SOAP operations for infrastructure groups: creating a group from either of two
 * request forms, listing all groups or the groups of one type for the calling console, fetching
 * one group by id, and listing the group types. Data goes from the request to updateCenterCore,
 * and entities come back through convertToGroupDTO, which also sets the predefined and editable
 * flags. The create and list operations wrap each backend step in
 * jobAndLogCenterHelper.addLogDBParams and removeLogDBParams, with the remove in a finally block,
 * so the log context is cleared even when the step throws. Backend failures reach the caller as
 * SpectreFaultMsg built by SpectreSoapFaultFactory, but validation and canCreate failures leave as
 * runtime exceptions.
 */
package com.selnenia.pg.tetris.presentation.webservice.infrastructuregroupservice;

import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.ConsoleLogType;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.CreateInfraGroupRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.CreateInfraGroupResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.CreateInfrastructureGroup;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.CreateInfrastructureGroupResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllGroupTypesRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllGroupTypesResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfrastructureGroupByTypeRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfrastructureGroupByTypeResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfrastructureGroupRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfrastructureGroupResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetInfrastructureGroupByIdRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetInfrastructureGroupByIdResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GroupType;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GroupTypes;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.service.InfrastructureGroupingPort;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.service.SpectreFaultMsg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.jws.WebService;

import org.apache.commons.lang.ArrayUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * SpectreEndPoint class to webservice operation related to Infrastructure group
 */
@WebService(endpointInterface = "com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.service.InfrastructureGroupingPort")
public class InfrastructureGroupingEndPoint implements InfrastructureGroupingPort {

    /**
     * Backend for every group read and write here; filled by Spring autowiring or through
     * setUpdateCenterCore.
     */
    @Autowired
    private UpdateCenterCore updateCenterCore;

    /**
     * Holds the log database context; every addLogDBParams call in this class is matched by
     * removeLogDBParams in a finally block.
     */
    @Autowired
    private JobAndLogCenterHelper jobAndLogCenterHelper;

    private static final Logger logger = Logger.getLogger(InfrastructureGroupingEndPoint.class);

    /**
     * Create Infra group
     * 
     * @return CreateInfrastructureGroupResponse
     * @throws SpectreFaultMsg
     */
    @Override
    public CreateInfrastructureGroupResponse createInfrastructureGroup(CreateInfrastructureGroup parameters)
            throws SpectreFaultMsg {

        // Runs in two phases, each with its own log context: resolve the requested type, then
        // create the group and return its id.
        logger.info("[InfraGroup] Enetering createInfrastructureGroup");

        // Runs before any log context is set; a missing or empty name or a null type throws code
        // 400018 as a runtime exception, not a SpectreFaultMsg.
        validateParam(parameters);

        logger.info("[InfraGroup] parameter for create Infra Group is validated.");

        GroupType infrastructureGroupType = parameters.getInfrastructureGroupType();
        String infrastructureGroupName = parameters.getInfrastructureGroupName();
        String infrastructureGroupDiscription = parameters.getInfrastructureGroupDiscription();

        GroupTypeEnum infraGroupTypeEnum = null;

        try {
        	// With no console context the None label is logged; otherwise the caller's host name
        	// is used.
        	String consoleAddr = ConsoleLogType.None.getLabel();
            if(parameters.getConsoleContextParam() != null) {
            	consoleAddr = parameters.getConsoleContextParam().getHostName();
            	logger.debug("consoleAddr in createInfrastructureGroup:"+consoleAddr);
            }
		    jobAndLogCenterHelper.addLogDBParams(
				null,
				LogType.GENERICMULTICONSOLE, consoleAddr);
            // convertFrom throws IllegalArgumentException for a type it cannot map, and the catch
            // below turns that into a code 400004 fault.
            infraGroupTypeEnum = GroupTypeEnum.convertFrom(infrastructureGroupType);
        } catch (IllegalArgumentException e) {
            // validateParam has already rejected a null type, so value() has an object to read
            // here.
            RuntimeSpectreException invalidTypeException = ExceptionUtilities.getSpectreRuntimeException(
                    400004, infrastructureGroupType.value());
            SpectreFaultMsg msg = new SpectreFaultMsg(invalidTypeException.getMessage(),
                    SpectreSoapFaultFactory.getInstance().createFaultInstance(invalidTypeException));
            logger.error(msg.getMessage());
            throw msg;
        }finally{
        	// Clears the context whether or not conversion threw, so the second phase starts from
        	// a cleared context.
        	jobAndLogCenterHelper.removeLogDBParams();
        }

        // Thrown outside any try and after the context was removed, so code 400001 reaches the
        // caller unwrapped.
        if (!infraGroupTypeEnum.canCreate()) {
            logger.error("A group with type :" + infrastructureGroupType + " cannot be created.");
            throw ExceptionUtilities.getSpectreRuntimeException(400001,
                    infrastructureGroupType.value());
        }

        // Assigned only inside the try; every catch path throws, so groupId is always set when the
        // response is built.
        Long groupId;
        try {
        	// The context is added again because the finally of the first phase removed it.
        	String consoleAddr = ConsoleLogType.None.getLabel();
            if(parameters.getConsoleContextParam() != null) {
            	consoleAddr = parameters.getConsoleContextParam().getHostName();
            	logger.debug("consoleAddr in createInfrastructureGroup:"+consoleAddr);
            }
		    jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERICMULTICONSOLE, consoleAddr);
            logger.info("creating infrastructure group with name " + infrastructureGroupName);
            groupId = updateCenterCore.createInfrastructureGroup(infrastructureGroupName, infrastructureGroupDiscription, infraGroupTypeEnum);
            logger.info("created infrastructure group with name " + infrastructureGroupName + "  id : " + groupId);
            // Logged at the user-facing success level only after the backend returned an id.
            String msg = FriendlyLogMessage.createLogMessage("INFRA_GROUP_CREATED", infrastructureGroupName);
		    logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            // The fault message is null here; the detail comes only from the fault instance the
            // factory builds from the exception.
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
        }finally{
        	jobAndLogCenterHelper.removeLogDBParams();
        }

        CreateInfrastructureGroupResponse response = new CreateInfrastructureGroupResponse();
        response.setGroupId(groupId);
        logger.debug("[InfraGroup] Exiting createInfrastructureGroup");
        return response;

    }

    /**
     * Get all Infrastructure group
     * 
     * @return GetAllInfrastructureGroupResponse
     * @throws SpectreFaultMsg
     */
    @Override
    public GetAllInfrastructureGroupResponse getAllInfrastructureGroup(GetAllInfrastructureGroupRequest parameters) throws SpectreFaultMsg {

        try {
        	logger.info("[InfraGroup] Entering getAllInfrastructureGroup");
        	String consoleHostName = parameters.getConsoleContextParam().getHostName();
        	logger.info("consoleHostName : " + consoleHostName);
        	// Listing logs under GENERIC with the MULTICONSOLE label, not the caller's host name.
        	jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, LogType.MULTICONSOLE.getLabel());
            List<InfrastructureGroup> grpList  = updateCenterCore.getAllInfrastructureGroup();
            List<InfrastructureGroup> grpListConsoleSpecific = new ArrayList<InfrastructureGroup>();
            String internalGroupName = "Non-Compliant Group";
            InfrastructureGroup internalGroup = updateCenterCore.findInfrastructureGroupByName(internalGroupName);
            // List.remove uses equals, so the group leaves the list only if the entity found by
            // name equals an element of grpList.
            grpList.remove(internalGroup);
            String rootGroupName = "All Update Groups";
            // The root group is also removed, so neither named group is listed.
            InfrastructureGroup rootGroup = updateCenterCore.findInfrastructureGroupByName(rootGroupName);
            grpList.remove(rootGroup);
            // keep groups not bound to a console or bound to the calling console
            for(int i =0; i < grpList.size(); i++){
            	String grpHostName = grpList.get(i).getRegisteredConsoleName();
            	// Case-insensitive: a group registered to CONSOLE-A is kept for caller console-a.
            	// If consoleHostName is null, equalsIgnoreCase returns false, so only groups with
            	// no registered console are kept.
            	if(grpHostName == null || grpHostName.equalsIgnoreCase(consoleHostName)){
            		grpListConsoleSpecific.add(grpList.get(i));
            	}
            }
            logger.info("Console Specific Groups listed are :"+grpListConsoleSpecific);
            List<InfrastructureGroup> groups = grpListConsoleSpecific;
            List<com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfrastructureGroup> modelInfraGroups = convertToGroupDTO(groups);
            GetAllInfrastructureGroupResponse response = new GetAllInfrastructureGroupResponse();
            response.getListInfraGroup().addAll(modelInfraGroups);
            logger.debug("[InfraGroup] Exiting getAllInfrastructureGroup");
            return response;

        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            // Unlike the create operations, this fault carries the exception's message.
            throw new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
        }finally{
        	jobAndLogCenterHelper.removeLogDBParams();
        }
    }

    /**
     * Get all Infrastructure groups of a given type
     * 
     * @return GetAllInfrastructureGroupByTypeResponse
     * @throws SpectreFaultMsg
     */
    @Override
    public GetAllInfrastructureGroupByTypeResponse getInfrastructureGroupByType(GetAllInfrastructureGroupByTypeRequest parameters) throws SpectreFaultMsg {

        try {

        	// Set first inside the try, so the finally always has a context to remove.
        	jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, LogType.MULTICONSOLE.getLabel());
        	GroupType groupTypeParam = parameters.getGroupType();
            logger.info("[InfraGroup] Entering getInfrastructureGroupByType"+groupTypeParam);
            String consoleHostName = parameters.getConsoleContextParam().getHostName();
            GroupTypeEnum infraGroupTypeEnum = null;
            try {
                // The 400004 SpectreFaultMsg thrown by the inner catch is itself an Exception, so
                // the outer catch wraps it again in a new fault built from it.
                infraGroupTypeEnum = GroupTypeEnum.convertFrom(groupTypeParam);
            } catch (IllegalArgumentException e) {
                RuntimeSpectreException invalidTypeException = ExceptionUtilities.getSpectreRuntimeException(
                        400004, groupTypeParam.value());
                SpectreFaultMsg msg = new SpectreFaultMsg(invalidTypeException.getMessage(),
                        SpectreSoapFaultFactory.getInstance().createFaultInstance(invalidTypeException));
                logger.error(msg.getMessage());
                throw msg;
            }

            // The backend filters by the type value taken from the resolved enum.
            List<InfrastructureGroup> grpList  = updateCenterCore.getAllInfrastructureGroupsByType(infraGroupTypeEnum.getGroupType());
            List<InfrastructureGroup> grpListConsoleSpecific = new ArrayList<InfrastructureGroup>();
            String internalGroupName = "Non-Compliant Group";
            InfrastructureGroup internalGroup = updateCenterCore.findInfrastructureGroupByName(internalGroupName);
            // Only the internal group is removed here; the root group stays when its type matches.
            grpList.remove(internalGroup);
            logger.debug("[InfraGroup] converting to DTO");
            // Same console filter as getAllInfrastructureGroup: unbound groups and groups of the
            // calling console, compared ignoring case.
            for(int i =0; i < grpList.size(); i++){
            	String grpHostName = grpList.get(i).getRegisteredConsoleName();
            	if(grpHostName == null || grpHostName.equalsIgnoreCase(consoleHostName)){
            		grpListConsoleSpecific.add(grpList.get(i));
            	}
            }
            List<com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfrastructureGroup> covertToDTO = convertToGroupDTO(grpListConsoleSpecific);
            GetAllInfrastructureGroupByTypeResponse returnObject = new GetAllInfrastructureGroupByTypeResponse();
            returnObject.getListInfraGroup().addAll(covertToDTO);
            logger.info("[InfraGroup] Exiting getInfrastructureGroupByType");
            return returnObject;

        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
        }finally{
        	jobAndLogCenterHelper.removeLogDBParams();
        }
    }

    /**
     * Validate Create infrastructure group request
     * 
     * @param parameters
     */
    private void validateParam(CreateInfrastructureGroup parameters) {
        // Rejects a null or empty name and a null type with code 400018. A name of only spaces
        // passes, since isEmpty does not trim.
        logger.debug("Validating parameters.");
        if (parameters.getInfrastructureGroupName() == null || parameters.getInfrastructureGroupName().isEmpty()
                || parameters.getInfrastructureGroupType() == null) {
            throw ExceptionUtilities.getSpectreRuntimeException(400018);
        }

    }

    /**
     * Validate Create infrastructure group request
     * 
     * @param parameters
     */
    private void validateParam(CreateInfraGroupRequest parameters) {
        // Same rules for the newer request form; Java picks the overload from the argument's
        // declared type.
        logger.debug("Validating parameters.");
        if (parameters.getInfrastructureGroupName() == null || parameters.getInfrastructureGroupName().isEmpty()
                || parameters.getInfrastructureGroupType() == null) {
            throw ExceptionUtilities.getSpectreRuntimeException(400018);
        }

        logger.debug("Exiting the method validateParam().");
        return;
    }

    /**
     * Convert list of InfrastructureGroup to list of DTO InfrastructureGroup
     * 
     * @param grpList
     * @return List<com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfrastructureGroup>
     */
    private List<com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfrastructureGroup>
            convertToGroupDTO(List<InfrastructureGroup> grpList) {

        // A new list in the input order; an empty input gives an empty result.
        List<com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfrastructureGroup> groups =
                new ArrayList<com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfrastructureGroup>();

        for (InfrastructureGroup grp : grpList) {
            com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfrastructureGroup group =
                    new com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfrastructureGroup();
            group.setGroupName(grp.getGroupName());
            group.setGroupDescription(grp.getGroupDescription());
            // Maps entity type to enum, then to the web model type through convertTo.
            group.setGroupType(grp.getGroupType().getGroupTypeEnum().convertTo());
            group.setGroupId(grp.getGroupId());
            // Exact, case-sensitive match of the name against PRE_DEFINED_GROUP_NAMES, as
            // ArrayUtils.contains uses equals.
            if (ArrayUtils.contains(InfrastructureGroup.PRE_DEFINED_GROUP_NAMES, grp.getGroupName())) {
                group.setIsPreDefined(true);
            } else {
                group.setIsPreDefined(false);
            }

            // Editable only when both tests pass: a predefined group whose type allows editing
            // still gets false, and so does a custom group whose type does not.
            if (!ArrayUtils.contains(InfrastructureGroup.PRE_DEFINED_GROUP_NAMES, grp.getGroupName()) && grp.getGroupType().getGroupTypeEnum().canEdit()) {
                group.setCanEdit(true);
            } else {
                group.setCanEdit(false);
            }

            groups.add(group);
        }
        return groups;
    }

    /**
     * @return the updateCenterCore
     */
    public UpdateCenterCore getUpdateCenterCore() {
        return updateCenterCore;
    }

    /**
     * @param updateCenterCore the updateCenterCore to set
     */
    public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
        // Lets the backend be set without autowiring.
        this.updateCenterCore = updateCenterCore;
    }

    /**
     * @return the jobAndLogCenterHelper
     */
    public JobAndLogCenterHelper getJobAndLogCenterHelper() {
        return jobAndLogCenterHelper;
    }

    /**
     * @param jobAndLogCenterHelper the jobAndLogCenterHelper to set
     */
    public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper) {
        // Lets the log helper be set without autowiring.
        this.jobAndLogCenterHelper = jobAndLogCenterHelper;
    }

	/**
	 * Sets no log context. When no group has the id, the response is returned with no group set
	 * rather than a fault.
	 */
	@Override
	public com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetInfrastructureGroupByIdResponse getInfrastructureGroupById(
			GetInfrastructureGroupByIdRequest parameters) throws SpectreFaultMsg {
		com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetInfrastructureGroupByIdResponse response = new com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetInfrastructureGroupByIdResponse();
		try {
			InfrastructureGroup group = updateCenterCore.findInfrastructureGroupById(parameters.getGroupId());
			if (group != null) {
				// Wraps the single entity in a list to reuse the converter, then takes its only
				// element.
				response.setInfraGroup(convertToGroupDTO(Collections.singletonList(group)).get(0));
			}
			return response;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
	}

	@Override
	public CreateInfraGroupResponse createInfraGroup(
			CreateInfraGroupRequest parameters) throws SpectreFaultMsg {

        // Follows the same two phases as createInfrastructureGroup, but also hands device ids and
        // the console host name to the backend.
        logger.info("Entering the method createInfraGroup()");

        validateParam(parameters);
        logger.info("Parmeter validated for createInfraGroup");

        GroupType infrastructureGroupType = parameters.getInfrastructureGroupType();
        String infrastructureGroupName = parameters.getInfrastructureGroupName();
        String infrastructureGroupDiscription = parameters.getInfrastructureGroupDiscription();
        List<Long> infraDeviceList = parameters.getInfraDeviceIds();
		// Null when the request has no console context, while the log context below falls back to
		// the None label instead.
		String consoleHostName = parameters.getConsoleContextParam() != null ? parameters.getConsoleContextParam().getHostName() : null;
		logger.info("createInfraGroup from HostName: "+consoleHostName);
        GroupTypeEnum infraGroupTypeEnum = null;

        try {
        	String consoleAddr = ConsoleLogType.None.getLabel();
            if(parameters.getConsoleContextParam() != null) {
            	consoleAddr = parameters.getConsoleContextParam().getHostName();
            	logger.debug("consoleAddr in createInfrastructureGroup:"+consoleAddr);
            }
		    jobAndLogCenterHelper.addLogDBParams(
				null,
				LogType.GENERICMULTICONSOLE, consoleAddr);
            // Invalid types fail with code 400004, as in createInfrastructureGroup.
            infraGroupTypeEnum = GroupTypeEnum.convertFrom(infrastructureGroupType);
        } catch (IllegalArgumentException e) {
            RuntimeSpectreException invalidTypeException = ExceptionUtilities.getSpectreRuntimeException(
                    400004, infrastructureGroupType.value());
            SpectreFaultMsg msg = new SpectreFaultMsg(invalidTypeException.getMessage(),
                    SpectreSoapFaultFactory.getInstance().createFaultInstance(invalidTypeException));
            logger.error(msg.getMessage());
            throw msg;
        }finally{
        	jobAndLogCenterHelper.removeLogDBParams();
        }

        // Code 400001 is thrown unwrapped, outside any try.
        if (!infraGroupTypeEnum.canCreate()) {
            logger.error("A group with type :" + infrastructureGroupType + " cannot be created.");
            throw ExceptionUtilities.getSpectreRuntimeException(400001,
                    infrastructureGroupType.value());
        }

        Long groupId;
        try {
        	logger.info("creating infrastructure group with name " + infrastructureGroupName);
            String consoleAddr = ConsoleLogType.None.getLabel();
            if(parameters.getConsoleContextParam() != null) {
            	consoleAddr = parameters.getConsoleContextParam().getHostName();
            	logger.debug("consoleAddr in createInfrastructureGroup:"+consoleAddr);
            }
		    // Added again because the finally of the first phase removed the context.
		    jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERICMULTICONSOLE, consoleAddr);
            // The device ids and host name go to the backend exactly as received.
            groupId = updateCenterCore.createInfraGroup(infrastructureGroupName, infrastructureGroupDiscription, 
            		infraGroupTypeEnum, infraDeviceList,consoleHostName);
            logger.info("created infrastructure group with name " + infrastructureGroupName + "  id : " + groupId);
            String msg = FriendlyLogMessage.createLogMessage("INFRA_GROUP_CREATED", infrastructureGroupName);
		    logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            // The message is null; the detail comes only from the fault instance.
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
        }finally{
        	jobAndLogCenterHelper.removeLogDBParams();
        }

        CreateInfraGroupResponse response = new CreateInfraGroupResponse();
        response.setInfraGroupId(groupId);
        logger.info("Exiting method CreateInfraGroup");
        return response;
	}

	/**
	 * Has no try block and no log context, so an exception from the backend reaches the caller
	 * unwrapped.
	 */
	@Override
	public GetAllGroupTypesResponse getAllGroupTypes(
			GetAllGroupTypesRequest parameters) throws SpectreFaultMsg {
		
		logger.info("Entering the method getAllGroupTypes()");
        
        List<com.selnenia.pg.tetris.integration.infrastructure.entity.GroupType> allGroupTypeList =
        		updateCenterCore.getAllGroupTypes();
        
        // size() needs the backend to return a list, not null.
        logger.info("Size of grouptype list returned from backend is:"+allGroupTypeList.size());
        
        GetAllGroupTypesResponse response = new GetAllGroupTypesResponse();
        
        List<GroupTypes> groupTypesList = new ArrayList<GroupTypes>();
        for(com.selnenia.pg.tetris.integration.infrastructure.entity.GroupType groupType:allGroupTypeList){
        	
        	// Each entity becomes one GroupTypes entry in backend order: its type value as typeId
        	// and its description as label.
        	GroupTypes groupTypes = new GroupTypes();
        	
        	groupTypes.setTypeId(groupType.getGroupType());
        	groupTypes.setLabel(groupType.getGroupTypeDesc());
        	
        	groupTypesList.add(groupTypes);
        	
        }
        
        logger.info("Exiting the method getAllGroupTypes()");
        
        // Filled only after the loop, so the response carries all the types or, if a step throws,
        // is not returned.
        response.getGroupTypes().addAll(groupTypesList);
        
		return response;
	}

}
