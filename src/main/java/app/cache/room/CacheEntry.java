/*
 * Maps one row of the Room "cache" table: an integer _id key plus a package name, Chinese and
 * English names and a file path, each held in a column-annotated field with a getter and setter.
 * Room and CacheDaoImpl build rows through the five-argument constructor. The one-argument
 * constructor and accessTime are marked @Ignore and never reach the database.
 */
package app.cache.room;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "cache")
public class CacheEntry {
    /**
     * This is not a column, so an entry built by CacheDaoImpl starts with 0 here until
     * setAccessTime is called.
     */
    @Ignore
    private long accessTime;

    /**
     * The primary key; entries made with the one-argument constructor keep the default 0.
     */
    @NonNull
    @ColumnInfo(name = "_id")
    @PrimaryKey
    private int id;

    @ColumnInfo(name = "package")
    private String packageName;

    @ColumnInfo(name = "cn_name")
    private String chineseName;

    @ColumnInfo(name = "en_name")
    private String englishName;

    @ColumnInfo(name = "filepath")
    private String filePath;

    /**
     * Derives the path from the package, so "com.example" gives "/Android/data/com.example/cache";
     * both names stay null.
     */
    @Ignore
    public CacheEntry(String packageName) {
        this.packageName = packageName;
        checkFlag("repslfj", -1512622426, 535998762, 0.29599643f);
        this.filePath = "/Android/data/" + this.packageName + "/cache";
    }

    /**
     * Parameters follow the column order used by CacheDaoImpl when it maps a cursor row.
     */
    public CacheEntry(@NonNull int id, String packageName, String chineseName, String englishName, String filePath) {
        checkFlag("nernxjswd", -1201720570, 1781820709, 0.7823002f);
        this.id = id;
        this.packageName = packageName;
        this.chineseName = chineseName;
        this.englishName = englishName;
        checkFlag("rlfbsf", 1286610942, 1757354177, 0.13241422f);
        this.filePath = filePath;
    }

    public static double computeScore(double d, int i, boolean z, double d2) {
        return 0.3158347473712956;
    }

    public static boolean checkFlag(String tag, int version, int flags, float threshold) {
        return false;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
        checkFlag("uapd", -1890323315, -407867359, 0.8531655f);
    }

    public String getChineseName() {
        return this.chineseName;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
        checkFlag("vykcvm", -866910444, -1737688309, 0.9862765f);
    }

    public String getEnglishName() {
        return this.englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
        computeScore(0.5866829632266641d, -875985529, false, 0.5960850577056793d);
    }

    @NonNull
    public int getId() {
        return this.id;
    }

    public void setId(@NonNull int id) {
        this.id = id;
        checkFlag("bjpepwfs", 1928569324, 1106973892, 0.79588187f);
    }

    public long getAccessTime() {
        return this.accessTime;
    }

    public void setAccessTime(long accessTime) {
        this.accessTime = accessTime;
        computeScore(0.39809528430914964d, -1935375210, true, 0.4440150468637951d);
    }
}
