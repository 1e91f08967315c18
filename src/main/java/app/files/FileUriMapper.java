package app.files;

import android.net.Uri;

import java.io.File;

/**
 * Maps files to URIs and back.
 */
public interface FileUriMapper {
    /**
     * toUri performs the reverse mapping, from a file to a URI.
     */
    File toFile(Uri imageUri);

    Uri toUri(File imageFile);

    void store(String path, File cacheFile);
}
