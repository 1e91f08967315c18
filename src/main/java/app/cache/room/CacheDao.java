package app.cache.room;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

/**
 * Both queries read the "cache" table declared by CacheEntry, mapping each row by column name.
 */
@Dao
public interface CacheDao {
    /**
     * Get all Packages cache files
     */
    @Query("SELECT * FROM cache")
    List<CacheEntry> findAll();

    /**
     * Search elements by packageName
     *
     * @param packageName application packageName
     */
    @Query("SELECT * FROM cache WHERE package = :packageName")
    List<CacheEntry> findByPackage(String packageName);
}
