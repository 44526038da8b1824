/*
 * Parses one JSON object into a ReportFile and maps transport status codes to their names.
 */
package app.transport;

import android.util.Base64;
import android.util.JsonReader;

import app.report.ReportFile;
import app.report.json.ReportJson;

import java.io.IOException;

public final class FileDecoder implements ReportJson.Parser {

	public static final FileDecoder INSTANCE = new FileDecoder();
	
	public static String statusName(int status) {
			// Codes 1 to 4 map to OK, TRANSIENT_ERROR, FATAL_ERROR and INVALID_PAYLOAD; any other
			// code, 0 included, gives "null".
			return status != 1 ? (status != 2 ? (status != 3 ? (status != 4 ? "null" : "INVALID_PAYLOAD") : "FATAL_ERROR") : "TRANSIENT_ERROR") : "OK";
	}

	@Override
	public Object readFromJson(JsonReader reader) throws IOException {
			ReportFile.Builder builder = new ReportFile.Builder();
			reader.beginObject();

			// Keys other than filename and contents are skipped. contents is Base64 text decoded
			// with NO_WRAP, and a repeated key calls its setter again.
			while(reader.hasNext()) {
				String name = reader.nextName();
				if(!name.equals("filename")) {
					if(!name.equals("contents")) {
						reader.skipValue();
					} else {
						builder.setContents(Base64.decode(reader.nextString(), Base64.NO_WRAP));
					}
				} else {
					builder.setFilename(reader.nextString());
				}
			}

			reader.endObject();
			return builder.build();
	}
	
	
}
