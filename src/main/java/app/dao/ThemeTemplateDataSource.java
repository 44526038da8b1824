/*
 * Reads the pages of a Room Theme query as ThemeTemplate rows. LimitOffsetDataSource runs the
 * query with LIMIT and OFFSET for each page and passes each page's cursor to convertRows; the
 * tables given to the constructor decide which table changes invalidate the source.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import app.model.ThemeTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages a Theme query as ThemeTemplates (13 of its 28 columns); invalidated when Theme changes.
 */
public final class ThemeTemplateDataSource extends LimitOffsetDataSource<ThemeTemplate> {
	public ThemeTemplateDataSource(RoomDatabase database, RoomSQLiteQuery query, String... tables) {
		// With false, the page queries are not wrapped in a transaction.
		super(database, query, false, tables);
	}

	@Override
	protected List<ThemeTemplate> convertRows(Cursor cursor) {
		// The indexes are looked up by name once per page, so column order in the query doesn't
		// matter; a missing column throws IllegalArgumentException before any row is read.
		int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
		int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
		int selected = CursorUtil.getColumnIndexOrThrow(cursor, "selected");
		int animationSpeed = CursorUtil.getColumnIndexOrThrow(cursor, "animationSpeed");
		int borderSize = CursorUtil.getColumnIndexOrThrow(cursor, "borderSize");
		int radiusTop = CursorUtil.getColumnIndexOrThrow(cursor, "radiusTop");
		int radiusBottom = CursorUtil.getColumnIndexOrThrow(cursor, "radiusBottom");
		int drawableName = CursorUtil.getColumnIndexOrThrow(cursor, "drawableName");
		int displayType = CursorUtil.getColumnIndexOrThrow(cursor, "displayType");
		int holeType = CursorUtil.getColumnIndexOrThrow(cursor, "holeType");
		int infinityType = CursorUtil.getColumnIndexOrThrow(cursor, "infinityType");
		int backgroundType = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundType");
		int backgroundColorInt = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColorInt");
		// Sized to the cursor's row count, so the list never grows while it fills.
		List<ThemeTemplate> result = new ArrayList<>(cursor.getCount());
		while (cursor.moveToNext()) {
			// selected is stored as an int: 0 reads as false, and any other value, e.g. 1, reads
			// as true.
			result.add(new ThemeTemplate(cursor.getInt(id), cursor.getString(name),
					cursor.getInt(selected) != 0, cursor.getInt(animationSpeed),
					cursor.getInt(borderSize), cursor.getInt(radiusTop), cursor.getInt(radiusBottom),
					cursor.getString(drawableName), cursor.getInt(displayType), cursor.getInt(holeType),
					cursor.getInt(infinityType), cursor.getInt(backgroundType),
					cursor.getInt(backgroundColorInt)));
		}
		return result;
	}
}
