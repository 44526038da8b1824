/*
 * Holds a named file of bytes for a report; the Builder collects both values in any order and
 * build makes the file. A value never set stays null, and the byte array is stored as given, not
 * copied.
 */
package app.report;

/**
 * A file attached to a report: its name and raw contents.
 */
public final class ReportFile {
    public final String filename;
    public final byte[] contents;

    public ReportFile(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }

    public static final class Builder {
        private String filename;
        private byte[] contents;

        public Builder setFilename(String filename) {
            this.filename = filename;
            return this;
        }

        public Builder setContents(byte[] contents) {
            this.contents = contents;
            return this;
        }

        public ReportFile build() {
            return new ReportFile(filename, contents);
        }
    }
}
