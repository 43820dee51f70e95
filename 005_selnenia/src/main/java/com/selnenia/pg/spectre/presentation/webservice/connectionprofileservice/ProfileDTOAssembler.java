/*
 * Converts connection profiles between the web-service model and the business entities, in both
 * directions. getBOProfile builds an OverallProfile aggregate holding the profile header, the
 * in-band and out-of-band WSMan credentials, the console and its entity list. getWSProfile
 * rebuilds the service model from that aggregate and hides the placeholder entity that
 * getBOProfile inserts for a console with no entities. Enums cross between layers by constant
 * name, so each paired enum must share its names. The remaining methods are one-way flattenings to
 * service types, and the only shared state is the logger.
 */
package com.selnenia.pg.spectre.presentation.webservice.connectionprofileservice;

import com.selnenia.pg.spectre.business.profile.entity.OverallProfile;
import com.selnenia.pg.spectre.business.profile.entity.ProfileConsole;
import com.selnenia.pg.spectre.business.profile.entity.ProfileConsoleEntity;
import com.selnenia.pg.spectre.business.profile.entity.ProfileConsoleEntityType;
import com.selnenia.pg.spectre.business.profile.entity.ProfileServiceTagEntityMap;
import com.selnenia.pg.spectre.business.profile.entity.TestConnectionResult;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.WsmanType;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfile;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionTestResult;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.Console;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConsoleEntity;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConsoleEntityType;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.OutOfBandResult;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ProfileEntityMap;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.WsManType;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.WsmanCredential;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;

public class ProfileDTOAssembler {

	private static Logger logger = Logger.getLogger(ProfileDTOAssembler.class);
	
	/**
	 * Both credentials are dereferenced without checks, so the service profile must carry an
	 * in-band and an out-of-band credential or a NullPointerException follows.
	 */
	public static OverallProfile getBOProfile(ConnectionProfile wsProfile){
		OverallProfile overallProfile = new OverallProfile();
		
		// Profiles
			com.selnenia.pg.spectre.business.profile.entity.ConnectionProfile boProfile = new com.selnenia.pg.spectre.business.profile.entity.ConnectionProfile();
			
			// The id is copied only when present, so a new profile keeps the business entity's
			// default id.
			if (wsProfile.getProfileId() != null)
				boProfile.setConnectionProfileId(wsProfile.getProfileId());

			boProfile.setCreatedBy(wsProfile.getCreatedBy());
			// A missing creation date is taken as "now", which treats the request as a new
			// profile, while the update date on the next lines is always reset to now.
			if (wsProfile.getCreationDate() == null)
				boProfile.setCreationDate(new Date());
			else
				boProfile.setCreationDate(wsProfile.getCreationDate().toGregorianCalendar().getTime());
			boProfile.setDescription(wsProfile.getProfileDescription());
			boProfile.setName(wsProfile.getProfileName());
			boProfile.setUpdateDate(new Date());
			boProfile.setUpdatedBy(wsProfile.getUpdatedBy());
			
		//WsmanCredential
			List<WsmanCredentials> wsmanList = new ArrayList<WsmanCredentials>();
			WsmanCredentials inBandWSmanBo = new WsmanCredentials();
			WsmanCredential inBandWSmanWS = wsProfile.getInBandWSManCredential();
			inBandWSmanBo.setCertificateCheck(inBandWSmanWS.isCertificateCheck());
			inBandWSmanBo.setPassword(inBandWSmanWS.getPassword());
			// valueOf matches by constant name and throws IllegalArgumentException if WsmanType
			// has no constant with the same name as the service type.
			WsmanType boType=WsmanType.valueOf(inBandWSmanWS.getType().name());
			inBandWSmanBo.setType(boType);
			inBandWSmanBo.setUserid(inBandWSmanWS.getUserId());
			inBandWSmanBo.setWsmanCredentialsId(inBandWSmanWS.getWsmanId());
			// In-band is added before out-of-band, but getWSProfile routes credentials by type
			// rather than by this list position.
			wsmanList.add(inBandWSmanBo);
			
			WsmanCredentials outBandWSmanBo = new WsmanCredentials();
			WsmanCredential outBandWSmanWS = wsProfile.getOutOfBandWSManCredential();
			outBandWSmanBo.setCertificateCheck(outBandWSmanWS.isCertificateCheck());
			outBandWSmanBo.setPassword(outBandWSmanWS.getPassword());
			boType=WsmanType.valueOf(outBandWSmanWS.getType().name());
			outBandWSmanBo.setType(boType);
			outBandWSmanBo.setUserid(outBandWSmanWS.getUserId());
			outBandWSmanBo.setWsmanCredentialsId(outBandWSmanWS.getWsmanId());
			wsmanList.add(outBandWSmanBo);
			overallProfile.setWsmanList(wsmanList);
			
		//console
			List<ProfileConsoleEntity> entityList = new ArrayList<ProfileConsoleEntity>();
			ProfileConsole boConsole = new ProfileConsole();
			// With no console, boConsole becomes null and the entity list stays empty, so the
			// aggregate carries no entities at all.
			if (wsProfile.getConsole() != null)
			{
				boConsole.setConsoleId(wsProfile.getConsole().getConsoleId());
				// Normalised to lower case and trimmed, e.g. " Console-01 " becomes "console-01";
				// getWSProfile only trims on the way back, so the original casing is not restored.
				boConsole.setNetworkAddress(wsProfile.getConsole().getNetworkAddress().toLowerCase().trim());
				
				for(ConsoleEntity wsEntity:wsProfile.getConsole().getConsoleEntity())
				{
					ProfileConsoleEntity boEntity=new ProfileConsoleEntity();
					boEntity.setConsoleEntityId(wsEntity.getConsoleEntitytId());
					boEntity.setEntityId(wsEntity.getEntityId());
					boEntity.setName(wsEntity.getName());
					ProfileConsoleEntityType boEntityType=ProfileConsoleEntityType.valueOf(wsEntity.getType().name());
					boEntity.setType(boEntityType);
					entityList.add(boEntity);
				}
				// A console with no entities gets one placeholder entity (id 0, entity id
				// "SpectreEntityId", type HOST_SYSTEM), so a stored console always has at least
				// one entity; getWSProfile filters it out again.
				if(wsProfile.getConsole().getConsoleEntity().isEmpty())
				{
					ProfileConsoleEntity entity=new ProfileConsoleEntity();
					entity.setConsoleEntityId(0);
					entity.setEntityId("SpectreEntityId");
					entity.setName("SpectreEntityName");
					entity.setType(ProfileConsoleEntityType.HOST_SYSTEM);
					entityList.add(entity);
				}
			}
			else 
				boConsole = null;
			
			overallProfile.setWsmanList(wsmanList);
			overallProfile.setEntityList(entityList);
			overallProfile.setProfile(boProfile);
			overallProfile.setConsole(boConsole);			
		return overallProfile;
	}
	
	/**
	 * Reads the profile header unconditionally, so the aggregate's profile must be non-null; the
	 * console and entities are optional.
	 */
	public static ConnectionProfile getWSProfile(OverallProfile boOverallProfile){
		ConnectionProfile wsProfile = new ConnectionProfile();
		wsProfile.setCreatedBy(boOverallProfile.getProfile().getCreatedBy());
		wsProfile.setCreationDate(SpectreUtils.date2Gregorian(boOverallProfile.getProfile().getCreationDate()));
		wsProfile.setProfileDescription(boOverallProfile.getProfile().getDescription());
		wsProfile.setProfileId(boOverallProfile.getProfile().getConnectionProfileId());
		wsProfile.setProfileName(boOverallProfile.getProfile().getName());
		wsProfile.setUpdatedBy(boOverallProfile.getProfile().getUpdatedBy());
		wsProfile.setUpdatedDate(SpectreUtils.date2Gregorian(boOverallProfile.getProfile().getUpdateDate()));
		
		Console wsConsole = new Console();
		if (boOverallProfile.getConsole() != null)
		{
			wsConsole.setConsoleId(boOverallProfile.getConsole().getConsoleId());
			wsConsole.setNetworkAddress(boOverallProfile.getConsole().getNetworkAddress().trim());
		}
		else
			wsConsole = null;
		
		// Entities are converted only when a console exists; an aggregate with entities but no
		// console returns none of them.
		if (wsConsole != null)
		for(ProfileConsoleEntity boEntity:boOverallProfile.getEntityList())
		{
			// compareToIgnoreCase returning 0 means equal ignoring case, so any entity whose id is
			// "spectreentityid" in any casing is skipped, not only the placeholder.
			if (boEntity.getEntityId().compareToIgnoreCase("SpectreEntityId")==0) // Don't display the dummy entity;
				continue;
			ConsoleEntity wsEntity = new ConsoleEntity();
			wsEntity.setConsoleEntitytId(boEntity.getConsoleEntityId());
			wsEntity.setEntityId(boEntity.getEntityId());
			wsEntity.setName(boEntity.getName());
			// fromValue receives the business constant's name, so the service enum must accept
			// those names as its values or the conversion fails.
			ConsoleEntityType wsEntityType = ConsoleEntityType.fromValue(boEntity.getType().name());
			wsEntity.setType(wsEntityType);
			wsConsole.getConsoleEntity().add(wsEntity);
		}
		wsProfile.setConsole(wsConsole);
		
		// Each credential lands in a slot chosen by its type: IN_BAND fills the in-band slot and
		// every other type fills the out-of-band slot, so a later credential of the same type
		// overwrites an earlier one.
		for(WsmanCredentials boWsman:boOverallProfile.getWsmanList())
		{
			WsmanCredential wsWsman = new WsmanCredential();
			wsWsman.setCertificateCheck(boWsman.isCertificateCheck());
			wsWsman.setPassword(boWsman.getPassword());
			WsManType wsWsmanType = WsManType.fromValue(boWsman.getType().name());
			wsWsman.setType(wsWsmanType);
			wsWsman.setUserId(boWsman.getUserid());
			wsWsman.setWsmanId(boWsman.getWsmanCredentialsId());
			if (wsWsmanType==WsManType.IN_BAND)
				wsProfile.setInBandWSManCredential(wsWsman);
			else
				wsProfile.setOutOfBandWSManCredential(wsWsman);
		}
		
		return wsProfile;
	}
	
	/**
	 * Flattens one service-tag-to-entity mapping into the service form, nesting the entity fields
	 * in a ConsoleEntity whose type is converted by constant name.
	 */
	public static ProfileEntityMap getWSProfileEntityMap(ProfileServiceTagEntityMap boMap) {
		ProfileEntityMap wsMap=new ProfileEntityMap();
		wsMap.setConnectionProfileId(boMap.getConnectionProfileId());
		wsMap.setConnectionProfileName(boMap.getConnectionProfileName());
		wsMap.setServiceTag(boMap.getServiceTag());
		ConsoleEntity wsEntity = new ConsoleEntity();
		wsEntity.setConsoleEntitytId(boMap.getProfileConsoleEntityId());
		wsEntity.setEntityId(boMap.getEntityId());
		wsEntity.setName(boMap.getProfileEntityName());
		ConsoleEntityType wsEntityType = ConsoleEntityType.fromValue(boMap.getEntityType().name());
		wsEntity.setType(wsEntityType);
		wsMap.setConsoleEntity(wsEntity);
		return wsMap;
	}

	public static ConnectionTestResult getConnectionTestResult(
			TestConnectionResult connectionResult) {
		ConnectionTestResult ctr = new ConnectionTestResult();
		ctr.setHostName(connectionResult.getHostNameorIP());
		ctr.setInbandTestSucceeded(connectionResult.inBandSuccess());
		// The out-of-band outcome crosses by constant name, so OutOfBandResult must define every
		// name the business result can return.
		OutOfBandResult OobResult=OutOfBandResult.valueOf(connectionResult.getOutOfBandSuccess().name());
		ctr.setOutOfBandTestSucceeded(OobResult);
		ctr.setOutOfBandStatus(connectionResult.getOutofBandstatus());
		ctr.setInBandStatus(connectionResult.getInBandstatus());
		return ctr;
	}
	
	/**
	 * Produces only the profile header: credentials are never set, the console is explicitly null,
	 * and each date is converted only when present and left null otherwise.
	 */
	public static ConnectionProfile getConnectionProfile(
			com.selnenia.pg.spectre.business.profile.entity.ConnectionProfile profile) {
		ConnectionProfile dto = new ConnectionProfile();

		dto.setProfileId(profile.getConnectionProfileId());
		dto.setProfileName(profile.getName());
		dto.setCreatedBy(profile.getCreatedBy());
		dto.setUpdatedBy(profile.getUpdatedBy());
		if (profile.getCreationDate() != null)
			dto.setCreationDate(convertDateToXMLGregorian(profile
					.getCreationDate()));
		else
			dto.setCreationDate(null);
		if (profile.getUpdateDate() != null)
			dto.setUpdatedDate(convertDateToXMLGregorian(profile
					.getUpdateDate()));
		else
			dto.setUpdatedDate(null);
		dto.setProfileDescription(profile.getDescription());
		
		dto.setConsole(null);
		
		return dto;
	}

	/**
	 * The calendar takes the JVM's default time zone, so the resulting XML value carries that
	 * zone's offset; a new DatatypeFactory is created on every call.
	 */
	private static XMLGregorianCalendar convertDateToXMLGregorian(Date date){
		GregorianCalendar c = new GregorianCalendar();
		c.setTime(date);

		DatatypeFactory dtf;
		try {
			dtf = DatatypeFactory.newInstance();
			return dtf.newXMLGregorianCalendar(c);
		} catch (DatatypeConfigurationException exp) {
			logger.error(exp, exp);
		}
		// Reached only when DatatypeFactory could not be created, so callers get null after the
		// error has been logged.
		return null;
	}
}
