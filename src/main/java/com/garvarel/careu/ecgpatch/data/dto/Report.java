/*
 * Holds a report's remote record id, status code, seed flag and URL.
 */
package com.garvarel.careu.ecgpatch.data.dto;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Report {
    private long recordRemoteId;

    private int reportStatus;

    private boolean seed;

    private String reportUrl;
}
