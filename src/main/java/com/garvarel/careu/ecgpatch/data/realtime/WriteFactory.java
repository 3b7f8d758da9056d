/*
 * Holds one instance of each of eight writers, created when the class is first initialised, and
 * returns the first whose data flag equals the data id, or null. Each writer has its own
 * single-thread executor, so data of different kinds is written in parallel while each kind stays
 * in order.
 */
package com.garvarel.careu.ecgpatch.data.realtime;

import com.garvarel.careu.ecgpatch.data.realtime.write.AbnormalCountWrite;
import com.garvarel.careu.ecgpatch.data.realtime.write.EcgWrite;
import com.garvarel.careu.ecgpatch.data.realtime.write.HrWrite;
import com.garvarel.careu.ecgpatch.data.realtime.write.HrvWrite;
import com.garvarel.careu.ecgpatch.data.realtime.write.LeadInfoWrite;
import com.garvarel.careu.ecgpatch.data.realtime.write.PostureWrite;
import com.garvarel.careu.ecgpatch.data.realtime.write.RealtimeAbnormalHrWrite;
import com.garvarel.careu.ecgpatch.data.realtime.write.TempWrite;
import com.garvarel.ecg.patch.controller.data.BaseData;

import java.util.ArrayList;
import java.util.List;

class WriteFactory {
    private static final List<AbsWrite> writes = new ArrayList<>();

    static {
        writes.add(new EcgWrite());
        writes.add(new TempWrite());
        writes.add(new PostureWrite());
        writes.add(new HrWrite());
        writes.add(new RealtimeAbnormalHrWrite());
        writes.add(new LeadInfoWrite());
        writes.add(new HrvWrite());
        writes.add(new AbnormalCountWrite());
    }

    /**
     * If two writers had the same flag, only the earlier one in the list would ever receive data.
     */
    public static AbsWrite findWrite(BaseData baseData) {
        for (AbsWrite write : writes) {
            if (write.matchClass(baseData)) {
                return write;
            }
        }
        return null;
    }
}
