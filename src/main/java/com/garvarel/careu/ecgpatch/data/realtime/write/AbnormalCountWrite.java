/*
 * Stores per-category abnormality counts from a device response in the abnormal table for the
 * current work id. For each category with a positive count it looks up a row by work id and type.
 * A found row gets the new count and a fresh timestamp. Otherwise a new row is filled from the
 * controller's mode, work id and the current user id, and then inserted.
 */
package com.garvarel.careu.ecgpatch.data.realtime.write;

import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.data.ecg.EcgController;
import com.garvarel.careu.ecgpatch.data.realtime.AbsWrite;
import com.garvarel.careu.ecgpatch.storage.dao.AbnormalDao;
import com.garvarel.careu.ecgpatch.storage.entity.AbnormalCount;
import com.garvarel.ecg.patch.controller.DataFlag;
import com.garvarel.ecg.patch.controller.protocol.response.CategoryCount;
import com.garvarel.ecg.patch.controller.protocol.response.CategoryCountResponse;

/**
 * @see #writeResponse(CategoryCountResponse)
 */
public class AbnormalCountWrite extends AbsWrite<CategoryCountResponse> {

    public AbnormalCountWrite() {
        super(DataFlag.DATA_FLAG_RT_CategoryCount);
    }

    @Override
    protected void writeResponse(CategoryCountResponse responseInfo) {
        long id = EcgController.get().workId;
        AbnormalDao abnormalHelper = mAppDatabase.abnormalDao();
        CategoryCount[] categoryCounts = responseInfo.getCategories();
        int statNum;
        for (CategoryCount count : categoryCounts) {
            statNum = count.getCount();
            // Counts of zero or below are skipped, so they never overwrite a stored count or
            // create a row.
            if (statNum > 0) {
                AbnormalCount abnormalCount = abnormalHelper
                        .queryAbnormalCountByType(id, count.getType());
                if (abnormalCount != null) {
                    abnormalCount.statNum = statNum;
                    abnormalCount.dataTime = System.currentTimeMillis();
                    abnormalHelper.updateAbnormal(abnormalCount);
                } else {
                    abnormalCount = new AbnormalCount();
                    abnormalCount.statNum = statNum;
                    abnormalCount.statType = count.getType();
                    abnormalCount.dataTime = System.currentTimeMillis();
                    // Mode is stored times ten, as in the other writers, so mode 2 is saved as 20.
                    abnormalCount.mode = EcgController.get().mode * 10;
                    abnormalCount.recordId = EcgController.get().workId;
                    abnormalCount.userId = UserManager.sUserId;
                    abnormalHelper.writeAbnormal(abnormalCount);
                }
            }
        }
    }
}
