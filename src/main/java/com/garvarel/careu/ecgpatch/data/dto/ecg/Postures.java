package com.garvarel.careu.ecgpatch.data.dto.ecg;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A record's postures over time.
 */
@Getter
@Setter
public class Postures {
    private List<Posture> postures = new ArrayList<>();

    /**
     * The pose (type) from secOffset seconds after the record's start.
     */
    public static class Posture {
        public int type;
        public long secOffset;

        public Posture(int pose, long secOffset) {
            this.type = pose;
            this.secOffset = secOffset;
        }
    }
}
