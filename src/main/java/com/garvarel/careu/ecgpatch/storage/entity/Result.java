/*
 * Room entity for table monitor_result, storing an analysis code and a type per row for a record.
 */
package com.garvarel.careu.ecgpatch.storage.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "monitor_result")
public class Result {
	@PrimaryKey(autoGenerate = true)
	public Long id;

	@ColumnInfo(name = "record_id")
	public Long recordId;

	/**
	 * The field analyse maps to column code, so queries must name code.
	 */
	@ColumnInfo(name = "code")
	public Long analyse;

	public Integer type;
}
