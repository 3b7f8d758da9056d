package com.garvarel.careu.ecgpatch.storage.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.garvarel.careu.ecgpatch.storage.entity.Device;

import io.reactivex.Single;

/**
 * The Interface DeviceDao.
 */
@Dao
public interface DeviceDao {
    /**
     * Insert device.
     *
     * @param value 设备信息
     */
    @Insert
    void insertDev(Device value);

    /**
     * get device.
     *
     * @param userId 用户ID
     * @return Device
     */
    @Query("SELECT * FROM deviceNew WHERE user_id= :userId LIMIT 0,1")
    Single<Device> getDevice(String userId);

    /**
     * Remove device.
     *
     * @param userId 用户ID
     * @return the int Affected rows
     */
    @Query("DELETE  FROM deviceNew WHERE user_id= :userId")
    int removeDevice(String userId);

    /**
     * Delete all device.
     */
    @Query("DELETE FROM deviceNew")
    void deleteAllDevice();
}
