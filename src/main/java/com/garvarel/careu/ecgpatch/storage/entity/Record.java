/*
 * Room entity for table monitor_records, one row per monitoring record, keyed by recordId, which
 * the record_id columns of the other entities here hold. It keeps start time and duration, device
 * and user ids, local and remote state codes, a remote id, core version and beat counts. toString
 * joins these values into one string.
 */
package com.garvarel.careu.ecgpatch.storage.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "monitor_records")
public class Record {
	@PrimaryKey
	@ColumnInfo(name = "record_id")
	public Long recordId;

	@ColumnInfo(name = "start_time")
	public Long startTime;

	public Long duration;

	@ColumnInfo(name = "dev_status")
	public Integer devStatus;

	@ColumnInfo(name = "local_state")
	public Integer localState;

	@ColumnInfo(name = "local_is_synced")
	public Integer localIsSynced;

	@ColumnInfo(name = "local_sub_state")
	public Integer localSubState;

	/**
	 * The field is surveyInterval but the column is local_interval; raw queries must use the
	 * column name.
	 */
	@ColumnInfo(name = "local_interval")
	public Integer surveyInterval;

	@ColumnInfo(name = "dev_id")
	public String devId;

	@ColumnInfo(name = "user_id")
	public String userId;

	public Integer mode;

	@ColumnInfo(name = "remote_id")
	public Long remoteId;

	@ColumnInfo(name = "remote_state")
	public Integer remoteState;

	@ColumnInfo(name = "dev_core_ver")
	public Double devCoreVer;

	@ColumnInfo(name = "consult_id")
	public Long consultId;

	@ColumnInfo(name = "total_beat")
	public Integer totalBeat;

	@ColumnInfo(name = "abnormal_beat")
	public Integer abnormalBeat;

	@Ignore
	/**
	 * no database mapping
	 * finish flag for last finished record
	 */
	public int finish = 0;

	/**
	 * devId and userId are wrapped in single quotes, so an empty id prints as '' while a null id
	 * prints as null, and the two can be told apart.
	 */
	@Override
	public String toString() {
		return "Record{" +
				"recordId=" + recordId +
				", startTime=" + startTime +
				", duration=" + duration +
				", devStatus=" + devStatus +
				", localState=" + localState +
				", localIsSynced=" + localIsSynced +
				", localSubState=" + localSubState +
				", surveyInterval=" + surveyInterval +
				", devId='" + devId + '\'' +
				", userId='" + userId + '\'' +
				", mode=" + mode +
				", remoteId=" + remoteId +
				", remoteState=" + remoteState +
				", devCoreVer=" + devCoreVer +
				", totalBeat=" + totalBeat +
				", abnormalBeat=" + abnormalBeat +
				'}';
	}
}
