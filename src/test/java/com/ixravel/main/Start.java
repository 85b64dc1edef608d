/*
 * Builds the launch state from the input file before anything starts: cache entries are written
 * through CacheUtil's preferences and committed, extras go into a bare Intent, and only then is
 * the screen class resolved and launched. launch runs the whole setup lifecycle and idles the main
 * looper. texts then walks the window's view tree and, if the most recent dialog is still showing,
 * that dialog's tree too. content and texts are public static helpers, and the menu fragment test
 * imports texts.
 */
package com.ixravel.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixravel.util.CacheUtil;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): launches a screen under Robolectric, MainActivity unless -Dscreen
 * names another, with the Intent extras and cache entries of the JSON file -Dinput
 * ({"extras": {...}, "cache": {...}}), and prints the texts that it and its dialog show.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Intent intent = new Intent();
        String input = System.getProperty("input");
        if (input != null) {
            // The whole file is read with the platform default charset; a top-level value that is
            // not a JSON object makes getAsJsonObject throw, which fails the run.
            JsonObject json = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(input)))).getAsJsonObject();
            // The cache is written and committed before the screen is built, so the activity can
            // read these entries from its first lifecycle step; commit writes synchronously.
            SharedPreferences.Editor cache = CacheUtil.getInstance().cacheSharedPreferences.edit();
            for (Map.Entry<String, JsonElement> entry : entries(json, "cache")) {
                // Every cache value is stored as a string: a primitive keeps its raw text, so 5
                // becomes "5", while an object or array is stored as its JSON text.
                cache.putString(entry.getKey(), text(entry.getValue()));
            }
            cache.commit();
            for (Map.Entry<String, JsonElement> entry : entries(json, "extras")) {
                JsonElement value = entry.getValue();
                // Only JSON booleans become boolean extras; every other value becomes a string
                // extra, so {"count": 3} puts the string "3".
                if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean()) {
                    intent.putExtra(entry.getKey(), value.getAsBoolean());
                } else {
                    intent.putExtra(entry.getKey(), text(value));
                }
            }
        }
        // A screen property naming a missing class throws ClassNotFoundException, and one naming a
        // class that is not an Activity throws ClassCastException from asSubclass.
        Class<? extends Activity> screen = Class.forName(System.getProperty("screen", MainActivity.class.getName())).asSubclass(Activity.class);
        Activity activity = launch(screen, intent);
        List<String> texts = texts(activity.getWindow().getDecorView());
        // This is null if no dialog was ever shown, and it may be a dialog that was already
        // dismissed, hence both checks below.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.addAll(texts(dialog.getWindow().getDecorView()));
        }
        System.out.println(screen.getSimpleName() + " shows:");
        texts.forEach(text -> System.out.println("  " + text));
        if (texts.isEmpty()) {
            System.out.println("  (no text)");
        }
    }

    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible; idling
        // the main looper then runs whatever those steps posted, so the returned activity reflects
        // it.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The view a screen set as its content.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T content(Activity activity) {
        // Assumes the content frame has at least one child; with none, getChildAt returns null.
        return (T) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * The texts of the visible text views under view, in layout order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is invisible or gone cuts off its whole subtree, so a visible child of a
        // hidden parent is never reached.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Buttons and other TextView subclasses count too; views with empty text are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth-first in index order, so a parent's own text comes before
            // its children's.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static Iterable<Map.Entry<String, JsonElement>> entries(JsonObject json, String name) {
        // A missing section gives an empty list, so a file may hold only extras or only cache; a
        // section that is present but not an object throws.
        return json.has(name) ? json.getAsJsonObject(name).entrySet() : new ArrayList<>();
    }

    private static String text(JsonElement value) {
        // A JSON null is not a primitive, so it becomes the text "null" rather than failing in
        // getAsString.
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }
}
