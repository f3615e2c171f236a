/*
 * Stand-in for the Facebook SDK's Facebook class, a sign-in service that is not rebuilt here.
 * Allshare and EffectsAllShare only hold a field of this type and call nothing on it.
 */
package facebook.android;

public class Facebook {
}
