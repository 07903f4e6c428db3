package com.eltedex.associate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.speech.RecognizerIntent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The search bar's voice button, with a speech recogniser on the device. */
public final class Voice {

    private Voice() {
    }

    /** Installs a speech recogniser (before the screen opens, so that its search bar shows the voice button). */
    public static void install() {
        ResolveInfo recogniser = new ResolveInfo();
        recogniser.activityInfo = new ActivityInfo();
        recogniser.activityInfo.packageName = "com.example.voice";
        recogniser.activityInfo.name = "Recogniser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recogniser);
    }

    /** Taps the search bar's voice button and the recogniser answers with the words heard. */
    public static void speak(Activity activity, String words) {
        ArrayList<View> voice = new ArrayList<>();
        activity.findViewById(R.id.search_view).findViewsWithText(voice, "Voice search", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        voice.get(0).performClick();
        ShadowActivity.IntentForResult spoken = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, spoken.intent.getAction());
        shadowOf(activity).receiveResult(spoken.intent, Activity.RESULT_OK,
                new Intent().putExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of(words))));
        TestSupport.settle();
    }
}
