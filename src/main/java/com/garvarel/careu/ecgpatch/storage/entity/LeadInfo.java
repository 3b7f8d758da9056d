/*
 * Room entity for table lead_info, storing a lead value for a record together with its mode,
 * second offset and data state.
 */
package com.garvarel.careu.ecgpatch.storage.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "lead_info")
public class LeadInfo {

	/**
	 * If id is left null, Room generates the key on insert, so callers need not pick one.
	 */
	@PrimaryKey(autoGenerate = true)
	public Long id;

	@ColumnInfo(name = "record_id")
	public Long recordId;

	public Integer lead;


	public Integer mode;

	/*
	seconds from the start date time of a record
	 */
	@ColumnInfo(name = "sec_offset")
	public Integer secOffset;


	@ColumnInfo(name = "data_state")
	public Integer dataState;
}
