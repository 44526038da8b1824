/*
 * Groups JSON reading for report parts: a Parser reads one value through Android's streaming
 * JsonReader.
 */
package app.report.json;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Reading report parts from JSON.
 */
public final class ReportJson {

    /**
     * Reads one value from the reader's current position.
     */
    public interface Parser {
        Object readFromJson(JsonReader reader) throws IOException;
    }
}
