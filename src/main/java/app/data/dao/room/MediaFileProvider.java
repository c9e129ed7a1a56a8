package app.data.dao.room;

import java.util.List;

import app.media.model.MediaFileInfo;

/** Reads the stored media files, leaving out those whose paths are in [excludes]. */
public interface MediaFileProvider {
    List<MediaFileInfo> loadMediaFiles(List<String> excludes);
}
