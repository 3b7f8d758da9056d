package com.garvarel.careu.ecgpatch.app.player;

import lombok.Getter;
import lombok.Setter;

/**
 * One slice of a render window: the samples of one file's frame, the part of them to draw
 * (start, length), and the file's metadata.
 */
@Getter
@Setter
public class Infos {
    private short[] buffer;
    private int start;
    private int length;
    private IFileDs.Meta meta;
}
