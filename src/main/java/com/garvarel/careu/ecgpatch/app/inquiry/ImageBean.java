package com.garvarel.careu.ecgpatch.app.inquiry;

import lombok.Getter;
import lombok.Setter;

/**
 * One slot of ImageAdapter: type 0 is the add slot, 1 a remote URL, 2 a local file path.
 */
@Getter
@Setter
public class ImageBean {
    private int type;
    private String url;
}
