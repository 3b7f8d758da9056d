/*
 * Room entity for one row of statistics_hr. It holds min, max and mean values tied to a record
 * through record_id and placed in time by data_time.
 */
package com.garvarel.careu.ecgpatch.storage.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "statistics_hr")
public class Hr {
	/**
	 * id is not generated, so the caller sets it.
	 */
	@PrimaryKey
	public Long id;

	public Integer no;

	@ColumnInfo(name = "record_id")
	public Long recordId;

	public Long offset;

	/**
	 * Stored as data_time, the name any SQL on this table must use.
	 */
	@ColumnInfo(name = "data_time")
	public Long detectDate;

	@ColumnInfo(name = "data_state")
	public Integer dataState;

	public Integer mode;

	/**
	 * lowHr, highHr and meanHr live in the columns min, max and mea, so queries must use those
	 * column names, not the field names.
	 */
	@ColumnInfo(name = "min")
	public Integer lowHr;

	@ColumnInfo(name = "max")
	public Integer highHr;

	@ColumnInfo(name = "mea")
	public Integer meanHr;

	@ColumnInfo(name = "user_id")
	public String userId;
}
