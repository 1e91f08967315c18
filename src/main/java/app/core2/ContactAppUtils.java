/*
 * Static Android helpers for screen size, copying asset trees to storage, checking running
 * services, installed packages and granted permissions, reading contact photos, and looking up
 * contacts by phone number. Contact lookup rests on one shared in-memory cache entry,
 * "CACHE_ALL_CONTACT", which holds one ContactInfo per phone-number row, with spaces and hyphens
 * stripped from each number. preloadContacts and loadContacts fill that entry. findContactByPhone
 * reads it on a single background thread and loads it itself when it is empty. No contact code
 * runs without READ_CONTACTS, and in that case the cache is left as it was.
 */
package app.core2;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.ContactInfo;
import app.permission2.PermissionHelper;
import support.Result;

public class ContactAppUtils {
    /**
     * 获取屏幕尺寸宽
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;

    }

    /**
     * 获取屏幕尺寸高
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;

    }

    /**
     * 将assets目录下的资源拷贝到指定目录
     */
    public static boolean copyAssets(Context context, String assetPath, String targetPath) {
        if (TextUtils.isEmpty(assetPath)) {
            return false;
        }
        try {
            // AssetManager.list returns an empty array for a plain file, so an empty or null
            // listing is treated as a single file to copy and anything else as a directory to
            // walk.
            String[] fileList = context.getAssets().list(assetPath);
            if (fileList == null || fileList.length <= 0) {
                File file = new File(targetPath);
                // An existing target is never overwritten, so assets changed after the first copy
                // are not refreshed.
                if (file.exists()) {
                    return true;
                }
                File desFile = file.getParentFile();
                if (!desFile.exists() && !desFile.mkdirs()) {
                    return false;
                }
                InputStream is = null;
                OutputStream os = null;
                File fileOutput = new File(targetPath);
                is = new BufferedInputStream(context.getAssets().open(assetPath));
                os = new BufferedOutputStream(new FileOutputStream(fileOutput));
                // Copies in 1 KB chunks, and read returns -1 only at end of stream, so the last
                // partial chunk is written with its real length.
                byte[] buffer = new byte[1024];
                int length = 0;
                while ((length = is.read(buffer)) != -1) {
                    os.write(buffer, 0, length);
                }
                os.flush();
                is.close();
                os.close();
                return true;
            } else {
                // Recursion mirrors the tree. For example, copyAssets(ctx, "fonts", "/d/fonts")
                // with an asset fonts/a.ttf calls copyAssets(ctx, "fonts/a.ttf",
                // "/d/fonts/a.ttf"). Child results are ignored, so this branch returns true even
                // if a child copy failed.
                for (String fileName : fileList) {
                    copyAssets(context, assetPath + File.separator + fileName, targetPath + File.separator + fileName);
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void preloadContacts(Context context) {
        // Runs on ThreadUtils' single-thread pool, so loads queue behind each other and behind
        // lookups from findContactByPhone. The empty callbacks mean a failed load goes unreported.
        ThreadUtils.executeBySingle(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                loadContacts(context);
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {

            }
        });
    }

    // 获取指定联系人的头像
    public static byte[] getContactPhoto(Context context, int contactId, long photoId) {
        // 获取包含当前联系人基本简介的Cursor对象
        byte[] data = null;
        ContentResolver cr = context.getContentResolver();
        if (cr == null) {
            return null;
        }
        // photoId only gates the query and is not used in it. With photoId 0 or below, the method
        // returns null without touching the provider. The row is found by contact id, the photo
        // mimetype and a non-deleted flag, and only the first matching row's blob is read.
        if (photoId > 0) {
            Cursor cursor = cr.query(
                    ContactsContract.RawContactsEntity.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Photo.PHOTO},
                    "contact_id = ? and mimetype = ? and deleted = ?",
                    new String[]{String.valueOf(contactId), "vnd.android.cursor.item/photo", "0"}
                    , null);

            if (cursor.moveToNext()) {
                data = cursor.getBlob(0);
            }
            cursor.close();
        }
        // A photo row with an empty blob is reported the same way as no photo: null.
        if (data == null || data.length == 0) {
            return null;
        }
        return data;

    }

    public static boolean isServiceRunning(Context context, String ServiceName) {
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(Integer.MAX_VALUE);
        if (runningService == null || runningService.isEmpty()) {
            return false;
        }
        for (int i = 0; i < runningService.size(); i++) {
            String runningServiceClassName = runningService.get(i).service.getClassName();
            // Substring match, so "Sync" also matches "com.example.SyncService" and any other
            // class name that contains it. Use isServiceRunningExactly for a full class-name
            // match.
            if (!TextUtils.isEmpty(runningServiceClassName) && runningServiceClassName.contains(ServiceName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判读服务是否开启
     */
    public static boolean isServiceRunningExactly(Context context, String serviceName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningServiceInfos = manager.getRunningServices(Integer.MAX_VALUE);
        if (runningServiceInfos != null) {
            for (ActivityManager.RunningServiceInfo serviceInfo : runningServiceInfos) {
                // Requires the fully qualified class name. A simple name such as "MyService" never
                // matches.
                if (serviceName.equals(serviceInfo.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void loadContacts(Context context) {

        readContactsIntoCache(context);

    }

    private static void readContactsIntoCache(Context context) {
        ContentResolver cr = context.getContentResolver();
        if (cr == null) {
            return;
        }

        if (PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS)) {

            // Columns are read back by position (0 id, 1 number, 2 name, 3 photo id), so this
            // order must stay in step with the getters below.
            String[] projection = {
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.PHOTO_ID,
            };
            String selection = null;
            String[] selectionArgs = null;
            String sortOrder = null;

            Cursor cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, selection, selectionArgs, sortOrder);
            if (cursor == null) {
                return;
            }

            List<ContactInfo> infoList = new ArrayList<>();
            // Each phone row becomes its own entry, so a contact with two numbers appears twice
            // with the same id.
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                String phone = cursor.getString(1);
                String name = cursor.getString(2);
                long photoId = cursor.getLong(3);

                // Normalises the number the same way findContactByPhone normalises its input. For
                // example, "138 0013-8000" becomes "13800138000". Other characters such as "+" or
                // parentheses are kept, so matching is exact on what remains.
                phone = phone.replace(" ", "");
                phone = phone.replace("-", "");
                infoList.add(new ContactInfo(id, phone, name, photoId));
            }
            cursor.close();

            // Replaces the whole cached list on each load rather than merging into it.
            CacheMemoryStaticUtils.put("CACHE_ALL_CONTACT", infoList);


        }

    }

    public static void findContactByPhone(Context context, String phone, final Result<ContactInfo> callback) {
        // Strips spaces and hyphens before the lookup so the input compares equal to cached
        // numbers, which were stripped the same way.
        String mPhone = phone.replace(" ", "");
        mPhone = mPhone.replace("-", "");
        final String normalizedPhone = mPhone;
        ThreadUtils.executeBySingle(new ThreadUtils.Task<ContactInfo>() {
            @Override
            public ContactInfo doInBackground() {

                List<ContactInfo> cacheInfoList = CacheMemoryStaticUtils.get("CACHE_ALL_CONTACT");
                // On an empty cache, the load runs synchronously on this background thread and
                // null is returned. onSuccess then rescans the now-filled cache, so a first call
                // can still find its contact.
                if (cacheInfoList == null || cacheInfoList.isEmpty()) {
                    loadContacts(context);
                    return null;
                }

                for (ContactInfo contactInfo : cacheInfoList) {
                    if (normalizedPhone.equals(contactInfo.getPhone())) {
                        return contactInfo;
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(ContactInfo contactInfo) {
                // A null result triggers a second scan of the cache, which catches entries loaded
                // during doInBackground. If there is still no match, the callback receives null
                // rather than fail().
                if (contactInfo == null) {
                    List<ContactInfo> cacheInfoList = (List<ContactInfo>) CacheMemoryStaticUtils.get("CACHE_ALL_CONTACT");
                    if (cacheInfoList != null && !cacheInfoList.isEmpty()) {
                        for (ContactInfo info : cacheInfoList) {
                            if (normalizedPhone.equals(info.getPhone())) {
                                callback.onSuccess(info);
                                return;
                            }
                        }
                    }
                }

                callback.onSuccess(contactInfo);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFail(Throwable t) {
                // Only an exception thrown in doInBackground reaches fail(). A cancelled task
                // calls neither callback method.
                callback.fail();
            }
        });
    }

    /**
     * 检查存储、电话和悬浮窗权限是否均已授予
     */
    public static boolean isFeatureEnabled(Context context) {

        // All three checks run before they are combined, and the feature counts as enabled only
        // when storage, phone and overlay are all granted.
        boolean hasStorage = PermissionHelper.getInstance().hasStoragePermissions(context);
        boolean hasPhone = PermissionHelper.getInstance().hasPhonePermissions(context);
        boolean hasOverlay = PermissionHelper.getInstance().hasOverlayPermission(context);
        return hasOverlay && hasPhone && hasStorage;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        try {
            // Only the exception matters here. The flag just adds activity info to a result that
            // is discarded.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    public static boolean traceStep(long marker, int low, int high) {
        return false;
    }
}
