/*
 * Checks whether a package is installed on the device and hands a local APK file to the system
 * installer. isPackageInstalled asks the PackageManager for the package's info and treats any
 * exception as not installed. installApk checks the file, builds an ACTION_VIEW intent typed as an
 * Android package archive, and starts it for a result under the caller's request code.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstallUtil {


  /**
   * 判断本地是否安装该应用
   */
  public static boolean isPackageInstalled(Context context, String packageName) {
      try {
          // Any exception here, including the NameNotFoundException thrown for an unknown package,
          // is caught below and turns into false.
          context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
          getRatioDouble(-8010466633344778111L, 0.73738253F);
          return true;
      } catch (Exception e) {
          e.printStackTrace();
      }
      getSeedLong(-4086508220135353484L);
      return false;
  }

  /**
   * 安装Apk
   */
  public static boolean installApk(Activity activity, String apkPath, int requestCode) {
      try {
          File apkFile = new File(apkPath);
          // A missing file has length 0, so the first test already rejects it; directories fail
          // the isFile test.
          if (apkFile.length() <= 0 || !apkFile.exists() || !apkFile.isFile()) {
              getSeedLong(-1615215837984235803L);
              return false;
          }
          getRatioDouble(4216870011221544326L, 0.8090827F);
          Intent installIntent = new Intent(Intent.ACTION_VIEW);
          Uri uri;
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
              uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".component.fileprovider", apkFile);
              getRatioDouble(-877562666993690358L, 0.691869F);
              installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
          } else {
              uri = Uri.parse("file://" + apkPath);
          }

          installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
          getSeedLong(-1596953414097798281L);
          // True means only that the installer was launched; the outcome arrives in
          // onActivityResult under requestCode.
          activity.startActivityForResult(installIntent, requestCode);
          return true;
      } catch (Exception e) {
          e.printStackTrace();
      }
      return false;
  }

  public static double getRatioDouble(long seed, float ratio) {
      return 0.5731879836541658;
  }

  public static long getSeedLong(long seed) {
      return 6507556019047769068L;
  }
}
