/*
 * Exposes IOM template operations as a SOAP web service. Each operation delegates to the
 * IOMTemplateMgr held in iomTemplateMgr, which must be set through setIomTemplateMgr before any
 * call, and most turn failures into SpectreFaultMsg faults built by SpectreSoapFaultFactory.
 * Create, update and copy stamp the template with a UTC time and the caller's user name from the
 * web-service context before handing it to the manager. Create and update first run
 * ValidateIOMTemplate, which checks trap destinations, NTP servers and switch MTU sizes.
 * Successful create, update, copy and delete each write a user-facing log entry naming the acting
 * user.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.iomservice;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtDictionaryKey;
import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.iomtemplatemanager.IOMTemplateMgr;
import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.iomtemplate.TrapDestination;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.FabricConnectivityTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMBriefTemplateList;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplateDefaultMappings;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.SwitchPurpose;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.service.IOMServicePort;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.commons.exception.InvalidArguments;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.security.SecurityHelper;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.WebServiceContext;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.validator.routines.InetAddressValidator;
import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;

@WebService(endpointInterface = "com.selnenia.pg.skyhawk.presentation.webservice.iomservice.service.IOMServicePort")
@Service("iomServiceWebService")
public class IOMServiceEndPoint implements IOMServicePort {
    /**
     * Injected by the container and used only to read the calling user through SecurityHelper.
     */
    @Resource
    WebServiceContext wsContext;
	private static final Logger logger = Logger
			.getLogger(IOMServiceEndPoint.class);

	private IOMTemplateMgr iomTemplateMgr;

	@Override
	public IOMTemplate getIOMTemplates(String templateId)
			throws SpectreFaultMsg {
		IOMTemplate retVal = null;
		// Trimming first means an id of only spaces counts as empty and returns the default
		// template instead of doing a lookup.
		if(templateId != null) templateId = templateId.trim();
		try
		{
			if(templateId == null || templateId.length() == 0)
			{
				// The default template is returned with an empty name and description rather than
				// its stored ones.
				retVal = iomTemplateMgr.getDefaultIOMTemplate();
				retVal.setName("");
				retVal.setDescription("");
			}
			else
				retVal = iomTemplateMgr.getIOMTemplate(templateId);
				// Despite its indentation, this return runs after either branch, because the else
				// covers only the assignment above it.
				return retVal;
		}
		catch(Exception e) {
			logger.error("", e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
	}

	@Override
	public String createIOMTemplate(final IOMTemplate iomTemplate)
			throws SpectreFaultMsg {
		String iomTemplateId=null;
		try
		{
			// Validation runs before any stamping, so an invalid template reaches neither the
			// manager nor the success log; its InvalidArguments is caught below and returned as a
			// fault.
			ValidateIOMTemplate(iomTemplate);
			Date creationDate = SpectreUtils.getUTCDate(); // UTC date
            XMLGregorianCalendar gregorianCreationDate = SpectreUtils.date2Gregorian(creationDate);
            // Created and modified times share one UTC instant, so a new template starts with
            // equal values.
            iomTemplate.setDateCreated(gregorianCreationDate);
            iomTemplate.setDateModified(gregorianCreationDate);

            // Falls back to a fixed name if the context lookup throws; see getLoggedInUserName.
            String userName = getLoggedInUserName();
   
            iomTemplate.setCreatedBy(userName);
            iomTemplate.setLastModifiedBy(userName);
            iomTemplateId = iomTemplateMgr.createIOMTemplate(iomTemplate);
			FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.INFORMATION,
	                FriendlyLogMessage.Category.TEMPLATE_CONF,
	               SecurityHelper.getPermissionUser(wsContext.getMessageContext()),                                            
	               new String[] { "IOM_CREATE_NEW_SUCCESS", iomTemplate.getName() });
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			return iomTemplateId;
		}
		catch(Exception e) {
			logger.error("", e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
	}

	public IOMTemplateMgr getIomTemplateMgr() {
		return iomTemplateMgr;
	}
	
	public void setIomTemplateMgr(IOMTemplateMgr iomTemplateMgr) {
		this.iomTemplateMgr = iomTemplateMgr;
	}

	@Override
	public void deleteIOMTemplate(String templateId) throws SpectreFaultMsg
	{
	    try
	    {
	        // The manager returns the deleted template's name, which is used only in the log
	        // message. A null id throws at trim and lands in the generic branch below.
	        String name = iomTemplateMgr.deleteIOMTemplate(templateId.trim());
	        FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.INFORMATION,
	            FriendlyLogMessage.Category.TEMPLATE_CONF,
	            SecurityHelper.getPermissionUser(wsContext.getMessageContext()),
	            new String[] { "IOM_DELETE_SUCCESS", name });
	        logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
	    }
	    catch (RuntimeSpectreException exp)
	    {
	        // A not-found error is treated as success, so deleting an already-removed id only logs
	        // a warning and sends no fault. Any other Spectre error is passed on as a fault
	        // carrying its own error ID.
	        if (exp.getErrorID() != SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_ID_NOT_FOUND.getErrorCode())
	        {
	            logger.error(exp.toString());
	            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(exp));
            }
	        else
	            logger.warn("deleteIOMTemplate id " + templateId + " not found, already deleted so treating as success");
	    }
	    catch (Exception exp)
	    {
	        logger.error(exp);
	        // The fault does not carry the detail of non-Spectre failures: a fresh
	        // RuntimeSpectreException with error ID 600 is sent instead, and the original is only
	        // logged.
	        RuntimeSpectreException ex = new RuntimeSpectreException();
	        ex.setErrorID(600);
	        SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
	        throw msg;
	    }
	}

	@Override
	public IOMBriefTemplateList getAllIOMBriefTemplates(TemplateStatus templateStatus, TemplatePagination pagination) throws SpectreFaultMsg {
		// This empty list is either replaced by the manager's result or discarded by the throw
		// below.
		IOMBriefTemplateList briefList = new IOMBriefTemplateList();
		try {

			briefList = iomTemplateMgr.getAllIOMBriefTemplates(templateStatus, pagination);

		} catch(Exception exp) {
			logger.error(exp.toString());
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(exp));
		}
		return briefList;
	}

	@Override
	public void updateIOMTemplate(final IOMTemplate iomTemplate)
			throws SpectreFaultMsg {
		try{
			ValidateIOMTemplate(iomTemplate);
			// Only the modified time and modifier are stamped; the created time and creator stay
			// as the caller sent them.
			Date creationDate = SpectreUtils.getUTCDate(); // UTC date
            XMLGregorianCalendar gregorianCreationDate = SpectreUtils.date2Gregorian(creationDate);
            String userName = getLoggedInUserName();
            iomTemplate.setDateModified(gregorianCreationDate);
            iomTemplate.setLastModifiedBy(userName);
			iomTemplateMgr.updateIOMTemplate(iomTemplate);
			
			FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.INFORMATION,
	                FriendlyLogMessage.Category.TEMPLATE_CONF,
	               SecurityHelper.getPermissionUser(wsContext.getMessageContext()),                                            
	               new String[] { "IOM_UPDATE_SUCCESS", iomTemplate.getName() });
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		}
		catch(Exception e) {
			logger.error("", e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
	}

	@Override
	public IOMTemplateDefaultMappings getIOMTemplateDefaultMappings()
			throws SpectreFaultMsg {
		IOMTemplateDefaultMappings d = null;
		try {
			d = iomTemplateMgr.getIOMTemplateDefaultMappings();
		} 
		catch(RuntimeSpectreException exp) {
			logger.error(exp.toString());
			throw new SpectreFaultMsg(null, 
					SpectreSoapFaultFactory.getInstance().createFaultInstance(exp));
		} 
		catch(Exception exp) {
			logger.error(exp);
			RuntimeSpectreException ex = new RuntimeSpectreException();
			ex.setErrorID(600);
			SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
			throw msg;
		}
		return d;
	}
	
	@Override
	public List<FabricConnectivityTemplate> getFabricConnectivityBriefTemplates(Integer ioms) throws SpectreFaultMsg
	{
		// There is no try/catch here, so a failure in the manager propagates as is instead of
		// being wrapped into SpectreFaultMsg, and nothing is logged.
		return iomTemplateMgr.getFabricConnectivityTemplates(ioms);
	}
	
	@Override
	public FabricConnectivityTemplate getFabricConnectivityTemplate(String templateId)
			throws SpectreFaultMsg {
		FabricConnectivityTemplate retVal = null;
		// Unlike getIOMTemplates, a null or empty id is not redirected to a default; it goes to
		// the manager unchanged apart from trimming.
		if(templateId != null) templateId = templateId.trim();
		try
		{
			retVal = iomTemplateMgr.getFabricConnectivityTemplate(templateId);
			return retVal;
		}
		catch(Exception e) {
			logger.error("", e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
	}

    @Override
    public String copyIOMTemplate(String templateId, String name, String description) throws SpectreFaultMsg
    {
        IOMTemplate iomTemplate = null;
        String id = null;
        try
        {
            // A blank id is reported through handleInvalidArgs. If that call returns instead of
            // throwing, iomTemplate stays null and the not-found check below runs as well.
            if (StringUtils.isBlank(templateId))
            {
                logger.warn("copyIOMTemplate: null template ID");
                ExceptionUtilities.handleInvalidArgs(new String[] { "TemplateID" } );
            }
            else
                iomTemplate = iomTemplateMgr.getIOMTemplate(templateId.trim());
            if (iomTemplate == null)
            {
                logger.warn("copyIOMTemplate: template " + templateId + " not found.");
                ExceptionUtilities.handleNotFound(SkyHawkMgmtDictionaryKey.IOM_TEMPLATE);
            }
            else
            {
                // only templates in these states may be copied
                TemplateStatus status = iomTemplate.getTemplateStatus();
                // Any status outside these four raises SKYHAWK_TEMPLATE_NOT_IN_READY_STATUS, which
                // the catch below turns into a fault.
                switch (status)
                {
                    case READY:
                    case INCOMPLETE:
                    case DISABLED:
                    case ENABLED:
                        // The copy is made by renaming the fetched template and passing it to
                        // createIOMTemplate, whose returned id is sent back. The given name and
                        // description replace the source's even when null, and this path does not
                        // call ValidateIOMTemplate.
                        iomTemplate.setName(name);
                        iomTemplate.setDescription(description);
                        Date creationDate = SpectreUtils.getUTCDate(); // UTC date
                        XMLGregorianCalendar gregorianCreationDate = SpectreUtils.date2Gregorian(creationDate);
                        iomTemplate.setDateCreated(gregorianCreationDate);
                        iomTemplate.setDateModified(gregorianCreationDate);
                        String userName = getLoggedInUserName();
                        iomTemplate.setCreatedBy(userName);
                        iomTemplate.setLastModifiedBy(userName);
                        id = iomTemplateMgr.createIOMTemplate(iomTemplate);
                        FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.INFORMATION,
                                FriendlyLogMessage.Category.TEMPLATE_CONF,
                               SecurityHelper.getPermissionUser(wsContext.getMessageContext()),                                            
                               new String[] { "IOM_CREATE_NEW_SUCCESS", iomTemplate.getName() });
                            logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
                            break;
                    default:
                        logger.warn("copyIOMTemplate: invalid status " + status);
                        RuntimeSpectreException spectreException = new RuntimeSpectreException();
                        spectreException.setErrorID(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_NOT_IN_READY_STATUS.getErrorCode());
                        throw spectreException;
                }
            }
            return id;
        }
        catch(Exception e)
        {
            logger.error("", e);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
        }
    }

    /**
     * Checks only what is present: a null template or null template data skips every check,
     * including the MTU check nested under it, and empty lists pass. Values are trimmed locally
     * for the checks, and the template itself is not modified. The first bad entry throws
     * InvalidArguments naming the offending field.
     */
    private void ValidateIOMTemplate(final IOMTemplate t) 
	{
		if ((t != null) && (t.getTemplateData() != null)) 
		{
			//validate trap destination	
			if ((t.getTemplateData().getTrapSettings()!=null)&&(t.getTemplateData().getTrapSettings().getTrapDestination()!=null)
					&&(t.getTemplateData().getTrapSettings().getTrapDestination().size()>0))
			{
				List<TrapDestination> trapDestList=t.getTemplateData().getTrapSettings().getTrapDestination();
				if (trapDestList!=null&&trapDestList.size()>0)
				{
					for (int i=0;i<trapDestList.size();i++)
					{
						String sTrapDestinationServer = trapDestList.get(i).getDestination();
						String sTrapCommunity = trapDestList.get(i).getCommunityString();
						// A community given with a blank destination is rejected. For example,
						// destination null with community "abc" fails here as Trap Destination.
						if(!StringUtils.isBlank(sTrapCommunity)&&StringUtils.isBlank(sTrapDestinationServer))
						{
							logger.error("No trap destination found for community string");
			    			InvalidArguments exception = new InvalidArguments();
					      	exception.addAttribute("Trap Destination");
					    	throw exception;
						}
						if (sTrapDestinationServer != null)
						{
							sTrapDestinationServer = sTrapDestinationServer.trim();
							if(sTrapDestinationServer.length()>0)
							{
								if(!SkyHawkUtils.isValidDomainName(sTrapDestinationServer) && !InetAddressValidator.getInstance().isValid(sTrapDestinationServer)) 
								{
									logger.error("Trap address is invalid: " + sTrapDestinationServer);
									InvalidArguments exception = new InvalidArguments();
									exception.addAttribute("Trap Destination");
									throw exception;
								}	
								// Once a non-blank destination is present, a non-blank community
								// is required; a community of only spaces is rejected as well.
								if(StringUtils.isBlank(sTrapCommunity)) 
								{
									logger.error("No community name found for TrapDestination: " + sTrapDestinationServer);
									InvalidArguments exception = new InvalidArguments();
									exception.addAttribute("Trap Community");
									throw exception;
								}
							}
						}
					}
				}
			}
			
			if ((t.getTemplateData().getNTPConfiguration()!=null)&&(t.getTemplateData().getNTPConfiguration().getNTPServer()!=null)
					&&(t.getTemplateData().getNTPConfiguration().getNTPServer().size()>0))
			{
				List <String> ntpDestList=t.getTemplateData().getNTPConfiguration().getNTPServer();
				if (ntpDestList!=null&&ntpDestList.size()>0)
				{
					for (int i=0;i<ntpDestList.size();i++)
					{
						
						// Blank entries are skipped. Each non-blank entry must pass the same
						// domain-name-or-IP rule as trap destinations.
						String sNTPServer =ntpDestList.get(i).toString();
						if (sNTPServer != null)
						{
							sNTPServer = sNTPServer.trim();
							if(sNTPServer.length()>0)
							{
								if(!SkyHawkUtils.isValidDomainName(sNTPServer) && !InetAddressValidator.getInstance().isValid(sNTPServer)) 
								{
									logger.error("NTP address is invalid: " + sNTPServer);
									InvalidArguments exception = new InvalidArguments();
									exception.addAttribute("NTP Server");
									throw exception;
								}
							}
						}
					
					}
				}
			}
			
			// validate the switch settings
			if(t.getSwitchPurposes() != null)
			{
				List<SwitchPurpose> listSwitchPurposeSettings = t.getSwitchPurposes().getSwitchPurpose();
				if((listSwitchPurposeSettings != null) && (listSwitchPurposeSettings.size()>0))
				{
					for(int i=0; i<listSwitchPurposeSettings.size(); i++)
					{
						SwitchPurpose s = listSwitchPurposeSettings.get(i);
						if(s != null && s.getMTUSize() != null)
						{
							int iMTUSize = s.getMTUSize();
							// The MTU must lie between 1518 and 9216 inclusive: 1500 and 9217 are
							// rejected, while 1518 and 9216 pass. Entries that are null or have no
							// MTU set are not checked.
							if(iMTUSize<1518 || iMTUSize >9216)
							{
								InvalidArguments exception = new InvalidArguments();
				                exception.addAttribute("MTU Size");
				                throw exception;
							}								
						}
					}
				}
			}
		}
	}
	
	private String getLoggedInUserName()
    {
        String sUserName = "Default-Admin"; // fallback when the context has no user
        try
        {
            // Only an exception keeps the fallback name. If SecurityHelper returns null, null is
            // what callers stamp on the template.
            String userName = SecurityHelper.getPermissionUser(wsContext.getMessageContext());
            sUserName = userName;           
        }
        catch (Exception e)
        {
            logger.warn("getLoggedInUserName: Exception getting user from context so using " + sUserName, e);
        }
        return sUserName;
    }

}
