/*
 * Room entity for one row of statistics_hrv. It ties its nine measures to a record through
 * record_id and places them in time through data_time.
 */
package com.garvarel.careu.ecgpatch.storage.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "statistics_hrv")
public class Hrv {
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
	 * Stored as data_time, the name SQL on this table must use.
	 */
	@ColumnInfo(name = "data_time")
	public Long detectDate;

	@ColumnInfo(name = "data_state")
	public Integer dataState;

	public Integer mode;

	/**
	 * These nine fields have no ColumnInfo, so each is stored in a nullable column of its own
	 * name, such as sdnn.
	 */
	public Integer sdnn;
	public Integer rmssd;
	public Integer tp;
	public Integer vlf;
	public Integer lf;
	public Integer hf;
	public Integer msi;
	public Integer fat;
	public Integer psi;

	@ColumnInfo(name = "user_id")
	public String userId;
}
