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
     * pose from secOffset seconds after the record's start.
     */
    public static class Posture {
        public int pose;
        public long secOffset;

        public Posture(int pose, long secOffset) {
            this.pose = pose;
            this.secOffset = secOffset;
        }
    }
}
