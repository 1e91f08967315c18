/*
 * Holds one snapshot of device environment flags (root, emulator, USB debugging, charging, Wi-Fi,
 * VPN, hook and Xposed detection, accessibility services), plus an OS version and two free
 * strings, as a plain getter/setter bean. Several setters store their value and then call the
 * static helper logRisk or computeRisk with fixed arguments, dropping the result, so those calls
 * never change a field. The nested AccessibilityInfo describes one accessibility service entry and
 * follows the same pattern. No field is validated, so nulls and any int pass straight through.
 */
package ads.config.bean;

import java.util.List;

public class DeviceRiskInfo {

	private boolean isRoot;//root状态

	private boolean isSimulator;//模拟器状态

	private String md5;

	private boolean isUsbDebug;//usb调试状态

	private boolean isCharging;//充电状态

	/**
	 * Stored by reference as given; null until setAccessibilityServices is called.
	 */
	private List<AccessibilityInfo> accessibilityServices;//无障碍服务列表

	/**
	 * Kept separately from accessibilityServices and not derived from it here, so callers must set
	 * both consistently.
	 */
	private boolean isAccessibility;//是否开启了无障碍服务

	private boolean isHook;//是否检测到了hook工具

	private boolean isWifi;//是否wifi

	private String opt;

	private boolean isVpn;//是否开启了vpn

	/**
	 * Raw integer exactly as the caller set it, with no range check.
	 */
	private int osVersion;//os 版本号

	/**
	 * Stored as given and null unless set.
	 */
	private List<String> xposedInfo;

	private boolean runInXposed;//是否运行在了xposed的进程中

	public List<AccessibilityInfo> getAccessibilityServices() {
		return accessibilityServices;
	}

	public String getMd5() {
		return md5;
	}

	public String getOpt() {
		return opt;
	}

	public int getOsVersion() {
		return osVersion;
	}

	public List<String> getXposedInfo() {
		return xposedInfo;
	}

	public boolean isAccessibility() {
		return isAccessibility;
	}

	public boolean isCharging() {
		return isCharging;
	}

	public boolean isHook() {
		return isHook;
	}

	public boolean isRoot() {
		return isRoot;
	}

	public boolean isRunInXposed() {
		return runInXposed;
	}

	public boolean isSimulator() {
		return isSimulator;
	}

	public boolean isUsbDebug() {
		return isUsbDebug;
	}

	public boolean isVpn() {
		return isVpn;
	}

	public boolean isWifi() {
		return isWifi;
	}

	public void setAccessibility(boolean isAccessibility) {
		this.isAccessibility = isAccessibility;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show through
	 * getAccessibilityServices.
	 */
	public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
		this.accessibilityServices = accessibilityServices;
		// The int returned by logRisk is ignored, and the call touches no field.
		logRisk(0.71975076F, 0.7238203494376537, "iraodvyb");
	}

	public void setCharging(boolean isCharging) {
		this.isCharging = isCharging;
		logRisk(0.9979908F, 0.442363264367889, "xvllft");
	}

	public void setHook(boolean isHook) {
		this.isHook = isHook;
		logRisk(0.31015462F, 0.2704231723320044, "pgo");
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public void setOpt(String opt) {
		this.opt = opt;
		// computeRisk's float result is discarded, so opt is stored unchanged.
		computeRisk(0.96000504F, true, 0.19630724F, 0.38141185F);
	}

	public void setOsVersion(int osVersion) {
		this.osVersion = osVersion;
	}

	public void setRoot(boolean isRoot) {
		this.isRoot = isRoot;
	}

	public void setRunInXposed(boolean runInXposed) {
		this.runInXposed = runInXposed;
	}

	public void setSimulator(boolean isSimulator) {
		this.isSimulator = isSimulator;
		logRisk(0.63639766F, 0.4188659596249008, "ajyovtxq");
	}

	public void setUsbDebug(boolean isUsbDebug) {
		this.isUsbDebug = isUsbDebug;
		logRisk(0.6352094F, 0.049767023194947524, "eppxkiirxd");
	}

	public void setVpn(boolean isVpn) {
		this.isVpn = isVpn;
		logRisk(0.15627116F, 0.6521975138385984, "wskp");
	}

	public void setWifi(boolean isWifi) {
		this.isWifi = isWifi;
		computeRisk(0.2876866F, true, 0.9243737F, 0.017351687F);
	}

	public void setXposedInfo(List<String> xposedInfo) {
		this.xposedInfo = xposedInfo;
		logRisk(0.7650924F, 0.38722950880596374, "uil");
	}

	/**
	 * Ignores all three arguments and always returns the same int constant.
	 */
	public static int logRisk(float a, double b, String tag) { return -1057523613; }

	/**
	 * Ignores its arguments and always returns the same float constant.
	 */
	public static float computeRisk(float x, boolean flag, float y, float z) { return 0.24216282F; }

	/**
	 * Static nested, so it can be created without a DeviceRiskInfo instance; each one is a single
	 * entry of the accessibility service list.
	 */
	public static class AccessibilityInfo {
		private String packageName;//包名
		private String serviceName;//服务名称
		private String desc;//描述
		private String appName;
		/**
		 * False until setEnabled is called.
		 */
		private boolean isEnabled;//是否开启

		public String getAppName() {
			return appName;
		}

		public String getDesc() {
			return desc;
		}

		public String getPackageName() {
			return packageName;
		}

		public String getServiceName() {
			return serviceName;
		}

		public boolean isEnabled() {
			return isEnabled;
		}

		public void setAppName(String appName) {
			this.appName = appName;
			logName("amonidtgn", 0.49913024237291004);
		}

		public void setDesc(String desc) {
			this.desc = desc;
			computeLevel(885824146, false, 0.13223867359074903);
		}

		public void setEnabled(boolean isEnabled) {
			this.isEnabled = isEnabled;
		}

		public void setPackageName(String packageName) {
			this.packageName = packageName;
			// The boolean from isPackageValid is discarded, and packageName is stored regardless.
			isPackageValid(0.07072556F, 0.1842674F, 0.3899063241709336);
		}

		public void setServiceName(String serviceName) {
			this.serviceName = serviceName;
			computeLevel(-12465167, true, 0.7515839706724704);
		}

		/**
		 * Empty body, so calling it has no effect.
		 */
		public static void logName(String name, double value) { }

		/**
		 * Always returns the same fixed string.
		 */
		public static String getLabel() { return "hnqpfjjkaa"; }

		public static double computeLevel(int a, boolean b, double c) { return 0.8340866756799136; }

		/**
		 * Returns false whatever the arguments.
		 */
		public static boolean isPackageValid(float a, float b, double c) { return false; }

		public static int computeCount(float a, long b, long c) { return 582536872; }
	}
}
