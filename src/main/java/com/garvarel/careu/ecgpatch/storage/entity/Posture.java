package com.garvarel.careu.ecgpatch.storage.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "statistics_posture")
public class Posture {
	/**
	 * A null id lets Room generate the key on insert.
	 */
	@PrimaryKey(autoGenerate = true)
	public Long id;

	@ColumnInfo(name = "record_id")
	public Long recordId;

	@ColumnInfo(name = "user_id")
	public String userId;

	public Integer mode;

	//number in the record
	public Integer no;
	//offset in byte to the start of data stream
	public Long offset;
	//seconds from the start date time of a record
	@ColumnInfo(name = "sec_offset")
	public Integer secOffset;
	/**
	 * The column is named pose. A secOffset of 120 is two minutes after the record start.
	 */
	public Integer pose;

	@ColumnInfo(name = "data_state")
	public Integer dataState;
}
