/*
 * Room entity for table userNew, one row per account keyed by a non-null userId string, with
 * token, profile and body-measure fields.
 */
package com.garvarel.careu.ecgpatch.storage.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "userNew")
public class User {
	/**
	 * Room needs a non-null key, so a User cannot be stored without userId.
	 */
	@PrimaryKey
	@NonNull
	@ColumnInfo(name = "user_id")
	public String userId;

	@ColumnInfo(name = "account_name")
	public String accountName;

	public String token;

	@ColumnInfo(name = "nick_name")
	public String nickName;

	public String state;

	@ColumnInfo(name = "id_card")
	public String idCard;

	public String gender;

	public String avatar;

	/**
	 * height and weight are the only numeric fields; every other value, birthday included, is kept
	 * as text.
	 */
	public Double height;

	public Double weight;

	public String birthday;

	public String expired;
}
