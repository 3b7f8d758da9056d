package com.garvarel.careu.ecgpatch.app.record;

import com.garvarel.careu.ecgpatch.dto.EcgReportListBean;

import lombok.Getter;
import lombok.Setter;

/**
 * One row of the interpretation lists: the survey's diagnosis, its status (0 awaiting payment,
 * 1 awaiting report, 2 report ready, 3 invalid) and the texts the rows show.
 */
@Getter
@Setter
public class EcgInterpretBean {
    private int status;
    private EcgReportListBean.SurveysDiagnosisBean diagnosisBean;
    private long longTime;
    private String title;
    private String time;
    private String date;
    private String day;
    private boolean showYear = true;
    private boolean showDay = true;
}
