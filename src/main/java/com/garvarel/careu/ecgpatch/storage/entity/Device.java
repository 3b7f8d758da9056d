/*
 * Room entity for table deviceNew, one row per Bluetooth device keyed by its MAC string, holding
 * version, upgrade-target, owner and bind-time text.
 */
package com.garvarel.careu.ecgpatch.storage.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "deviceNew")
public class Device {
	/**
	 * Room needs a non-null key here, so a Device without btMac cannot be stored, and two rows
	 * cannot share one btMac.
	 */
	@PrimaryKey
	@NonNull
	@ColumnInfo(name = "bt_mac")
	public String btMac;

	@ColumnInfo(name = "bt_name")
	public String btName;

	@ColumnInfo(name = "core_version")
	public String coreVersion;

	@ColumnInfo(name = "bt_version")
	public String btVersion;

	@ColumnInfo(name = "user_id")
	public String userId;

	public String mac;

	public String uuid;

	//try to upgrade to which version
	@ColumnInfo(name = "core_upgrade")
	public String coreUpgrade;

	@ColumnInfo(name = "bt_upgrade")
	public String btUpgrade;

	@ColumnInfo(name = "bind_time")
	public String bindTime;
}
