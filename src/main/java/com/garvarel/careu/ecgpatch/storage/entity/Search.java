/*
 * Room entity for table search, pairing a caller-assigned id with a name.
 */
package com.garvarel.careu.ecgpatch.storage.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "search")
public class Search {
	@PrimaryKey
	public Long id;

	public String name;
}
