/*
 * Supplies the Template-specific settings that AbstractDTOFinder asks for: the Hibernate entity
 * class, the association paths to load, and a set of named query constraints.
 * getHibernateObjectType and getAllReferences are the overrides; the two nested enums keep the
 * data they return or hand out. TemplateReference holds dotted property paths that start at
 * Template, and TemplateConstraint wraps Constraint objects, two of which join through
 * profiles.device.
 */
package com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind;

import com.selnenia.pg.skyhawk.business.template.entity.Template;

import java.util.ArrayList;
import java.util.List;

import org.springframework.orm.hibernate5.support.HibernateDaoSupport;

public class TemplateDTOFinder extends AbstractDTOFinder
{

	@Override
	protected Class getHibernateObjectType()
	{
		// Template is the root entity, so every path in TemplateReference and every constraint
		// property is resolved starting from it.
		return Template.class;
	}

	/**
	 * Private, so code outside this class has to go through the public constructor and supply a
	 * HibernateDaoSupport.
	 */
	private TemplateDTOFinder()
	{
		super(null);
	}

	@Override
	protected List<Reference> getAllReferences()
	{
		// Delegates to the enum, so a constant added to TemplateReference is included here without
		// any other change.
		return TemplateReference.getAllReferences();
	}
	
	public TemplateDTOFinder(HibernateDaoSupport sessionFactory)
	{
		super(sessionFactory);
	}

	/**
	 * Each constant wraps one Reference made of a dotted path and a flag; for example
	 * profiles.device.serverTemplate.credential goes from Template to profiles, then device, then
	 * serverTemplate, then credential.
	 */
	public static enum TemplateReference
	{
		// DTO mapping table
		TEMPLATEDATA 					(new Reference("templateData",true)),
		/**
		 * This group of direct properties, from CREDENTIAL to SERVERNETWORKCONFIG, passes false as
		 * the Reference flag; every other constant in the enum passes true.
		 */
		CREDENTIAL  					(new Reference("credential",false)),
		NETWORKCONFIG 					(new Reference("networkConfig",false)),
		CHASSISCREDENTIAL 				(new Reference("chassisCredential",false)),
		CHASSISNETWORKCONFIG 			(new Reference("chassisNetworkConfig",false)),
		IOMCREDENTIAL 					(new Reference("iomCredential",false)),
		IOMNETWORKCONFIG				(new Reference("iomNetworkConfig",false)),
		SERVERCREDENTIAL 				(new Reference("serverCredential",false)),
		SERVERNETWORKCONFIG 			(new Reference("serverNetworkConfig",false)),
				
		// -------------------------------
		// TEMPLATE
		// profiles
		PROFILES(new Reference("profiles.device", true)),
		
		// -------------------------------
		// TEMPLATE
		NC_IPRANGE(new Reference("networkConfig.iPAddressRanges", true)),

		P_DEVICE(new Reference("profiles.device", true)),
		P_D_CREDENTIAL(new Reference("profiles.device.credential", true)),
		P_D_CHASSISCONTROLLER(new Reference("profiles.device.chassisControllerInventoryList", true)),
		P_D_IKVM(new Reference("profiles.device.ikvmInventoryList", true)),
		P_D_POWERSUPPLY(new Reference("profiles.device.powerSupplyInventoryList", true)),
		P_D_SERVERTEMPLATE(new Reference("profiles.device.serverTemplate", true)),
		
		// -------------------------------
		// SERVERTEMPLATE
		P_D_ST_CREDENTIAL(new Reference("profiles.device.serverTemplate.credential", true)),
		P_D_ST_DATA(new Reference("profiles.device.serverTemplate.data", true)),
		P_D_ST_NETWORKCONFIG(new Reference("profiles.device.serverTemplate.networkConfig", true)),
		
		// -------------------------------
		// NETWORKCONFIG
		P_D_ST_N_IPRANGE(new Reference("profiles.device.serverTemplate.networkConfig.iPAddressRanges", true)),

		// -------------------------------
		// DEVICE
		P_D_IOMTEMPLATE(new Reference("profiles.device.iomTemplate", true)),
		
		// -------------------------------
		// IOMTEMPLATE
		P_D_IT_CREDENTIAL(new Reference("profiles.device.iomTemplate.credential", true)),
		P_D_IT_DATA(new Reference("profiles.device.iomTemplate.data", true)),
		P_D_IT_NETWORKCONFIG(new Reference("profiles.device.iomTemplate.networkConfig", true)),
		
		// -------------------------------
		// NETWORKCONFIG
		P_D_IT_N_IPRANGE(new Reference("profiles.device.iomTemplate.networkConfig.iPAddressRanges", true)),
		
		// -------------------------------
		// DEVICE
		P_D_WIRINGDIAGRAM(new Reference("profiles.device.wiringDiagram", true)),

		// -------------------------------
		// WIRINGDIAGRAM
		P_D_WD_CREDENTIAL(new Reference("profiles.device.wiringDiagram.credential", true)),
		P_D_WD_DATA(new Reference("profiles.device.wiringDiagram.data", true)),
		P_D_WD_NETWORKCONFIG(new Reference("profiles.device.wiringDiagram.networkConfig", true)),
		
		// -------------------------------
		// NETWORKCONFIG
		P_D_WD_N_IPRANGE(new Reference("profiles.device.wiringDiagram.networkConfig.iPAddressRanges", true)),
				
		// -------------------------------
		// DEVICE
		P_D_DEPLOYMENT(new Reference("profiles.device.deploymentProfile", true)),
		
		// -------------------------------
		// DEPLOYMENT
		P_D_D_IDENTITY(new Reference("profiles.device.deploymentProfile.deploymentIdentityInfo", true)),
		P_D_D_I_VIRTUALCONNECTION(new Reference("profiles.device.deploymentProfile.deploymentIdentityInfo.virtualConnection", true)),
		P_D_D_I_V_DEPLOYMENTTEMPLATE(new Reference("profiles.device.deploymentProfile.deploymentIdentityInfo.virtualConnection.deployment_template", true)),
		P_D_D_I_V_D_CRITERIA(new Reference("profiles.device.deploymentProfile.deploymentIdentityInfo.virtualConnection.deployment_template.deploymentCriteria", true)),
		P_D_D_I_V_NETWORKS(new Reference("profiles.device.deploymentProfile.deploymentIdentityInfo.virtualConnection.virtualConnectionNetworks", true)),
		P_D_D_I_V_N_CONFIGURATION(new Reference("profiles.device.deploymentProfile.deploymentIdentityInfo.virtualConnection.virtualConnectionNetworks.networkConfig", true)),

		P_D_D_TEMPLATE(new Reference("profiles.device.deploymentProfile.deploymentTemplate", true)),
		;
		
		/**
		 * Set once in the constructor and never reassigned.
		 */
		private Reference referenceValue;

		private TemplateReference(Reference param)
		{
			this.referenceValue = param;
		}

		public Reference getReference()
		{
			return referenceValue;
		}
		
		/**
		 * Makes a new ArrayList on each call, in declaration order, so a caller that changes the
		 * returned list does not affect later calls.
		 */
		public static List<Reference> getAllReferences()
		{
			List<Reference> retVal = new ArrayList<Reference>();
			for(TemplateReference currRef : TemplateReference.values())
			{
				retVal.add(currRef.getReference());
			}
			
			return retVal;
		}

	}
	
	/**
	 * Most constants wrap a Constraint built from one property path; PENDING and ONBOARDED instead
	 * use subclasses that build their own criterion against the joined device.
	 */
	public static enum TemplateConstraint
	{
		DEFAULT (new Constraint("isDefault")),
		NAME (new Constraint("name")),
		ID (new Constraint("id")),
		STATUS (new Constraint("status")),
		TYPE (new Constraint("deviceType")),
		/**
		 * A dotted path, so the match is made on the id of the associated networkConfig rather
		 * than on a column of Template itself.
		 */
		NETWORKCONFIGID (new Constraint("networkConfig.id")),
		/**
		 * The subclass passes nulls to the Constraint constructor and supplies its own criterion
		 * and the alias of profiles.device as device.
		 */
		PENDING (new TemplatePendingConstraint()),
		ONBOARDED (new TemplateOnboardConstraint()),
		;
		
		private Constraint constraint;
		
		private TemplateConstraint(Constraint constraint)
		{
			this.constraint = constraint;
		}
		
		public Constraint getConstraint()
		{
			return this.constraint;
		}
	}

}
