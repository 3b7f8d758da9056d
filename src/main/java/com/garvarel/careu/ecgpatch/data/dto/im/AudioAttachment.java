package com.garvarel.careu.ecgpatch.data.dto.im;

import lombok.Getter;
import lombok.Setter;

/**
 * A voice message; duration in seconds.
 */
@Getter
@Setter
public class AudioAttachment extends FileAttachment {
    private int duration;
}
