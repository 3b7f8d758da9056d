/*
 * Records lead-off changes for the current work id. A new row is written only when no earlier row
 * exists or the off flag differs from the last stored one, so repeated identical readings add
 * nothing.
 */
package com.garvarel.careu.ecgpatch.data.realtime.write;

import com.garvarel.careu.ecgpatch.data.ecg.EcgController;
import com.garvarel.careu.ecgpatch.data.realtime.AbsWrite;
import com.garvarel.careu.ecgpatch.storage.entity.LeadInfo;
import com.garvarel.ecg.patch.controller.DataFlag;
import com.garvarel.ecg.patch.controller.data.LeadInfoData;

/**
 * @see #writeResponse(LeadInfoData)
 */
public class LeadInfoWrite extends AbsWrite<LeadInfoData> {

    public LeadInfoWrite() {
        super(DataFlag.DATA_FLAG_RT_LEAD_STATE);
    }

    @Override
    protected void writeResponse(LeadInfoData responseInfo) {
        // The boolean is stored as 1 for off and 0 otherwise so it compares directly with the
        // stored lead value.
        int off = responseInfo.isOff() ? 1 : 0;
        LeadInfo lastLeadInfo = mAppDatabase.leadInfoDao().getLastLeadInfoByRecord(EcgController.get().workId);
        if (lastLeadInfo == null || lastLeadInfo.lead != off) {
            LeadInfo leadInfo = new LeadInfo();
            long curr = System.currentTimeMillis() / 1000;
            leadInfo.lead = off;
            // secOffset is the number of seconds since the work id: workId 1000 and a current time
            // of 1042 seconds give 42.
            leadInfo.secOffset = (int) (curr - EcgController.get().workId);

            leadInfo.mode = EcgController.get().mode * 10;
            leadInfo.recordId = EcgController.get().workId;
            mAppDatabase.leadInfoDao().writeLeadInfo(leadInfo);
        }
    }
}
