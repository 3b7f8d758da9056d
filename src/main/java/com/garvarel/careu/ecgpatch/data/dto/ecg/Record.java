/*
 * Carries an ECG recording's metadata; convertFromDB builds one from the storage entity Record,
 * and toString prints a subset of its fields.
 */
package com.garvarel.careu.ecgpatch.data.dto.ecg;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Record {

    private long recordId;
    private int mode;
    private long startTime;
    private long duration;
    private int percent;
    private boolean normal;
    private int reportState;
    private int remoteState;
    private long remoteId;
    private int localIsSynced;
    private int totalBeat;

    /**
     * Only recordId, startTime, duration, percent and normal are printed; mode, the state fields,
     * remoteId and totalBeat are left out.
     */
    @Override
    public String toString() {
        return "Record{" +
                "recordId=" + recordId +
                ", startTime=" + startTime +
                ", duration=" + duration +
                ", percent=" + percent +
                ", normal=" + normal +
                '}';
    }

    /**
     * Convert from db record.
     *
     * @param record the record
     * @return the record
     */
    public static Record convertFromDB(com.garvarel.careu.ecgpatch.storage.entity.Record record) {
        // percent, normal and reportState are never copied, so converted records hold 0, false and
        // 0.
        Record r = new Record();
        r.setRecordId(record.recordId);
        r.setMode(record.mode);
        r.setStartTime(record.startTime);
        // A null duration, localIsSynced, remoteState, remoteId or totalBeat becomes 0, so a row
        // with no remote id gets remoteId 0.
        r.setDuration(record.duration == null ? 0 : record.duration);
        r.setLocalIsSynced(record.localIsSynced == null ? 0 : record.localIsSynced);
        r.setRemoteState(record.remoteState == null ? 0 : record.remoteState);
        r.setRemoteId(record.remoteId != null ? record.remoteId : 0 );
        r.setTotalBeat(record.totalBeat != null ? record.totalBeat : 0 );
        return r;
    }
}
