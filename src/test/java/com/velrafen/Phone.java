package com.velrafen;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import com.privera.android.common.utils.http.HttpMethod;
import com.velrafen.Utils.SnappyDBUtil;
import com.velrafen.activity.CaptureActivity;
import com.velrafen.activity.IndexActivity;
import com.velrafen.activity.PickOrTaskImageActivity;
import com.velrafen.entity.City;
import com.velrafen.entity.UserInfo;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone's stand-in for the start and the tests: the app runs against the server's stand-in
 * (reached through the proxy setting), its main looper runs as time passes, and each activity it
 * starts is created on top of the stack, as a phone would; a finished one hands its result back.
 */
public class Phone {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private long clock = System.currentTimeMillis();
    /** Set once the phone launches or opens something; before that, started intents stay queued for the test. */
    private boolean following;

    public Phone() {
        resetStatics();
        try {
            int port = StubServer.start();
            StubServer.reset();
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(port));
            shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Each test gets a new Application; the app's singletons that hold a context, the token and
     * the user from an earlier test are dropped.
     */
    private static void resetStatics() {
        try {
            for (String name : new String[]{"Utils.SharedPreferenceUtil", "Utils.CityUtil.CityUtil", "Utils.HttpMethod",
                    "Utils.Picasso.ImagePicasso", "Utils.GraphicVerificationUtil", "Utils.LoadingProgressUtil",
                    "Utils.CheckUp.UpdateManager", "Utils.JPushSetUtils", "Utils.LoginByThird", "view.LoadTaransparentPopup",
                    "view.LuckDrawPopup"}) {
                Class<?> type = Class.forName("com.velrafen." + name);
                for (Field f : type.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && f.getType() == type) {
                        f.setAccessible(true);
                        f.set(null, null);
                    }
                }
            }
            for (String name : new String[]{"client", "retrofit"}) {
                Field f = HttpMethod.class.getDeclaredField(name);
                f.setAccessible(true);
                f.set(null, null);
            }
            for (Field f : UserInfo.class.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(UserInfo.getInstance(), f.get(new UserInfo()));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        HttpMethod.urlParams.clear();
        HttpMethod.formParams.clear();
        com.velrafen.Fragment.NearFragment.type = 1005;
        com.velrafen.Fragment.NearFragment.category = com.velrafen.Fragment.NearFragment.categorySub = 0;
        com.velrafen.Fragment.NearFragment.districtId = com.velrafen.Fragment.NearFragment.businessCirclesId = 0;
    }

    /** The phone's camera sees a QR code of this text, which is also the one picture in its pictures folder. */
    public static File camera(String text) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                image.setRGB(x, y, code.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        File folder = Files.createTempDirectory("pictures").toFile();
        File picture = new File(folder, "qr.png");
        ImageIO.write(image, "png", picture);
        System.setProperty(CaptureActivity.CAMERA, picture.getPath());
        System.setProperty(PickOrTaskImageActivity.PICTURES, folder.getPath());
        return picture;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity of the manifest. */
    public Phone launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        ResolveInfo info = app().getPackageManager().resolveActivity(main, 0);
        main.setClassName(app(), info.activityInfo.name);
        following = true;
        return startActivity(main, -1);
    }

    /** Opens a route the way the app's code does. */
    public Phone open(String route) {
        following = true;
        cn.campusapp.router.Router.open(route);
        return settle(1500);
    }

    /** Opens a route that the code has given its params to. */
    public Phone open(cn.campusapp.router.route.IRoute route) {
        following = true;
        route.open();
        return settle(1500);
    }

    /** Sends a broadcast as the system would and follows what the app starts. */
    public Phone broadcast(Intent intent) {
        following = true;
        app().sendBroadcast(intent);
        return settle(500);
    }

    /** Runs the launched app until the splash has opened the guide and kept the server's cities. */
    public Phone started() {
        return until(() -> current() instanceof IndexActivity && new SnappyDBUtil(app()).getDbObjectList("city", City.class) != null);
    }

    /** Logs the seeded user in through the app's log-in screen, which then opens the main screen. */
    public Phone login() {
        open("activity://login/");
        text("et_login_phone", "13800000000");
        text("et_login_password", "123456");
        tap("btn_login_login");
        return until(() -> com.velrafen.entity.UserInfo.getInstance().getMobile() != null);
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the app for ms milliseconds of its clock, following each activity it starts or finishes. */
    public Phone settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            step();
        } while (System.currentTimeMillis() < end);
        return this;
    }

    /** Runs the app until the condition holds, at most 10 s. */
    public Phone until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; screen shows: " + texts());
            }
            step();
        }
        return this;
    }

    /** Runs the app until a view shows the text, at most 10 s. */
    public Phone untilText(String text) {
        return until(() -> texts().contains(text));
    }

    private void step() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        long now = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(now - clock, TimeUnit.MILLISECONDS);
        clock = now;
        if (following) {
            follow();
        }
        if (!stack.isEmpty()) {
            for (View root : windows()) {
                computeScroll(root);
            }
        }
    }

    /** What drawing a frame does to scrolling views (a pager turning a page); nothing draws here. */
    private static void computeScroll(View v) {
        v.computeScroll();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            computeScroll(((ViewGroup) v).getChildAt(i));
        }
    }

    private void follow() {
        ShadowActivity.IntentForResult next;
        while ((next = nextStarted()) != null) {
            shadowOf(app()).getNextStartedActivity();
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.intent.getAction())) {
                allow(next);
            } else {
                startActivity(next.intent, next.requestCode);
            }
        }
        while (!stack.isEmpty() && current().isFinishing()) {
            ActivityController<? extends Activity> top = stack.remove(stack.size() - 1);
            int requestCode = requestCodes.remove(requestCodes.size() - 1);
            ShadowActivity finished = shadowOf(top.get());
            top.pause().stop().destroy();
            if (!stack.isEmpty()) {
                if (requestCode >= 0) {
                    shadowOf(current()).callOnActivityResult(requestCode, finished.getResultCode(), finished.getResultIntent());
                }
                stack.get(stack.size() - 1).restart().resume();
            }
        }
    }

    /** The user allows what the app asks for in the system's permission dialog. */
    private void allow(ShadowActivity.IntentForResult request) {
        String[] names = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        shadowOf(app()).grantPermissions(names);
        Intent result = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]);
        try {
            Method dispatch = Activity.class.getDeclaredMethod("dispatchActivityResult", String.class, int.class, int.class, Intent.class, String.class);
            dispatch.setAccessible(true);
            dispatch.invoke(current(), "@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, result, "permission");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ShadowActivity.IntentForResult nextStarted() {
        try {
            Object instrumentation = Shadow.extract(ShadowInstrumentation.getInstrumentation());
            Method next = ShadowInstrumentation.class.getDeclaredMethod("getNextStartedActivityForResult");
            next.setAccessible(true);
            return (ShadowActivity.IntentForResult) next.invoke(instrumentation);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private Phone startActivity(Intent intent, int requestCode) {
        if (intent.getComponent() == null) {
            System.out.println("[phone] no activity for " + intent);
            return this;
        }
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            System.out.println("[phone] no activity for " + intent);
            return this;
        }
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        stack.add(Robolectric.buildActivity(type, intent).setup());
        requestCodes.add(requestCode);
        follow();
        return this;
    }

    /** The current activity's windows, its own first and the newest dialog or popup last. */
    @SuppressWarnings("unchecked")
    public List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> roots = new ArrayList<>();
            View decor = current().getWindow().getDecorView();
            Object activityToken = ((WindowManager.LayoutParams) decor.getLayoutParams()).token;
            for (View v : (List<View>) views.get(instance)) {
                Object token = ((WindowManager.LayoutParams) v.getLayoutParams()).token;
                // A popup shown before the activity's first frame has no token here (the stand-in's answers come that fast).
                if (v.isShown() && (token == activityToken || token == decor.getWindowToken() || token == null && v.getContext() == current())) {
                    roots.add(v);
                }
            }
            return roots;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The visible view with this id name, looked up from the newest window down, on screen first. */
    public View view(String idName) {
        int id = app().getResources().getIdentifier(idName, "id", app().getPackageName());
        List<View> roots = windows();
        if (id == 0) {
            for (int i = roots.size() - 1; i >= 0; i--) {
                View v = find(roots.get(i), idName);
                if (v != null) {
                    return v;
                }
            }
        }
        for (boolean onScreen : new boolean[]{true, false}) {
            for (int i = roots.size() - 1; i >= 0; i--) {
                View v = roots.get(i).findViewById(id);
                if (v != null && v.isShown() && (!onScreen || v.getGlobalVisibleRect(new Rect()))) {
                    return v;
                }
            }
        }
        throw new AssertionError("no visible view " + idName + "; screen shows: " + texts());
    }

    public Phone tap(String idName) {
        return click(view(idName));
    }

    /** For a view without an id: the first one shown with this text, hint or description. */
    private static View find(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (text.equals(String.valueOf(v.getContentDescription())) || v instanceof TextView
                && (text.contentEquals(((TextView) v).getText()) || text.equals(String.valueOf(((TextView) v).getHint())))) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the newest view that shows this text. */
    public Phone tapText(String text) {
        List<View> found = new ArrayList<>();
        for (View root : windows()) {
            showing(root, text, found);
        }
        if (found.isEmpty()) {
            throw new AssertionError("nothing shows " + text + "; screen shows: " + texts());
        }
        return click(found.get(found.size() - 1));
    }

    private void showing(View v, String text, List<View> out) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            out.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            showing(((ViewGroup) v).getChildAt(i), text, out);
        }
    }

    /**
     * As a touch: the view or the nearest of its parents that listens gets the click (none if it is
     * disabled); a list row that does not, is a list item click.
     */
    private Phone click(View v) {
        for (View at = v; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.hasOnClickListeners()) {
                if (at.isEnabled()) {
                    at.performClick();
                }
                break;
            }
            if (at.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) at.getParent();
                int i = list.getPositionForView(at);
                list.performItemClick(at, i, list.getItemIdAtPosition(i));
                break;
            }
        }
        return settle(1000);
    }

    /** Types the pay password on the number keypad popup and confirms it. */
    public Phone payPassword(String pwd) {
        for (char digit : pwd.toCharArray()) {
            view("keypad_btn_" + new String[]{"zero", "one", "two", "three", "fore", "five", "six", "seven", "eight", "nine"}[digit - '0']).performClick();
        }
        return tap("keypad_btn_blank2");
    }

    /** Types into the field, which takes the focus as a touch would give it; a view that isn't a text view gets key presses. */
    public Phone text(String idName, String value) {
        View v = view(idName);
        shadowOf(current()).setCurrentFocus(v);
        if (v instanceof TextView) {
            ((TextView) v).setText(value);
        } else {
            for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(value.toCharArray())) {
                v.dispatchKeyEvent(key);
            }
        }
        return settle(300);
    }

    /** Presses the keyboard's action key on the field: its editor action (search, done, ...) goes to the field. */
    public Phone enter(String idName) {
        TextView field = (TextView) view(idName);
        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        return settle(1000);
    }

    /** Touches the view at this point (dp from its top left) as a finger would: down, then up. */
    public Phone touch(String idName, float xDp, float yDp) {
        float density = app().getResources().getDisplayMetrics().density;
        finger(view(idName), xDp * density, yDp * density, xDp * density, yDp * density);
        return settle(1000);
    }

    /**
     * Drags the list or scroll view that holds the view as a finger would, until the view is wholly
     * in sight; while a list has not made the row yet, the newest window's list is dragged up.
     */
    public Phone scroll(String idName) {
        for (int i = 0; i < 30; i++) {
            View v = null;
            try {
                v = view(idName);
            } catch (AssertionError notMadeYet) {
                // a list makes its rows only as they come into sight
            }
            Rect seen = new Rect();
            if (v != null && v.getGlobalVisibleRect(seen) && seen.height() == v.getHeight()) {
                return settle(300);
            }
            View list = v != null ? v : scroller(windows().get(windows().size() - 1));
            while (list != null && !list.canScrollVertically(1) && !list.canScrollVertically(-1)) {
                list = list.getParent() instanceof View ? (View) list.getParent() : null;
            }
            if (list == null) {
                throw new AssertionError("nothing scrolls to " + idName + "; screen shows: " + texts());
            }
            int[] at = new int[2];
            list.getLocationOnScreen(at);
            int top = at[1];
            if (v != null) {
                v.getLocationOnScreen(at);
            }
            float x = list.getWidth() / 2f, y = list.getHeight() / 2f, dy = (v != null && at[1] < top ? 1 : -1) * list.getHeight() / 3f;
            finger(list, x, y, x, y + dy / 2, x, y + dy, x, y + dy);
            settle(300);
        }
        throw new AssertionError("no view " + idName + " came into sight; screen shows: " + texts());
    }

    /** The first view on screen that scrolls down, in the tree from v. */
    private static View scroller(View v) {
        if (v.isShown() && v.getGlobalVisibleRect(new Rect()) && v.canScrollVertically(1)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = scroller(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A finger on the view's window: down at the first point (px from the view's top left), moved
     * through the next ones and up at the last, 100 ms apart.
     */
    private static void finger(View v, float... xy) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + i * 50, action, at[0] + xy[i], at[1] + xy[i + 1], 0);
            v.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** The back key goes to the newest window: a dialog or popup on top takes it, else the activity. */
    public Phone back() {
        List<View> roots = windows();
        View top = roots.get(roots.size() - 1);
        if (top == current().getWindow().getDecorView()) {
            current().onBackPressed();
        } else {
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        return settle(1000);
    }

    /** The texts on screen, each with its view's id name when it has one. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : windows()) {
            collect(root, out);
        }
        return out;
    }

    private void collect(View v, List<String> out) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String text = ((TextView) v).getText().toString();
            out.add(v.getId() > 0 && v.getId() >>> 24 == 0x7f ? app().getResources().getResourceEntryName(v.getId()) + "=" + text : text);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** How many SMS codes the server's stand-in has sent to this mobile. */
    public static long sms(String mobile) {
        return StubServer.log().stream().filter(line -> line.startsWith("SMS to " + mobile)).count();
    }

    public String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Draws every window on one picture. */
    public void screenshot(File file) throws IOException {
        List<View> roots = windows();
        View first = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, first.getWidth()), Math.max(1, first.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
