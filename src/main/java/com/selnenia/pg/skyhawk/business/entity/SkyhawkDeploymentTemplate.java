/*
 * JPA entity for the sh_deployment_template table. It holds a deployment template's settings and
 * owns one server template, its virtual connections and its deployment criteria. All three are
 * loaded eagerly and cascaded, with orphan deletion. Status and network allocation order are
 * stored as strings and converted on each get and set. Boot settings are kept as an XML string,
 * which getBootInfoObj, getNativeNetworkId and getStorageDeviceId each parse again on every call.
 * Any parse failure goes through handleException, which turns it into a runtime exception.
 */
package com.selnenia.pg.skyhawk.business.entity;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.template.entity.Template;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.BootInfo;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.BootType;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.hibernate.annotations.Cascade;
import org.springframework.util.CollectionUtils;

@Entity
@Table(name = "sh_deployment_template")
public class SkyhawkDeploymentTemplate extends BaseEntityAudit {

	private static final long serialVersionUID=1L;
	
	/**
	 * The column stores each constant's display value ("Partition" or "PCI"), not the constant
	 * name.
	 */
	public enum NetworkAllocationOrder {
		PARTITION("Partition"),
		PCI("PCI");

		private String value;

		NetworkAllocationOrder(String value) {
			this.value = value;
		}


		/**
		 * Matches case-insensitively against either the constant name or the display value, so
		 * "pci", "PCI" and "partition" all resolve. A null or unknown input falls through the loop
		 * and yields null.
		 */
		public static NetworkAllocationOrder fromString(String input) {
			for (NetworkAllocationOrder order : values()) {
				if (order.toString().equalsIgnoreCase(input)
						|| order.value.equalsIgnoreCase(input)) {
					return order;
				}
			}
			return null;
		}

		public String getValue() {
			return value;
		}
	}

	private static final Logger log = Logger.getLogger(SkyhawkDeploymentTemplate.class);

	private static final String SERVER_TEMPLATE_REF = "server_template_ref";
	private static final String CPU = "cpu";
	private static final String MEMORY = "memory";
	private static final String BOOT_INFO = "boot_info";
    private static final String IS_DRAFT="is_Draft";
	private static final String REFERENCE_COUNT= "reference_count";
	private static final String ALLOW_NIC_OVERSUBSCRIPTION = "allow_nic_oversubscription";
	private static final String NETWORK_ALLOCATION_ORDER = "network_allocation_order";

	/**
	 * The server template is required and unique per row, and updatable=false means the join
	 * column is never rewritten after insert. The cascade covers every operation, including orphan
	 * deletion.
	 */
	@OneToOne(optional = false, fetch = FetchType.EAGER, cascade = CascadeType.ALL)
	@JoinColumn(name = SERVER_TEMPLATE_REF, unique = true, nullable = false, updatable = false)
	@Cascade(value = { org.hibernate.annotations.CascadeType.DELETE_ORPHAN })
	private Template serverTemplate;

	/**
	 * Both child collections are mapped by a "deployment_template" field on the child side, so the
	 * child's back-reference is what the database link is written from.
	 */
	@OneToMany(mappedBy = "deployment_template", fetch = FetchType.EAGER, cascade = CascadeType.ALL)
	@Cascade(value = { org.hibernate.annotations.CascadeType.DELETE_ORPHAN })
	private Set<VirtualConnection> virtualConnection;

	@OneToMany(mappedBy = "deployment_template", fetch = FetchType.EAGER, cascade = CascadeType.ALL)
	@Cascade(value = { org.hibernate.annotations.CascadeType.DELETE_ORPHAN })
	private Set<DeploymentCriteria> deploymentCriteria;

	@Column(name = "description")
	private String description;

    @Column(name = CPU)
    private int cpu;

    @Column(name = MEMORY)
    private int memory;

	@Column(name = BOOT_INFO)
	private String bootInfo;

	@Column(name = "status")
	private String status;

	@Column(name=IS_DRAFT)
	private boolean isDraft;

	@Column(name = ALLOW_NIC_OVERSUBSCRIPTION)
	private boolean allowNicOversubscription;

	@Column(name = NETWORK_ALLOCATION_ORDER)
	private String networkAllocationOrder;

	@Column(name = REFERENCE_COUNT)
	private int reference_count;

	@Column(name = "wizard_page_number")
    private int wizardPageNumber;
	/**
	 * @return the isDraft
	 */
	public boolean isDraft() {
		return isDraft;
	}

	/**
	 * @param isDraft the isDraft to set
	 */
	public void setIsDraft(boolean isDraft) {
		this.isDraft = isDraft;
	}

	public boolean allowNicOversubscription() {
		return allowNicOversubscription;
	}

	public void setAllowNicOversubscription(boolean allowNicOversubscription) {
		this.allowNicOversubscription = allowNicOversubscription;
	}

	/**
	 * Converted from the stored string on every call; an unrecognised stored value gives null
	 * rather than an error.
	 */
	public NetworkAllocationOrder getNetworkAllocationOrder() {
		return NetworkAllocationOrder.fromString(this.networkAllocationOrder);
	}

	public void setNetworkAllocationOrder(NetworkAllocationOrder networkAllocationOrder) {
		// Writes the display value, for example PCI becomes "PCI" and PARTITION becomes
		// "Partition", which fromString reads back.
		this.networkAllocationOrder = networkAllocationOrder != null?networkAllocationOrder.getValue():null;
	}

	/**
	 * A null stored status maps to null without calling TemplateStatus.fromValue.
	 */
	public TemplateStatus getStatus() {
		TemplateStatus retVal = null;
		if(status != null){
			retVal = TemplateStatus.fromValue(status);
		}
		return retVal;
	}

	public void setStatus(TemplateStatus status) {
		if(status != null){
			this.status = status.toString();
		}else{
			this.status = null;
		}
	}
	
    public Set<VirtualConnection> getVirtualConnection() {
    	// Creates an empty set on first access so callers, including
    	// findVirtualConnectionsInDeploymenTemplate, can iterate or add without a null check.
    	// getDeploymentCriteria has no such guard and may return null.
    	if(this.virtualConnection==null){
    		this.virtualConnection = new HashSet<VirtualConnection>();
    	}
        return virtualConnection;
    }

    public void setVirtualConnection(Set<VirtualConnection> virtualConnection) {
        this.virtualConnection = virtualConnection;
    }

    public Template getServerTemplate() {
        return serverTemplate;
    }

    public void setServerTemplate(Template serverTemplate) {
        this.serverTemplate = serverTemplate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
    
    public Set<DeploymentCriteria> getDeploymentCriteria() {
		return deploymentCriteria;
	}

	public void setDeploymentCriteria(Set<DeploymentCriteria> deploymentCriteria) {
		this.deploymentCriteria = deploymentCriteria;
	}

	public String getBootInfo() {
		return this.bootInfo;
	}

	public void setBootInfo(String bootInfo) {
		this.bootInfo = bootInfo;
	}

	public void setCpu(int cpu) {
		this.cpu = cpu;
	}

	public int getCpu() {
		return cpu;
	}

	public void setMemory(int memory) {
		this.memory = memory;
	}

	public int getMemory() {
		return memory;
	}

	public void setReference_count(int reference_count) {
		this.reference_count = reference_count;
	}

	public int getReference_count() {
		return reference_count;
	}

	/**
     * set wizard pagenumber
     * @param wizardPageNumber {int}
     */
    public void setWizardPageNumber(int wizardPageNumber){
        this.wizardPageNumber = wizardPageNumber;
    }

    /**
     * get wizard page number
     * @return wizard page number {int}
     */
    public int getWizardPageNumber() { return this.wizardPageNumber; }

	/**
	 * Returns BootInfo
	 *
	 * @return BootInfo
	 */
	public BootInfo getBootInfoObj() {
		BootInfo bootInfoObj = null;
		try {
			// Null, empty or whitespace-only XML skips parsing, so the method returns null.
			if(bootInfo != null && StringUtils.isNotBlank(bootInfo)){
				bootInfoObj = XmlHelper.complexTypeXMLStrToObject(BootInfo.class, bootInfo);
			}
		} catch (Exception e) {
			// handleException always throws, so a null result here means only that no boot info is
			// stored, never a failed parse.
			handleException(e);
		}

		return bootInfoObj;
	}

	/**
	 * Return BootType extracted from the stored BootInfo
	 *
	 * @return bootType
	 */
	public BootType getBootType() {
		// Dereferences getBootInfoObj's result directly, so with no boot info stored this throws
		// NullPointerException.
		return getBootInfoObj().getType();
	}

	public String getNativeNetworkId() {
		String nativeNetworkId = null;
		try {
			if(bootInfo != null && StringUtils.isNotBlank(bootInfo)){
				// Parses the XML on its own rather than through getBootInfoObj, so each call pays
				// a full parse.
				BootInfo bootInfoObj = XmlHelper.complexTypeXMLStrToObject(BootInfo.class, bootInfo);
				nativeNetworkId = bootInfoObj.getNativeNetworkRef();
			}
		} catch (Exception e) {
			this.handleException(e);
		}
		return nativeNetworkId;
	}

	/**
	 * Returns the storage device id from the stored BootInfo, or NULL when
	 * no boot info is set
	 *
	 * @return deviceId or NULL
	 */
	public String getStorageDeviceId() {
		String storageDeviceId = null;
		try {
			if(bootInfo != null && StringUtils.isNotBlank(bootInfo)){
				BootInfo bootInfoObj = XmlHelper.complexTypeXMLStrToObject(BootInfo.class, bootInfo);
				storageDeviceId = bootInfoObj.getStorageDeviceRef();
			}
		} catch (Exception e) {
			this.handleException(e);
		}
		return storageDeviceId;
	}

	/**
	 * Handles Conversion Exception
	 *
	 * @param e
	 */
	private static void handleException(Exception e) {
		// Logs the cause, then throws a runtime exception that carries only the template
		// conversion error code; the method never returns normally.
		log.error("convertion error", e);
		throw ExceptionUtilities.getSpectreRuntimeException(

				SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_CONVERSION_EXCEPTION.getErrorCode());
	}

	/**
	 * For each requested id, scans this template's connections and adds the first one whose id
	 * equals it; ids with no match are skipped. With ids ["a","x"] and connections {a,b} the
	 * result is {a}, but ids ["x"] give null rather than an empty set. A null id list throws
	 * NullPointerException.
	 */
	public Set<VirtualConnection> findVirtualConnectionsInDeploymenTemplate(
			List<String> virtualConnectionIds) {
		Set<VirtualConnection> virtualConnections=null;
		for(String virtualConnectionId: virtualConnectionIds) {
			for(VirtualConnection vc : this.getVirtualConnection()) {
				if(StringUtils.equals(virtualConnectionId, vc.getId())) {
					if(CollectionUtils.isEmpty(virtualConnections)) {
						virtualConnections=new HashSet<>();
					}
					virtualConnections.add(vc);
					// Stops scanning once this id has matched, so each requested id adds at most
					// one connection.
					break;
				}
			}
		}
		return virtualConnections;
	}


}
