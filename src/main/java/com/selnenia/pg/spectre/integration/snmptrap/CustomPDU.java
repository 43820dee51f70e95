package com.selnenia.pg.spectre.integration.snmptrap;

import java.util.Vector;

import org.snmp4j.CommandResponderEvent;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.VariableBinding;

/**
 * A version-neutral view of an SNMP trap: v1 fields are copied as they are, while v2/v3 traps are
 * mapped onto enterprise, generic and specific values.
 */
public class CustomPDU
{
	private String enterprise;

	private int genericTrap;

	private int specificTrap;

	private String agentAddress = ""; // can be IP or host

	private Vector<VariableBinding> variableBindings = new Vector<VariableBinding>();

	public String getEnterprise()
	{
		return enterprise;
	}

	public void setEnterprise(String enterprise)
	{
		this.enterprise = enterprise;
	}

	public int getGenericTrap()
	{
		return genericTrap;
	}

	public void setGenericTrap(int genericTrap)
	{
		this.genericTrap = genericTrap;
	}

	public int getSpecificTrap()
	{
		return specificTrap;
	}

	public void setSpecificTrap(int specificTrap)
	{
		this.specificTrap = specificTrap;
	}

	public Vector<VariableBinding> getVariableBindings()
	{
		return variableBindings;
	}

	public String getAgentAddress()
	{
		return agentAddress;
	}

	public void setAgentAddress(String agentAddress)
	{
		this.agentAddress = agentAddress;
	}

	/**
	 * Throws IllegalArgumentException when the event or its PDU is null, when a v1 enterprise OID
	 * is missing, or when the v2/v3 trap OID cannot be parsed.
	 */
	public CustomPDU(CommandResponderEvent e) throws Exception
	{

		if (e != null && e.getPDU() != null)
		{
			PDU pdu = e.getPDU();
			if (pdu.getVariableBindings() != null)
				variableBindings = pdu.getVariableBindings();
			if (e.getPeerAddress() != null)
			{
				agentAddress = e.getPeerAddress().toString();
				if (agentAddress.contains("/")) {
					// The peer address text is "host/port"; only the host is kept.
					agentAddress = agentAddress.substring(0, agentAddress.indexOf("/"));
				}
			}

			if (pdu instanceof PDUv1)
			{
				PDUv1 v1 = (PDUv1) pdu;

				if (v1.getEnterprise() == null) 
					throw new IllegalArgumentException("Enterprise-OID");
				else
					enterprise = v1.getEnterprise().toString();
				
				specificTrap = v1.getSpecificTrap();
				genericTrap = v1.getGenericTrap();
				// For v1 traps, the agent address inside the PDU replaces the peer address.
				if (v1.getAgentAddress() != null)
					agentAddress = v1.getAgentAddress().toString();
			}
			else
			{
				// For v2 or v3 trap, the trap OID is taken from the first varbind whose value is an OID.
				try
				{
					if (variableBindings != null && variableBindings.size() > 0)
					{
						// make sure that the value type is OID, some other system could be putting The system up time in first index
						for (int i = 0; i < variableBindings.size(); i++) {
							if (variableBindings.get(i).getVariable() instanceof OID)
								break;
							variableBindings.remove(i);
							// Stepping back keeps the index on the element that shifted into this
							// slot.
							i--;
						}
						
						VariableBinding binding = variableBindings.get(0);
						if (binding != null && binding.getVariable() instanceof OID)
						{
							String value = binding.toValueString();
							if (value != null && !value.isEmpty()) {
								int index = value.lastIndexOf(".");
								if (index > 0) {
									specificTrap = Integer.parseInt(value.substring(index+1));
									// A ".0" part before the final dot is cut off as well. For
									// example, "1.3.6.1.4.1.99.0.5" gives specific 5 and
									// enterprise "1.3.6.1.4.1.99".
									String prefix = value.substring(0, index);
									enterprise = prefix.endsWith(".0") ? prefix.substring(0, prefix.length() - 2) : prefix; // getting rid of the 0 before the . and the . as well
									// v2/v3 traps are always treated as enterprise-specific, which
									// is generic trap 6 in v1 terms.
									genericTrap = 6;
								}
							}
							
							// The trap OID binding is removed unless it is the only one left.
							if (variableBindings.size() > 1)
								variableBindings.remove(0);
						} 
					}
				}
				catch (Exception ex)
				{
					throw new IllegalArgumentException("VariableBindings - Trap OID is in wrong format.");
				}			
			}
		}
		else
			throw new IllegalArgumentException("CommandResponderEvent is invalid.");
	}

}
