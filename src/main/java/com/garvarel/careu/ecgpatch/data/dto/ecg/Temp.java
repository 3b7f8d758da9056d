package com.garvarel.careu.ecgpatch.data.dto.ecg;

import lombok.Getter;
import lombok.Setter;

/**
 * A record's mean, highest and lowest temperature.
 */
@Getter
@Setter
public class Temp {
    private double mea;
    private double max;
    private double min;
}
