package com.selnenia.pg.tetris.chassis.entity;

import com.selnenia.pg.tetris.integration.infrastructure.entity.PowerState;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * @apiviz.uses com.selnenia.pg.tetris.chassis.entity.Chassis
 */
@Entity
@Table(name = "chassis_power_supply")
public class ChassisPowerSupply {
	/**
	 * The key comes from its own database sequence, one value per insert since allocationSize is
	 * 1, and the column cannot be updated after insert. No setter exists, so the persistence
	 * provider is the only writer.
	 */
	@Id
	@SequenceGenerator(name="SEQ_CHASSIS_POWER_SUPPLY_TYPE",sequenceName="SEQ_CHASSIS_POWER_SUPPLY_TYPE", allocationSize=1)
	@GeneratedValue(strategy=GenerationType.SEQUENCE,generator="SEQ_CHASSIS_POWER_SUPPLY_TYPE")
	@Column(name = "power_supply_id", updatable = false, unique = true,nullable = false)
	private long powerSupplyId;
	
	@Column(name = "name")
	private String name;
	
	/**
	 * Capacity is stored as text, so any units or formatting stay inside the string and nothing
	 * parses it here.
	 */
	@Column(name = "capacity")
	private String capacity;
	
	@Column(name = "present")
	private boolean present;
	
	/**
	 * The power state is a row in a shared table joined by its key, so many supplies can point at
	 * the same PowerState. Setting it to null leaves the column empty.
	 */
	@ManyToOne 
	@JoinColumn(name = "power_state")
	private PowerState powerState;
	
	/**
	 * This side owns the chassis_id foreign key. Changing the chassis here is what moves the
	 * supply to another chassis in the database.
	 */
	@ManyToOne
	@JoinColumn(name = "chassis_id")
	private Chassis chassis;

	/**
	 * @return the powerSupplyId
	 */
	public long getPowerSupplyId() {
		return powerSupplyId;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the capacity
	 */
	public String getCapacity() {
		return capacity;
	}

	/**
	 * @param capacity the capacity to set
	 */
	public void setCapacity(String capacity) {
		this.capacity = capacity;
	}

	/**
	 * @return the powerState
	 */
	public PowerState getPowerState() {
		return powerState;
	}

	/**
	 * @param powerState the powerState to set
	 */
	public void setPowerState(PowerState powerState) {
		this.powerState = powerState;
	}

	/**
	 * @return the chassis
	 */
	public Chassis getChassis() {
		return chassis;
	}

	/**
	 * @param chassis the chassis to set
	 */
	public void setChassis(Chassis chassis) {
		this.chassis = chassis;
	}

	/**
	 * @return the present
	 */
	public boolean isPresent() {
		return present;
	}

	/**
	 * @param present the present to set
	 */
	public void setPresent(boolean present) {
		this.present = present;
	}
	
}
