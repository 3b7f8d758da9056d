/*
 * Room DAO contract that stores a whole list of failure ECG file records in one insert call.
 */
package com.garvarel.careu.ecgpatch.storage.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;

import com.garvarel.careu.ecgpatch.storage.entity.FailureEcgFile;

import java.util.List;

@Dao
public interface FailureEcgFileDao {
    @Insert
    void insetFailureEcgFile(List<FailureEcgFile> failureEcgFiles);
}
