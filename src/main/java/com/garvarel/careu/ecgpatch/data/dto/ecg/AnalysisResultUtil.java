/*
 * Turns a result bit set into labels: each enum constant owns one mask bit and a text, and
 * toAnalysisResultText joins the texts whose bits are set.
 */
package com.garvarel.careu.ecgpatch.data.dto.ecg;

public class AnalysisResultUtil {
    public static String toAnalysisResultText(long result) {
        StringBuilder sb = new StringBuilder();
        for(AnalysisResult analysisResult : AnalysisResult.values()) {
            // Output follows declaration order, not bit order, and unmatched bits are ignored;
            // e.g. 0xC0 yields "偶发室早,成对室早", and 0 yields "".
            if((result & analysisResult.mask) > 0) {
                if(sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(analysisResult.content);
            }
        }
        return sb.toString();
    }

    public enum AnalysisResult {
        AnalysisResult1                     (0x00000400, "心动过速"),
        AnalysisResult2                     (0x00000800, "心动过缓"),
        AnalysisResult3                     (0x00000080, "偶发室早"),
        AnalysisResult4                     (0x00000100, "室早二联律"),
        AnalysisResult5                     (0x00000040, "成对室早"),
        AnalysisResult6                     (0x00000004, "室速"),
        AnalysisResult7                     (0x00000010, "短阵室速"),
        AnalysisResult8                     (0x00000200, "室早三联律"),
        AnalysisResult9                     (0x20000000, "房颤"),
        AnalysisResult10                    (0x08000000, "长间歇"),
        AnalysisResult11                    (0x00000020, "室性节律"),
        ;
        /**
         * The ecg AnalysisResult class selects keys 3 to 5 by ordinal, so reordering these
         * constants changes that range.
         */
        int mask;
        String content;

        AnalysisResult(int mask, String content) {
            this.mask = mask;
            this.content = content;
        }
    }
}
