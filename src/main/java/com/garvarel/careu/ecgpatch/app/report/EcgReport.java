/*
 * Holds one ECG analysis report as a mutable bean. It carries measured figures such as duration,
 * heart rate and a map of stress values, the raw analysis result, sync and upload flags, and the
 * state of an expert reading. The only logic is in setReportState, which keeps the display text in
 * reportStateString matched to the numeric state; every other accessor just reads or writes its
 * own field.
 */
package com.garvarel.careu.ecgpatch.app.report;

import com.garvarel.careu.ecgpatch.data.dto.ecg.AnalysisResult;

import java.util.Map;

/**
 * 分析报告
 */
public class EcgReport {

    private boolean localIsSynced; // 本地已同步

    private long duration;  // 总时长
    private long interId;
    private boolean normal; // 是否正常

    private int heartRate;  // 心率
    private Map<String, Integer> stress; // 各种压力

    private AnalysisResult analysisResult; //报告原始结果

    // 0：未申请专家解读 ； 1：正在解读中  ；2：已生成报告，需要用户查看报告
    private int reportState = 0;

    //心电是否已上传
    private boolean ecgUploaded;

    /**
     * Stays null until setReportState or setReportStateString runs, because the default
     * reportState of 0 does not fill it.
     */
    private String reportStateString;

    private boolean reportSeed = false;

    private long remoteId;  // 心率报告远程Id

    private String reportUrl;   //专家解读报告Url 原始url

    public boolean isLocalIsSynced() {
        return localIsSynced;
    }

    public void setLocalIsSynced(boolean localIsSynced) {
        this.localIsSynced = localIsSynced;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isNormal() {
        return normal;
    }

    public void setNormal(boolean normal) {
        this.normal = normal;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public Map<String, Integer> getStress() {
        return stress;
    }

    /**
     * Keeps the caller's map reference itself, so later changes the caller makes to that map show
     * up here.
     */
    public void setStress(Map<String, Integer> stress) {
        this.stress = stress;
    }

    public AnalysisResult getAnalysisResult() {
        return analysisResult;
    }

    public void setAnalysisResult(AnalysisResult analysisResult) {
        this.analysisResult = analysisResult;
    }

    public int getReportState() {
        return reportState;
    }

    public void setReportState(int reportState) {
        this.reportState = reportState;

        // Codes outside 0 to 2 match no case and there is no default, so the text from the
        // previous call stays; for example setReportState(1) then setReportState(5) leaves state 5
        // with the waiting message.
        switch (reportState) {
            case 0: //申请专家解读
                reportStateString = "申请专家解读";
                break;
            case 1: //正在生成报告
                reportStateString = "报告解读中，请耐心等待哦~";
                break;
            case 2: //查看专家解读报告
                reportStateString = "查看心电解读报告";
                break;
        }

    }

    public boolean isReportSeed() {
        return reportSeed;
    }

    public void setReportSeed(boolean reportSeed) {
        this.reportSeed = reportSeed;
    }

    public boolean isEcgUploaded() {
        return ecgUploaded;
    }

    public void setEcgUploaded(boolean ecgUploaded) {
        this.ecgUploaded = ecgUploaded;
    }

    public long getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(long remoteId) {
        this.remoteId = remoteId;
    }

    public String getReportStateString() {
        return reportStateString;
    }

    /**
     * Writes the text without touching reportState, so the two can disagree until setReportState
     * is called again.
     */
    public void setReportStateString(String reportStateString) {
        this.reportStateString = reportStateString;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public long getInterId() {
        return interId;
    }

    public void setInterId(long interId) {
        this.interId = interId;
    }
}
