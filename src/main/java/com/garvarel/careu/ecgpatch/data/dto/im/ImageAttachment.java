package com.garvarel.careu.ecgpatch.data.dto.im;

import lombok.Getter;
import lombok.Setter;

/**
 * A picture; remoteUrl is where a received one came from.
 */
@Getter
@Setter
public class ImageAttachment extends FileAttachment {
    private String remoteUrl;
}
