/*
 * Holds one wave entry as plain fields with Lombok accessors; recordId ties it to its record.
 */
package com.garvarel.careu.ecgpatch.data.dto.ecg;

import lombok.Getter;
import lombok.Setter;

/**
 * One stored ECG wave of a record.
 */
@Getter
@Setter
public class EcgWaveFile {
    private long id;
    private long recordId;
    private int dataState;
    private long dataTime;
    private String dataUri;
    private int interval;
    private long duration;
    private long startTime;
    private int autoAnalysis;
}
