/*
 * Room entity for table monitor_location, storing one position per row for a record: its time, map
 * type, coordinates, altitude, accuracy and address text fields.
 */
package com.garvarel.careu.ecgpatch.storage.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "monitor_location")
public class Location {
	@PrimaryKey(autoGenerate = true)
	public Long id;
	@ColumnInfo(name = "record_id")
	public Long recordId;
	@ColumnInfo(name = "record_time")
	public Long recordTime;
	@ColumnInfo(name = "map_type")
	public Integer mapType;

	public Double lat;
	public Double lng;
	//海拔
	public Double altitude;
	//精度
	public Double accuracy;
	public String address;
	public String name;
	public String postcode;
	public String adcode;
	public String citycode;
	public String cityname;
	public String pname;
	public String pcode;
	public String adname;

	@ColumnInfo(name = "pos_id")
	public String posId;
}
