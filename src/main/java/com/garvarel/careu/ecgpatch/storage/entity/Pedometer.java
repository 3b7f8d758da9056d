/*
 * Room entity for table statistics_new_pedometer, storing step, calorie and distance values for a
 * record at a second offset, with mode and data state.
 */
package com.garvarel.careu.ecgpatch.storage.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "statistics_new_pedometer")
/**
 * new periodic pedometer statistics data
 */
public class Pedometer {
	@PrimaryKey(autoGenerate = true)
	public Long id;
	@ColumnInfo(name = "record_id")
	public Long recordId;
	public Integer mode;
	public Integer step;
	public Integer calorie;
	public Integer distance;
	@ColumnInfo(name = "sec_offset")
	public Integer secOffset;
	@ColumnInfo(name = "data_state")
	public Integer dataState;
}
