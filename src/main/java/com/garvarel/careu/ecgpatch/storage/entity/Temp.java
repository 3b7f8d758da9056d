/*
 * Room entity for table statistics_temp, storing one temperature reading per row with its number,
 * offset, time value and data state for a record.
 */
package com.garvarel.careu.ecgpatch.storage.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "statistics_temp")
public class Temp {
	@PrimaryKey
	public Long id;

	@ColumnInfo(name = "record_id")
	public Long recordId;

	@ColumnInfo(name = "user_id")
	public String userId;

	public Integer mode;

	public Integer no;

	public Long offset;

	/**
	 * temperature and detectDate are stored in columns temp and data_time, not under their field
	 * names.
	 */
	@ColumnInfo(name = "temp")
	public Double temperature;

	@ColumnInfo(name = "data_time")
	public Long detectDate;

	@ColumnInfo(name = "data_state")
	public Integer dataState;
}
