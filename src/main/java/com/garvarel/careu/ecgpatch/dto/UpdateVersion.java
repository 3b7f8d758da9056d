package com.garvarel.careu.ecgpatch.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The newest app version and where to download it.
 */
@Getter
@Setter
@ToString
public class UpdateVersion {
    private String version;
    private String url;
}
