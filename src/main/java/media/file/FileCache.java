/*
 * Implements the proxy Cache over a RandomAccessFile. The constructor opens a completed file
 * read-only, or the .download file for appending; append writes at the end; complete closes the
 * file, renames it without the suffix, reopens it read-only and trims the folder. isCompleted
 * depends only on the current file name, so the suffix is the only completion state. Every public
 * method is synchronized on the instance, so seeks from different threads never interleave.
 */
package media.file;

import com.danikula.videocache.ProxyCacheException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Comparator;

import media.proxy.Cache;

/**
 * A cache file that grows as bytes arrive. Until it is complete it carries a ".download" suffix;
 * once complete, the oldest files of its folder are removed while the folder holds more than
 * maxSize bytes.
 */
public class FileCache implements Cache {
    private static final String TEMP_SUFFIX = ".download";
    /**
     * Reassigned by complete: it points at the .download file first, then at the final name.
     */
    public File file;
    /**
     * The byte budget for the whole folder, checked only in trim after a completion.
     */
    private final long maxSize;
    private RandomAccessFile dataFile;

    public FileCache(File file, long maxSize) throws ProxyCacheException {
        this.maxSize = maxSize;
        try {
            File dir = file.getParentFile();
            // Missing parent folders are created, and a failure surfaces as a ProxyCacheException.
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new IOException("Can't create " + dir);
            }
            // An existing file at the final name counts as complete. Otherwise writing resumes
            // into any existing .download file, because "rw" keeps its content.
            boolean completed = file.exists();
            this.file = completed ? file : new File(file.getParentFile(), file.getName() + TEMP_SUFFIX);
            this.dataFile = new RandomAccessFile(this.file, completed ? "r" : "rw");
        } catch (IOException e) {
            throw new ProxyCacheException("Error using file " + file + " as cache", e);
        }
    }

    @Override
    public synchronized long available() throws ProxyCacheException {
        try {
            // The bytes available so far equal the file length, which grows with each append.
            return dataFile.length();
        } catch (IOException e) {
            throw new ProxyCacheException("Error reading length of " + file, e);
        }
    }

    @Override
    public synchronized int read(byte[] buffer, long offset, int length) throws ProxyCacheException {
        try {
            // May return fewer bytes than length, and -1 when offset is at or past the end.
            dataFile.seek(offset);
            return dataFile.read(buffer, 0, length);
        } catch (IOException e) {
            throw new ProxyCacheException("Error reading " + length + " bytes at " + offset + " from " + file, e);
        }
    }

    @Override
    public synchronized void append(byte[] data, int length) throws ProxyCacheException {
        // Appending to a completed, read-only file is refused.
        if (isCompleted()) {
            throw new ProxyCacheException("Cache " + file + " is complete");
        }
        try {
            // Seeking to the end each time keeps appends correct even after reads have moved the
            // pointer.
            dataFile.seek(dataFile.length());
            dataFile.write(data, 0, length);
        } catch (IOException e) {
            throw new ProxyCacheException("Error writing " + length + " bytes to " + file, e);
        }
    }

    @Override
    public synchronized void close() throws ProxyCacheException {
        try {
            dataFile.close();
        } catch (IOException e) {
            throw new ProxyCacheException("Error closing " + file, e);
        }
    }

    @Override
    public synchronized void complete() throws ProxyCacheException {
        // A second call to complete does nothing.
        if (isCompleted()) {
            return;
        }
        close();
        // Strips the suffix; for example, abc.download becomes abc.
        File completedFile = new File(file.getParentFile(), file.getName().substring(0, file.getName().length() - TEMP_SUFFIX.length()));
        if (!file.renameTo(completedFile)) {
            throw new ProxyCacheException("Error renaming " + file + " to " + completedFile);
        }
        file = completedFile;
        try {
            // Reopened read-only so reads keep working after the rename.
            dataFile = new RandomAccessFile(file, "r");
        } catch (IOException e) {
            throw new ProxyCacheException("Error opening " + file, e);
        }
        trim(file.getParentFile());
    }

    @Override
    public synchronized boolean isCompleted() {
        return !file.getName().endsWith(TEMP_SUFFIX);
    }

    private void trim(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        // Sorted oldest first by modification time, so the oldest files are deleted first.
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        // Stops as soon as the total fits. The file just completed is never deleted, and a failed
        // delete leaves the total unchanged. For example, with maxSize 100 and files of 40
        // (oldest), 50 and 30 (current), the total is 120; deleting the 40 leaves 80, and the loop
        // stops.
        for (File f : files) {
            if (total <= maxSize) {
                break;
            }
            if (!f.equals(file)) {
                long size = f.length();
                if (f.delete()) {
                    total -= size;
                }
            }
        }
    }
}
