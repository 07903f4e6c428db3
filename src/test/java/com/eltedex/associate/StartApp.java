package com.eltedex.associate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.eltedex.associate.functions.rangeSeekBar.RangeSeekBar;
import com.eltedex.stub.StubAuth;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The start command: runs the app from its launcher under Robolectric against the stand-in
 * server, driven by a file of steps (-Dsteps=FILE). Not a test: run with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen
public class StartApp {

    /** An open screen and the request that started it, to hand its result back. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final ShadowActivity.IntentForResult request;

        Screen(ActivityController<? extends Activity> controller, ShadowActivity.IntentForResult request) {
            this.controller = controller;
            this.request = request;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final Deque<Screen> screens = new ArrayDeque<>();
    private String lastToast;
    /** The last request each screen sent to another app (a camera, a payment app). */
    private final Map<Activity, ShadowActivity.IntentForResult> outside = new HashMap<>();
    /** The last request to another app that `show` has not printed yet. */
    private Intent handedOut;

    @Test
    public void run() throws Exception {
        TestSupport.startServer();
        // as a user who taps Allow, and with a camera app on the device
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(launcher, null);
        for (String line : Files.readAllLines(Path.of(System.getProperty("steps", "steps.txt")))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            step(line.split(" ", 3));
            follow();
        }
    }

    private void open(Intent intent, ShadowActivity.IntentForResult request) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            screens.clear();
        } else if (!screens.isEmpty()) {
            // the screen below goes to the background
            screens.peek().controller.pause().stop();
        }
        screens.push(new Screen(Robolectric.buildActivity(type, intent).setup(), request));
        System.out.println("  [screen] " + type.getSimpleName());
    }

    /** Runs the app until it is quiet, then follows started and finished screens. */
    private void follow() throws Exception {
        for (int round = 0; round < 20; round++) {
            TestSupport.settle();
            Screen top = screens.peek();
            ShadowActivity shadow = shadowOf(top.activity());
            ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
            if (started != null && started.intent.getComponent() != null
                    && started.intent.getComponent().getPackageName().equals(top.activity().getPackageName())) {
                open(started.intent, started.requestCode >= 0 ? started : null);
                continue;
            }
            if (started != null) {
                System.out.println("  [outside the app] " + started.intent);
                outside.put(top.activity(), started);
                handedOut = started.intent;
                continue;
            }
            if (top.activity().isFinishing() && screens.size() > 1) {
                screens.pop();
                Screen below = screens.peek();
                if (top.request != null) {
                    shadowOf(below.activity()).receiveResult(top.request.intent, shadow.getResultCode(), shadow.getResultIntent());
                }
                if (!below.activity().isFinishing()) {
                    below.controller.restart().resume();
                }
                System.out.println("  [back to] " + below.activity().getClass().getSimpleName());
                continue;
            }
            return;
        }
    }

    /** The last dialog shown over the top screen (a screen below, or one that finished, hides its own). */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.content.Context owner = shown.get(i).getContext();
            while (!(owner instanceof Activity) && owner instanceof android.content.ContextWrapper) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            if (shown.get(i).isShowing() && (owner == screens.peek().activity() || !(owner instanceof Activity))) {
                return shown.get(i);
            }
        }
        return null;
    }

    private View root() {
        Dialog dialog = dialog();
        if (dialog != null) {
            return dialog.getWindow().getDecorView();
        }
        return screens.peek().activity().getWindow().getDecorView();
    }

    private View byId(String name) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.eltedex.associate");
        List<View> shown = new ArrayList<>();
        if (id != 0) {
            collect(root(), id, shown);
        }
        // a hidden one only to say why it can't be reached
        View view = !shown.isEmpty() ? shown.get(0) : id == 0 ? null : root().findViewById(id);
        if (view == null) {
            // views made in code (a survey form's answers) carry their name as a tag
            view = root().findViewWithTag(name);
        }
        if (view == null) {
            throw new IllegalArgumentException("No view " + name + " on this screen");
        }
        return reach(view, name);
    }

    /** The view, scrolled into sight as a user would; fails where a user can't see or reach it. */
    private static <T extends View> T reach(T view, String name) {
        // a pager's page turn ends first (it moves only as the pager draws)
        for (android.view.ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            for (int i = 0; i < 60 && p instanceof ViewPager && ((ViewPager) p).getScrollX()
                    != ((ViewPager) p).getCurrentItem() * (((ViewPager) p).getWidth() + ((ViewPager) p).getPageMargin()); i++) {
                frame();
                ((ViewPager) p).computeScroll();
            }
        }
        String why = !view.isShown() ? "is hidden" : view.getWidth() == 0 ? "has no width"
                : view.getHeight() == 0 ? "has no height" : null;
        if (why == null) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            frame();
            why = view.getGlobalVisibleRect(new Rect()) ? null : "is off the screen";
        }
        if (why != null) {
            throw new IllegalStateException(name + " " + why);
        }
        return view;
    }

    /** A frame's time, so that a scroll's layout pass runs. */
    private static void frame() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
    }

    private void step(String[] words) throws Exception {
        Activity activity = screens.peek().activity();
        switch (words[0]) {
            case "type":
                View field = byId(words[1]);
                if (field instanceof RatingBar) {
                    ((RatingBar) field).setRating(Float.parseFloat(words[2]));
                } else if (field instanceof RangeSeekBar) {
                    // the low thumb, then the high one, dragged to the two values
                    String[] range = words[2].split(" ");
                    drag((RangeSeekBar<?>) field, true, Double.parseDouble(range[0]));
                    // the list answers the first drag before the second, as between a user's two drags
                    TestSupport.settle();
                    drag((RangeSeekBar<?>) field, false, Double.parseDouble(range[1]));
                } else {
                    // a field, or a search bar's field
                    if (first(field, EditText.class) == null) {
                        throw new IllegalStateException(words[1] + " takes no typing");
                    }
                    reach(first(field, EditText.class), words[1]).setText(words.length > 2 ? words[2] : "");
                }
                break;
            case "enter":
                // the keyboard's action key, with the action the field gives the keyboard
                EditText entry = reach(first(byId(words[1]), EditText.class), words[1]);
                EditorInfo info = new EditorInfo();
                entry.onCreateInputConnection(info);
                entry.onEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
                break;
            case "click":
                // click <viewId> [n]: the n-th shown view with that id (a button of list row n)
                List<View> matches = new ArrayList<>();
                collect(root(), byId(words[1]).getId(), matches);
                (words.length > 2 ? reach(matches.get(Integer.parseInt(words[2])), words[1] + " " + words[2]) : byId(words[1])).performClick();
                break;
            case "wait":
                // as much real time as the app's clock (a search waits for typing to pause)
                Thread.sleep(Long.parseLong(words[1]) * 1000);
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(Long.parseLong(words[1])));
                break;
            case "otp":
                // the last OTP sent, as read from the SMS: whole into one field, or a digit a field
                String[] boxes = (words.length > 2 ? words[1] + " " + words[2] : words[1]).split(" ");
                String otp = StubAuth.lastSent;
                for (int i = 0; i < boxes.length; i++) {
                    ((EditText) byId(boxes[i])).setText(boxes.length == 1 ? otp : otp.substring(i, i + 1));
                }
                break;
            case "photo":
                photo(activity, words[1]);
                break;
            case "return":
                // back from the other app: the screen pauses and resumes
                screens.peek().controller.pause().stop().restart().resume();
                break;
            case "scroll":
                // the view, and the first scrolling view inside it (a screen's ScrollView has no id)
                View scrolled = byId(words[1]);
                toEnd(scrolled);
                View inner = scrolling(scrolled);
                if (inner != null) {
                    toEnd(inner);
                }
                break;
            case "tap":
                String text = words.length > 2 ? words[1] + " " + words[2] : words[1];
                List<View> texts = new ArrayList<>();
                findText(root(), text, false, texts);
                if (texts.isEmpty()) {
                    // an image button by its description
                    findText(root(), text, true, texts);
                }
                if (texts.isEmpty()) {
                    throw new IllegalArgumentException("Nothing shows \"" + text + "\"");
                }
                // a button before a message with the same words
                View target = reach(texts.stream().filter(View::isClickable).findFirst().orElse(texts.get(0)), "\"" + text + "\"");
                if (!target.isClickable()) {
                    // the touch at the words' middle goes to the clickable view under them (a label drawn on a button)
                    int[] at = new int[2];
                    target.getLocationOnScreen(at);
                    target = under(root(), at[0] + target.getWidth() / 2, at[1] + target.getHeight() / 2, target);
                }
                target.performClick();
                break;
            case "item":
                View list = byId(words[1]);
                int n = Integer.parseInt(words[2]);
                // the list scrolled to row n, as a user's swipe does
                if (list instanceof RecyclerView) {
                    RecyclerView recycler = (RecyclerView) list;
                    while (recycler.findViewHolderForAdapterPosition(n) == null) {
                        View top = recycler.getChildAt(0);
                        int way = top != null && recycler.getChildAdapterPosition(top) > n ? -1 : 1;
                        if (!recycler.canScrollVertically(way)) {
                            break;
                        }
                        recycler.scrollBy(0, way * recycler.getHeight() / 2);
                        frame();
                    }
                    RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(n);
                    if (holder == null) {
                        throw new IllegalStateException(words[1] + " shows no row " + n);
                    }
                    clickable(reach(holder.itemView, words[1] + " row " + n)).performClick();
                } else if (list instanceof Spinner) {
                    if (n >= ((Spinner) list).getCount()) {
                        throw new IllegalStateException(words[1] + " has no choice " + n);
                    }
                    // as a user's pick: the layout tells the listener once (Robolectric's setSelection(int) tells it twice)
                    ((Spinner) list).setSelection(n, false);
                } else {
                    AdapterView<?> adapterView = (AdapterView<?>) list;
                    adapterView.setSelection(n);
                    frame();
                    View row = adapterView.getChildAt(n - adapterView.getFirstVisiblePosition());
                    if (row == null) {
                        throw new IllegalStateException(words[1] + " shows no row " + n);
                    }
                    adapterView.performItemClick(reach(row, words[1] + " row " + n), n, adapterView.getItemIdAtPosition(n));
                }
                break;
            case "menu":
                // an item the drawer or the toolbar's menu shows, chosen through that menu
                int itemId = activity.getResources().getIdentifier(words[1], "id", "com.eltedex.associate");
                NavigationView drawer = findDrawer(activity.getWindow().getDecorView());
                Toolbar bar = first(activity.getWindow().getDecorView(), Toolbar.class);
                Menu menu = drawer != null && drawer.getMenu().findItem(itemId) != null ? drawer.getMenu()
                        : bar != null ? bar.getMenu() : shadowOf(activity).getOptionsMenu();
                if (menu == null || menu.findItem(itemId) == null || !menu.findItem(itemId).isVisible()) {
                    throw new IllegalStateException("No menu item " + words[1] + " shows");
                }
                menu.performIdentifierAction(itemId, 0);
                break;
            case "back":
                Dialog dialog = dialog();
                if (dialog != null) {
                    dialog.onBackPressed();
                } else {
                    activity.onBackPressed();
                }
                break;
            case "show":
                System.out.println("  [show] " + activity.getClass().getSimpleName());
                String toast = ShadowToast.getTextOfLatestToast();
                if (toast != null && !toast.equals(lastToast)) {
                    System.out.println("    toast: " + toast);
                    lastToast = toast;
                }
                if (handedOut != null) {
                    // what the app handed to another app (a share's text, an SMS, a number to dial)
                    Intent sent = Intent.ACTION_CHOOSER.equals(handedOut.getAction())
                            ? handedOut.getParcelableExtra(Intent.EXTRA_INTENT) : handedOut;
                    System.out.println("    to another app: " + sent.getAction() + (sent.getData() != null ? " " + sent.getData() : ""));
                    if (sent.getExtras() != null) {
                        for (String key : sent.getExtras().keySet()) {
                            if (sent.getExtras().get(key) instanceof CharSequence) {
                                System.out.println("      " + key + ": " + sent.getExtras().get(key));
                            }
                        }
                    }
                    handedOut = null;
                }
                List<String> lines = new ArrayList<>();
                describe(root(), lines);
                lines.forEach(l -> System.out.println("    " + l));
                break;
            case "shot":
                View view = root();
                view.jumpDrawablesToCurrentState(); // state animations (a radio button's check) end at once
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
                new java.io.File(words[1]).getAbsoluteFile().getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(words[1])) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("  [shot] " + words[1]);
                break;
            default:
                throw new IllegalArgumentException("Unknown step " + words[0]);
        }
    }

    /**
     * The camera or gallery answers the screen's last request with the image: written where the
     * request asks (EXTRA_OUTPUT), and handed back with RESULT_OK, its address and a thumbnail.
     */
    private void photo(Activity activity, String file) throws Exception {
        ShadowActivity.IntentForResult request = outside.remove(activity);
        if (request == null) {
            throw new IllegalArgumentException("This screen asked no app for a picture");
        }
        byte[] image = Files.readAllBytes(Path.of(file));
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent data = new Intent();
        if (output != null) {
            try (OutputStream out = "file".equals(output.getScheme()) ? new FileOutputStream(output.getPath())
                    : activity.getContentResolver().openOutputStream(output)) {
                out.write(image);
            }
        } else {
            java.io.File copy = new java.io.File(activity.getCacheDir(), Path.of(file).getFileName().toString());
            Files.write(copy.toPath(), image);
            data.setData(Uri.fromFile(copy));
            data.putExtra("data", BitmapFactory.decodeByteArray(image, 0, image.length));
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    /** A user drags a thumb of the bar to a value; the bar tells its listener as it does for a drag. */
    private static void drag(RangeSeekBar<?> bar, boolean low, double value) throws ReflectiveOperationException {
        java.lang.reflect.Field min = RangeSeekBar.class.getDeclaredField("absoluteMin");
        java.lang.reflect.Field max = RangeSeekBar.class.getDeclaredField("absoluteMax");
        min.setAccessible(true);
        max.setAccessible(true);
        double from = ((Number) min.get(bar)).doubleValue();
        double span = ((Number) max.get(bar)).doubleValue() - from;
        float padding = bar.getHeight() / 4f;
        float width = bar.getWidth() - 2 * padding;
        float y = bar.getHeight() / 2f;
        float thumb = padding + (float) (((low ? bar.getSelectedMinValue() : bar.getSelectedMaxValue()).doubleValue() - from) / span) * width;
        float to = padding + (float) ((value - from) / span) * width;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, thumb, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, to, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, to, y, 0));
    }

    /** A list to its last row (its next page loads), any other view to its end. */
    private static void toEnd(View view) {
        if (view instanceof AbsListView) {
            ((AbsListView) view).setSelection(((AbsListView) view).getCount() - 1);
        } else if (view.canScrollVertically(1)) {
            // only a view that scrolls (a plain frame would just move its content off the screen)
            view.scrollBy(0, 100_000);
        }
    }

    /** The first shown view inside this one that can scroll down. */
    private static View scrolling(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                View found = child.isShown() && child.canScrollVertically(1) ? child : scrolling(child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A page of a ViewPager that is not the one shown. */
    private static boolean offPage(View view) {
        // by the selected page, not the scroll (a tab's smooth scroll moves only as the pager draws)
        return view.getParent() instanceof ViewPager && !((ViewPager.LayoutParams) view.getLayoutParams()).isDecor
                && view.getLeft() != ((ViewPager) view.getParent()).getCurrentItem() * view.getWidth();
    }

    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, int id, List<View> matches) {
        if (view.getVisibility() != View.VISIBLE || offPage(view)) {
            return;
        }
        if (view.getId() == id) {
            matches.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, matches);
            }
        }
    }

    /** The last-drawn, innermost clickable view under a point; else the words' nearest clickable parent. */
    private static View under(View view, int x, int y, View words) {
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View child = ((ViewGroup) view).getChildAt(i);
                View found = child.isShown() ? under(child, x, y, null) : null;
                if (found != null) {
                    return found;
                }
            }
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (view.isClickable() && x >= at[0] && x < at[0] + view.getWidth() && y >= at[1] && y < at[1] + view.getHeight()) {
            return view;
        }
        if (words == null) {
            return null;
        }
        while (!words.isClickable() && words.getParent() instanceof View) {
            words = (View) words.getParent();
        }
        return words;
    }

    /** The row itself, or the first view inside it that listens for clicks. */
    private static View clickable(View view) {
        if (view.hasOnClickListeners() || !(view instanceof ViewGroup)) {
            return view;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View inner = clickable(((ViewGroup) view).getChildAt(i));
            if (inner.hasOnClickListeners()) {
                return inner;
            }
        }
        return view;
    }

    private static NavigationView findDrawer(View view) {
        if (view instanceof NavigationView) {
            return (NavigationView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NavigationView found = findDrawer(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void findText(View view, String text, boolean described, List<View> matches) {
        if (view.getVisibility() != View.VISIBLE || offPage(view)) {
            return;
        }
        CharSequence shown = described ? view.getContentDescription() : view instanceof TextView ? ((TextView) view).getText() : null;
        if (shown != null && text.equalsIgnoreCase(shown.toString().trim())) {
            matches.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findText(group.getChildAt(i), text, described, matches);
            }
        }
    }

    private static void describe(View view, List<String> lines) {
        if (view.getVisibility() != View.VISIBLE || offPage(view)) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "-";
            lines.add(name + ": " + ((TextView) view).getText());
        } else if (view instanceof Toolbar && ((Toolbar) view).getTitle() != null) {
            lines.add("title: " + ((Toolbar) view).getTitle());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), lines);
            }
        }
    }
}
