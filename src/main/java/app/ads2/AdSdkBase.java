/*
 * Subclasses AdBaseComponent without adding or overriding any member.
 */
package app.ads2;

import adbase.AdBaseComponent;

public class AdSdkBase extends AdBaseComponent {
}
