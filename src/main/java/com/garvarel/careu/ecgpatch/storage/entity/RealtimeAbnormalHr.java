/*
 * Room entity for table realtime_abnormal_hr, storing an integer type code per row with its mode
 * and time value, tied to a record by recordId.
 */
package com.garvarel.careu.ecgpatch.storage.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "realtime_abnormal_hr")
public class RealtimeAbnormalHr {
	@PrimaryKey(autoGenerate = true)
	public Long id;

	@ColumnInfo(name = "record_id")
	public Long recordId;

	public Integer mode;

	@ColumnInfo(name = "type")
	public Integer type;

	@ColumnInfo(name = "data_time")
	public Long dataTime;
}
