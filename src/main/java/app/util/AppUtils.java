/*
 * Stateless static helpers append strings and numbers to StringBuilders, fill small maps, intents
 * and bundles, do float and int arithmetic, and forward logs and ad-load failures. Helpers that
 * take a StringBuilder append to whatever it already holds and leave it changed for the caller.
 * The three instance methods start activities instead. One opens the store page, one offers a
 * share chooser that adds the share link from AdsPrefs, and one opens a feedback mail.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import app.ads.appnext.NetworkUtils;
import app.callback.AdLoadCallback;
import app.dialog.RatePromptHelper;
import app.server.config.AdsPrefs;

import java.util.List;
import java.util.Map;

// Shared string-building, map and logging helpers.
public class AppUtils {

    /**
     * Appends to the builder's existing content, so the returned string includes anything appended
     * earlier, and the builder stays extended afterwards.
     */
    public static String concatTwo(StringBuilder sb, String a, String b) { sb.append(a); sb.append(b); return sb.toString(); }

    public static String concatThree(StringBuilder sb, String a, String b, String c) { sb.append(a); sb.append(b); sb.append(c); return sb.toString(); }

    public static String concatFour(StringBuilder sb, String a, String b, String c, String d) { sb.append(a); sb.append(b); sb.append(c); sb.append(d); return sb.toString(); }

    /**
     * The parser's position text comes first and the suffix follows it, appended to any prior
     * builder content.
     */
    public static String appendParserPosition(org.xmlpull.v1.XmlPullParser parser, StringBuilder sb, String suffix) { sb.append(parser.getPositionDescription()); sb.append(suffix); return sb.toString(); }

    /**
     * The capacity is only an initial size hint; longer input makes the builder grow instead of
     * failing.
     */
    public static StringBuilder buildWithCapacity(int capacity, String a, String b, String c, String d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d);
    }

    public static StringBuilder buildStringWithInt(String a, int i, String b) { return new StringBuilder().append(a).append(i).append(b); }

    public static StringBuilder buildIntPair(String a, int i, String b, int j, String c) { return new StringBuilder().append(a).append(i).append(b).append(j).append(c); }

    /**
     * Int arithmetic wraps silently on overflow, and a null key throws. For example, a key
     * hashCode of 10 with seed 5 and mult 31 gives (10 + 5) * 31 = 465.
     */
    public static int hashMix(String key, int seed, int mult) { return (key.hashCode() + seed) * mult; }

    public static StringBuilder buildLongString(String a, long i, String b) { return new StringBuilder().append(a).append(i).append(b); }

    public static StringBuilder concatBuilder(String a, String b) { return new StringBuilder().append(a).append(b); }

    public static StringBuilder concatBuilderThree(String a, String b, String c) { return new StringBuilder().append(a).append(b).append(c); }

    public static StringBuilder concatBuilderFive(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Raw HashMap holding exactly one entry; callers may add more afterwards.
     */
    public static java.util.HashMap singletonMap(String key, String value) {
        java.util.HashMap m = new java.util.HashMap();
        m.put(key, value);
        return m;
    }

    /**
     * Integer.toHexString reads negatives as unsigned two's complement, so 255 appends "ff" and -1
     * appends "ffffffff".
     */
    public static void appendHex(int i, StringBuilder sb, String suffix) { sb.append(Integer.toHexString(i)); sb.append(suffix); }

    /**
     * Each value comes before its key in the parameter list; the ints are autoboxed, and a
     * repeated key keeps only the last value put.
     */
    public static void putFourEntries(int v1, java.util.HashMap m, String k1, int v2, String k2, int v3, String k3, int v4, String k4) {
        m.put(k1, v1);
        m.put(k2, v2);
        m.put(k3, v3);
        m.put(k4, v4);
    }

    /**
     * Decodes a new bitmap from the resource on every call and stores it under the given key.
     */
    public static void setBitmapFromResource(Context context, int resId, app.theme.wave.WaveRenderer r, String key) {
        r.setBitmap(key, BitmapFactory.decodeResource(context.getResources(), resId));
    }

    /**
     * Gives the same wall-clock milliseconds as System.currentTimeMillis, but allocates a Date
     * each time.
     */
    public static long currentTimeMillis() { return new java.util.Date().getTime(); }

    /**
     * The callback gets the exception message first, which may be null, and only then is the stack
     * trace printed.
     */
    public static void reportException(Exception e, AdLoadCallback cb, engine.app.enginev4.AdsEnum type) {
        cb.onAdFailed(type, e.getMessage());
        e.printStackTrace();
    }

    /**
     * The tag is the last parameter; the logged text is msg with i appended directly, with no
     * separator.
     */
    public static void logDebugInt(String msg, int i, String tag) { android.util.Log.d(tag, msg + i); }

    public static void logWarnInt(String msg, int i, String tag) { android.util.Log.w(tag, msg + i); }

    /**
     * Subtracts, scales, then shifts: (5 - 2) * 3 + 1 = 10.
     */
    public static float scaleOffset(float a, float b, float c, float d) { return (a - b) * c + d; }

    /**
     * Undoes scaleOffset's scale: (10 - 1) / 3 + 2 = 5. A zero c gives infinity or NaN rather than
     * an exception, as float division does.
     */
    public static float inverseScaleOffset(float a, float b, float c, float d) { return (a - b) / c + d; }

    public static void appendMixed(StringBuilder sb, int i, String suffix, int j, String suffix2) {
        sb.append(i);
        sb.append(suffix);
        sb.append(j);
        sb.append(suffix2);
    }

    public static void appendWithChar(StringBuilder sb, String a, char c, String b) { sb.append(a); sb.append(c); sb.append(b); }

    /**
     * Both keys are Integers, and a duplicate second key overwrites the first. The boxed second
     * key is returned so the caller can reuse it.
     */
    public static Integer putBoxed(java.util.HashMap m, Integer k1, String v1, int k2, String v2) {
        m.put(k1, v1);
        Integer intKey = k2;
        m.put(intKey, v2);
        return intKey;
    }

    public static Intent buildIntentWithExtra(String action, String key, String value) {
        Intent i = new Intent(action);
        i.putExtra(key, value);
        return i;
    }

    public static void appendLong(StringBuilder sb, String a, long b, String suffix) { sb.append(a); sb.append(b); sb.append(suffix); }

    public static String buildString(int capacity, String a, int i) { return new StringBuilder(capacity).append(a).append(i).toString(); }

    public static String buildStringFive(int capacity, String a, int i, String b, int j) {
        return new StringBuilder(capacity).append(a).append(i).append(b).append(j).toString();
    }

    public static String buildStringThree(int capacity, String a, String b, String c) {
        return new StringBuilder(capacity).append(a).append(b).append(c).toString();
    }

    public static void appendThree(StringBuilder sb, String a, String b, String c) { sb.append(a); sb.append(b); sb.append(c); }

    public static void appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a); sb.append(b); sb.append(c); sb.append(d);
    }

    public static String concatInt(String a, int i) { return a + i; }

    public static Bundle bundleOf(String key, String value) { Bundle b = new Bundle(); b.putString(key, value); return b; }

    public static String concatIntString(String a, int number, String b) { return a + number + b; }

    /**
     * Multiplies before the integer division, so a * b may overflow and the quotient truncates
     * toward zero. For example, 7 * 3 / 4 + 1 = 21 / 4 + 1 = 5 + 1 = 6. A zero c throws
     * ArithmeticException.
     */
    public static int scaleDivide(int a, int b, int c, int d) { return a * b / c + d; }

    public static String concatTwoInts(String a, int num1, String b, int num2) { return a + num1 + b + num2; }

    public static String concatLong(String a, long num) { return a + num; }

    public static String concatUri(String a, Uri uri) { return a + uri; }

    public static String concatFragment(String a, androidx.fragment.app.Fragment fragment, String b) { return a + fragment + b; }

    /**
     * new StringBuilder(a) throws on a null a, while concat turns null into "null".
     */
    public static String concatBuilderBase(String a, String b) { return new StringBuilder(a).append(b).toString(); }

    public static String concat(String a, String b) { return a + b; }

    public static String concat3(String a, String b, String c) { return a + b + c; }

    public static String concat4(String a, String b, String c, String d) { return a + b + c + d; }

    public static String concat5(String a, String b, String c, String d, String e) { return a + b + c + d + e; }

    public static String appendIntString(StringBuilder sb, int num, String tail) { sb.append(num); sb.append(tail); return sb.toString(); }

    /**
     * A String argument resolves to String.valueOf(Object), so null counts as "null". So ("abc",
     * 2) gives 5 and (null, 2) gives 6.
     */
    public static int lengthPlus(String s, int a) { return String.valueOf(s).length() + a; }

    public static String appendLongString(StringBuilder sb, long num, String tail) { sb.append(num); sb.append(tail); return sb.toString(); }

    public static String appendObject(StringBuilder sb, Object o, String tail) { sb.append(o); sb.append(tail); return sb.toString(); }
    

    /** Opens the app's store page, where the update is. */
    public void showForceUpdate(Activity activity) {
        // All the work is delegated, so this method needs no state of its own.
        RatePromptHelper.openStorePage(activity);
    }

    /** Offers the share sheet with the text and the config's share link. */
    public void shareApp(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // If shareLink is null, string concatenation appends the literal "null".
        intent.putExtra(Intent.EXTRA_TEXT, text + " " + AdsPrefs.shareLink);
        activity.startActivity(Intent.createChooser(intent, "Share"));
    }

    /** Opens a feedback mail to the config's address, with the text as its body. */
    public void sendFeedback(Activity activity, String text) {
        Intent intent = NetworkUtils.feedbackIntent();
        // putExtra replaces any EXTRA_TEXT the built intent already carried, so the given text
        // becomes the only body.
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // startActivity throws ActivityNotFoundException if no installed app can handle the
        // intent.
        activity.startActivity(intent);
    }
}
