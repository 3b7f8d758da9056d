package com.garvarel.careu.ecgpatch.data.dto;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The newest firmware of each part of the patch: the Bluetooth chip (cc2640), the core (k24)
 * and the core's difference update (k24diff). A part without an update is null.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class FirmwareModel {
    private FirmwareModelBean cc2640;
    private FirmwareModelBean k24diff;
    private FirmwareModelBean k24;

    @Getter
    @Setter
    @AllArgsConstructor
    @NoArgsConstructor
    public static class FirmwareModelBean {
        private String fileName;
        private long size;
        private String name;
        private String version;
        private String releaseNote;
        private String key;
        private String url;
        private String md5;
        private String rely;
        private int step;
    }
}
