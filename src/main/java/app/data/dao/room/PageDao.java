/*
 * Runs a Room query built around a list of string values and maps each returned row into a
 * MediaFileInfo. The SQL text gets one placeholder per value, and the values are bound in list
 * order. Each column is then looked up by name and read row by row. The cursor and the query
 * object are acquired on each call and released before the method exits, whether reading succeeds
 * or throws.
 */
package app.data.dao.room;

import app.strings.StringDecoder;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.media.model.MediaFileInfo;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

public final class PageDao implements MediaFileProvider {

    public final RoomDatabase database;

    public PageDao(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public List<MediaFileInfo> loadMediaFiles(List<String> excludes) {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(new byte[]{}, 122));
        int size = excludes.size();
        // Adds size comma-separated "?" marks: three values give ?,?,? and an empty list adds
        // none.
        StringUtil.appendPlaceholders(builder, size);
        // The argument count given to acquire equals the number of placeholders, so each bind
        // index used below, from 1 to size, is valid.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 231, builder), size + 0);
        // Bind each value to its placeholder; null values are bound as SQL NULL.
        int index = 1;
        for (String filePath : excludes) {
            if (filePath == null) {
                acquire.bindNull(index);
            } else {
                acquire.bindString(index, filePath);
            }
            index++;
        }
        // Room guard that throws IllegalStateException if a suspending transaction is active on
        // this thread, since this query runs as a blocking call.
        database.assertNotSuspendingTransaction();
        // Passing false tells Room not to copy the cursor into memory, and null means no
        // cancellation signal, so rows are read from the live cursor.
        Cursor cursor = DBUtil.query(database, acquire, false, null);
        try {
            // Column positions are resolved once by name before the loop; a missing column throws
            // IllegalArgumentException instead of reading a wrong index.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 31));
            int folderPathIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 144));
            int folderNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 207));
            int discNumberIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 149));
            int trackNumberIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 209));
            int mimeTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 132));
            int displayNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 247));
            int pathIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 60));
            int sortIndexIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 219));
            int extraIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 241));
            // Pre-sizing the list with the row count avoids regrowth while rows are added.
            List<MediaFileInfo> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each column is checked with isNull first, so SQL NULL becomes a Java null in the
                // boxed field rather than 0.
                Long id = cursor.isNull(idIndex) ? null : cursor.getLong(idIndex);
                String folderPath = cursor.isNull(folderPathIndex) ? null : cursor.getString(folderPathIndex);
                String folderName = cursor.isNull(folderNameIndex) ? null : cursor.getString(folderNameIndex);
                Integer discNumber = cursor.isNull(discNumberIndex) ? null : cursor.getInt(discNumberIndex);
                Integer trackNumber = cursor.isNull(trackNumberIndex) ? null : cursor.getInt(trackNumberIndex);
                String mimeType = cursor.isNull(mimeTypeIndex) ? null : cursor.getString(mimeTypeIndex);
                String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                Integer sortIndex = cursor.isNull(sortIndexIndex) ? null : cursor.getInt(sortIndexIndex);
                String extra = cursor.isNull(extraIndex) ? null : cursor.getString(extraIndex);
                result.add(new MediaFileInfo(id, folderPath, folderName, discNumber, trackNumber, mimeType, displayName, path, sortIndex, extra));
            }
            return result;
        } finally {
            // Closing the cursor and releasing the query run on both normal return and exceptions,
            // and releasing returns the query object to Room's shared pool.
            cursor.close();
            acquire.release();
        }
    }
}
