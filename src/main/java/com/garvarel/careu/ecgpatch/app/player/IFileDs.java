/*
 * Base for a source that yields one chunk of a recording as frames of samples, together with a
 * Meta describing that chunk. MultiDs builds the Meta values and chooses the subclass, and
 * CordovaFileDs is one implementation.
 */
package com.garvarel.careu.ecgpatch.app.player;

public abstract class IFileDs {

    protected Meta mMeta;

    protected IFileDs(Meta meta) {
        mMeta = meta;
    }

    public Meta getMeta() {
        return mMeta;
    }

    public abstract short[][] getFrames();

    public static class Meta {
        private final long timestamp;
        /**
         * As MultiDs fills them, start and end are offsets within the record in the same units as
         * secs; for example, chunk 2 in the 30-per-chunk layout covers 60 to 90.
         */
        private final int startTime;
        private final int endTime;
        private final int secs;
        private final String analysisResultText;

        public Meta(long timestamp, int startTime, int endTime, int secs, String analysisResultText) {
            this.timestamp = timestamp;
            this.startTime = startTime;
            this.endTime = endTime;
            this.secs = secs;
            this.analysisResultText = analysisResultText;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public int getStartTime() {
            return startTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public int getSecs() {
            return secs;
        }

        public String getAnalysisResultText() {
            return analysisResultText;
        }
    }
}
