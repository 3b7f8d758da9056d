package com.garvarel.careu.ecgpatch.storage.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "ecg_wave")
public class Wave {
	/**
	 * id is not generated, so the caller assigns it before insert.
	 */
	@PrimaryKey
	public Long id;

	@ColumnInfo(name = "record_id")
	public Long recordId;

	@ColumnInfo(name = "user_id")
	public String userId;

	public Integer mode;

	public Integer no;

	//offset in byte to the start of data stream
	public Long offset;

	//this value represents the seconds from the start of the record
	@ColumnInfo(name = "data_time")
	public Long detectDate;

	//number of saved bytes
	@ColumnInfo(name = "wave_synced_length")
	public Long waveLength;

	/**
	 * analyzeResult maps to auto_analysis and waveLength to wave_synced_length, so raw queries
	 * must use the column names.
	 */
	@ColumnInfo(name = "auto_analysis")
	public Long analyzeResult;

	//format as: [0]/tmp/xxx.dat.tmp [1]/settings/xxx.dat [2]remote url
	@ColumnInfo(name = "data_uri")
	public String dataUri;

	@ColumnInfo(name = "data_state")
	public Integer dataState;

	/**
	 * A separate column from data_state; both are nullable Integers.
	 */
	@ColumnInfo(name = "synced_state")
	public Integer syncedState;
}
