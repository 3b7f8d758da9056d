/*
 * Room entity for table failure_ecg, holding a file name per row with its ECG format version and
 * an integer realFile column, tied to a record.
 */
package com.garvarel.careu.ecgpatch.storage.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "failure_ecg")
public class FailureEcgFile {
	/**
	 * If id is left null, Room assigns a new key on insert.
	 */
	@PrimaryKey (autoGenerate = true)
	public Long id;

	@ColumnInfo(name = "record_id")
	public Long recordId;

	@ColumnInfo(name = "file_name")
	public String fileName;

	/**
	 * ecg data format version
	 */
	@ColumnInfo(name = "ecg_ver")
	public String ecgVer;

	@ColumnInfo(name = "real_file")
	public Integer realFile;
}
