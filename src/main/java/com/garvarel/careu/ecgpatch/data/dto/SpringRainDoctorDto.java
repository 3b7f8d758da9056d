/*
 * Wraps the same-named class from another package, hence the qualified type, and adds a String
 * problemId that the constructor leaves null.
 */
package com.garvarel.careu.ecgpatch.data.dto;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SpringRainDoctorDto implements Serializable {
    private com.garvarel.careu.ecgpatch.dto.SpringRainDoctorDto dto;
    private String problemId;

    public SpringRainDoctorDto(com.garvarel.careu.ecgpatch.dto.SpringRainDoctorDto dto) {
        this.dto = dto;
    }
}
