package com.garvarel.careu.ecgpatch.storage.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.garvarel.careu.ecgpatch.storage.entity.AbnormalCount;

import io.reactivex.Single;

import java.util.List;

/**
 * The Interface AbnormalDao.
 */
@Dao
public interface AbnormalDao {
    /**
     * Query all.
     *
     * @param recordId 记录ID
     * @return List<AbnormalCount>
     */
    @Query("SELECT * FROM statistics_abnormal_count where record_id=:recordId AND type != 129")
    List<AbnormalCount> getAllByRecord(long recordId);

    /**
     * Get abnormal count  by record id single.
     *
     * @param recordId 记录ID
     * @return Single<List<AbnormalCount>>
     */
    @Query("SELECT * FROM statistics_abnormal_count where record_id=:recordId ")
    Single<List<AbnormalCount>> getAbnormalCountByRecordSingle(long recordId);

    /**
     * 写异常统计数据
     *
     * @param value 异常信息
     */
    @Insert
    void writeAbnormal(AbnormalCount value);


    /**
     * 更新异常统计数据
     *
     * @param value 异常信息
     */
    @Update
    void updateAbnormal(AbnormalCount value);

    /**
     * Query abnormal count by type.
     *
     * @param recordId 记录ID
     * @param type     type
     * @return AbnormalCount
     */
    @Query("SELECT * FROM statistics_abnormal_count where record_id=:recordId AND type=:type LIMIT 0,1")
    AbnormalCount queryAbnormalCountByType(long recordId, int type);
}
