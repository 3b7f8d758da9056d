package com.garvarel.careu.ecgpatch.app.record;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One row of the records tab. status: 0 still detecting (no duration yet), 1 uploading, 2 done.
 */
@Getter
@Setter
@ToString
public class DateBean {
    private long recordId;
    private int status;
    private String timeDay;
    private long timeLength;
    private int percent;
    private String startTime;
    private String endTime;
    private int reportType;
    private boolean normal;
    private String timeLengthStr;
}
