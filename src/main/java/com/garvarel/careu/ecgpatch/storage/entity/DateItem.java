/*
 * Room entity for table data_item that ties a row to a record and stores an offset.
 */
package com.garvarel.careu.ecgpatch.storage.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "data_item")
public class DateItem {

    @PrimaryKey
    public Long id;

    @ColumnInfo(name = "record_id")
    public Long recordId;

    public Long offset;
}
