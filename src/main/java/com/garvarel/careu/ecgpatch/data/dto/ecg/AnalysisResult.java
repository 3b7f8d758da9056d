/*
 * Builds a comma-separated ECG finding summary from a heart-rate sign and a map keyed by
 * AnalysisResultUtil.AnalysisResult; toString never reads the map's Integer values.
 */
package com.garvarel.careu.ecgpatch.data.dto.ecg;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

public class AnalysisResult {


    @Getter
    @Setter
    private HashMap<AnalysisResultUtil.AnalysisResult, Integer> analysis=new HashMap<>();
    @Getter
    @Setter
    private int meaHrAnalysis;

    /**
     * Set through setVentricularCount; while it is false, toString skips every map entry.
     */
    private boolean ventricularCountUppon;

    public void setVentricularCount(boolean ventricularCountUppon) {
        this.ventricularCountUppon = ventricularCountUppon;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        if(meaHrAnalysis > 0) {
            sb.append("心动过速").append(",");
        } else if(meaHrAnalysis < 0) {
            sb.append("心动过缓").append(",");
        }

        // Entries come in HashMap order, and only keys from AnalysisResult3 to AnalysisResult5 by
        // ordinal are kept; e.g. a rate of 1 plus key AnalysisResult3 gives "心动过速,偶发室早".
        for(Map.Entry<AnalysisResultUtil.AnalysisResult, Integer> entry : analysis.entrySet()) {
            AnalysisResultUtil.AnalysisResult key = entry.getKey();
            if(ventricularCountUppon && (key.ordinal() >= AnalysisResultUtil.AnalysisResult.AnalysisResult3.ordinal() && key.ordinal() <= AnalysisResultUtil.AnalysisResult.AnalysisResult5.ordinal())) {
                sb.append(key.content).append(",");
            }
        }
        // Each label is appended with a trailing comma, which is cut here; with nothing appended
        // the result is "".
        if(sb.length() > 1) {
            return sb.substring(0, sb.length() - 1);
        }
        return "";
    }
}
