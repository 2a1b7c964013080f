package com.seltero.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.graphics.PixelFormat;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.king.zxing.analyze.ImageAnalyzer;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/**
 * Host stand-in for the device's activity manager and screen, over Robolectric: starts the
 * activities and services the app asks for, keeps the back stack, lets the clock run, prints what
 * the screen shows and performs a person's taps, typing and back presses.
 */
public class AppHost {
    static {
        // A bind to one of the app's services creates that service and hands its binder to the caller.
        System.setProperty("robolectric.bindRealServices", "true");
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Finished activities below the top, destroyed once the clock has run (the new top is idle). */
    private final List<ActivityController<? extends Activity>> dying = new ArrayList<>();
    private final Map<ComponentName, Service> services = new HashMap<>();
    private int toastsSeen;
    private int startId;

    /** Starts the manifest's launcher activity, as the launcher does. */
    public AppHost launch() {
        online();
        install();
        // The device's shared storage is mounted (Robolectric's default is removed).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A phone's screen is touched: no field has focus before a person taps into it.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        ShadowMediaPlayer.setMediaInfoProvider(AppHost::media);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent);
        settle();
        return this;
    }

    /** The platform's runtime permissions, which the app has only once a person allows them. */
    private static final List<String> DANGEROUS = List.of(("READ_CALENDAR WRITE_CALENDAR CAMERA READ_CONTACTS "
            + "WRITE_CONTACTS GET_ACCOUNTS ACCESS_FINE_LOCATION ACCESS_COARSE_LOCATION ACCESS_BACKGROUND_LOCATION "
            + "RECORD_AUDIO READ_PHONE_STATE READ_PHONE_NUMBERS CALL_PHONE ANSWER_PHONE_CALLS READ_CALL_LOG "
            + "WRITE_CALL_LOG ADD_VOICEMAIL USE_SIP BODY_SENSORS SEND_SMS RECEIVE_SMS READ_SMS RECEIVE_WAP_PUSH "
            + "RECEIVE_MMS READ_EXTERNAL_STORAGE WRITE_EXTERNAL_STORAGE ACCESS_MEDIA_LOCATION ACTIVITY_RECOGNITION "
            + "BLUETOOTH_SCAN BLUETOOTH_CONNECT BLUETOOTH_ADVERTISE NEARBY_WIFI_DEVICES POST_NOTIFICATIONS "
            + "READ_MEDIA_IMAGES READ_MEDIA_VIDEO READ_MEDIA_AUDIO").split(" "));

    /**
     * The installed app as the device's package manager sees it: the platform's permissions are known,
     * the manifest's install-time ones granted, its runtime ones not yet.
     */
    private void install() {
        for (String name : DANGEROUS) {
            PermissionInfo info = new PermissionInfo();
            info.name = "android.permission." + name;
            info.packageName = "android";
            info.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
            shadowOf(app.getPackageManager()).addPermissionInfo(info);
        }
        for (String name : declared()) {
            if (!DANGEROUS.contains(name.replace("android.permission.", ""))) {
                shadowOf(app).grantPermissions(name);
            }
        }
    }

    /** The media player plays what an HTTP(S) address serves, for as long as its MP4 header says. */
    private static ShadowMediaPlayer.MediaInfo media(DataSource source) {
        String address = ReflectionHelpers.getField(source, "dataSource");
        if (address == null || !address.startsWith("http")) {
            return null;
        }
        try (InputStream in = new URL(address).openStream()) {
            byte[] data = in.readAllBytes();
            long millis = 0;
            for (int i = 0; i + 36 < data.length; i++) {
                if (data[i] == 'm' && data[i + 1] == 'v' && data[i + 2] == 'h' && data[i + 3] == 'd') {
                    ByteBuffer box = ByteBuffer.wrap(data, i + 4, 32);
                    boolean wide = box.get() == 1;
                    box.position(i + (wide ? 24 : 16));
                    int scale = box.getInt();
                    millis = (wide ? box.getLong() : box.getInt() & 0xFFFFFFFFL) * 1000 / Math.max(scale, 1);
                    break;
                }
            }
            return new ShadowMediaPlayer.MediaInfo((int) millis, 0);
        } catch (IOException e) {
            return null;
        }
    }

    /** The device is online: its active network has validated internet access. */
    private void online() {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Runs the main looper for the given time while background work (network) goes on. */
    public void waitFor(long millis) {
        // The screen's clock runs the whole wait, and the network at least as long.
        for (long passed = 0; passed < millis; passed += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(50, millis - passed)));
            settle();
            sleep(50);
            dying.forEach(ActivityController::destroy);
            dying.clear();
        }
    }

    /** Runs what is due now and follows started activities, services and finished ones. */
    public void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Intent next;
            // Robolectric hands the started activities back newest first; they start in their order.
            Deque<Intent> started = new ArrayDeque<>();
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                started.push(next);
            }
            while ((next = started.poll()) != null) {
                start(next);
                changed = true;
            }
            while ((next = shadowOf(app).getNextStartedService()) != null) {
                startService(next);
                changed = true;
            }
            while ((next = shadowOf(app).getNextStoppedService()) != null) {
                Service stopped = services.remove(component(next));
                if (stopped != null) {
                    stopped.onDestroy();
                }
            }
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                done.pause();
                returned(done.get());
                if (!stack.isEmpty()) {
                    stack.peek().restart().start();
                    deliverResults(stack.peek().get());
                    stack.peek().resume().visible();
                }
                done.stop().destroy();
                changed = true;
            }
            // An activity below the top that finished itself is removed without a resume.
            changed |= stack.removeIf(c -> c != stack.peek() && c.get().isFinishing()
                    && returned(c.get()) && dying.add(c.pause().stop()));
            if (!changed) {
                surfaces();
                return;
            }
        }
    }

    /** Starts an activity by class, as `am start -n` does on a device. */
    public void launch(String className) {
        start(new Intent().setClassName(app, className).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        settle();
    }

    private final Map<SurfaceView, Boolean> surfaces = new HashMap<>();

    /** A surface view's surface exists while it shows on the top screen, as the window manager gives it. */
    private void surfaces() {
        List<View> shown = top() == null ? List.of() : new ArrayList<>();
        if (top() != null) {
            collect(top().getWindow().getDecorView(), shown);
        }
        for (View view : shown) {
            if (view instanceof SurfaceView && surfaces.put((SurfaceView) view, true) == null) {
                SurfaceHolder holder = ((SurfaceView) view).getHolder();
                for (SurfaceHolder.Callback callback : List.copyOf(callbacks(holder))) {
                    callback.surfaceCreated(holder);
                    callback.surfaceChanged(holder, PixelFormat.RGBA_8888, view.getWidth(), view.getHeight());
                }
            }
        }
        surfaces.keySet().removeIf(view -> {
            if (shown.contains(view)) {
                return false;
            }
            for (SurfaceHolder.Callback callback : List.copyOf(callbacks(view.getHolder()))) {
                callback.surfaceDestroyed(view.getHolder());
            }
            return true;
        });
    }

    private static java.util.Set<SurfaceHolder.Callback> callbacks(SurfaceHolder holder) {
        return ((ShadowSurfaceView.FakeSurfaceHolder) holder).getCallbacks();
    }

    private void start(Intent intent) {
        Request request = request(intent);
        if (PERMISSIONS_ACTION.equals(intent.getAction())) {
            askPermissions(request, intent.getStringArrayExtra(PERMISSIONS_NAMES));
            return;
        }
        ComponentName component = intent.getComponent();
        Class<? extends Activity> cls = Activity.class;
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info != null) {
                component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
                intent.setComponent(component);
            }
        }
        if (component != null) {
            cls = load(component.getClassName(), Activity.class);
        }
        if (component != null && bringToFront(component, intent)) {
            return;
        }
        if (!stack.isEmpty()) {
            stack.peek().pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        stack.push(controller);
        if (component == null) {
            // Another app's screen (dialer, system settings): an empty one, that back closes.
            others.put(controller.get(), intent.getAction() + (intent.getData() == null ? "" : " " + intent.getData()));
        }
        if (request != null) {
            requests.put(controller.get(), request);
        }
        controller.setup();
        for (ActivityController<? extends Activity> below : stack) {
            if (below != controller) {
                below.stop();
                break;
            }
        }
    }

    /**
     * A singleTask activity that is running comes to the front: the activities above it finish,
     * and it gets the new intent, as the activity manager does.
     */
    private boolean bringToFront(ComponentName component, Intent intent) {
        ActivityController<? extends Activity> running = null;
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get().getComponentName().equals(component) && !c.get().isFinishing()) {
                running = c;
            }
        }
        try {
            if (running == null || app.getPackageManager().getActivityInfo(component, 0).launchMode
                    != ActivityInfo.LAUNCH_SINGLE_TASK) {
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        boolean covered = stack.peek() != running;
        stack.peek().pause();
        while (stack.peek() != running) {
            ActivityController<? extends Activity> done = stack.pop();
            done.get().finish();
            returned(done.get());
            dying.add(done.stop());
        }
        if (covered) {
            running.restart().start();
        }
        running.newIntent(intent).resume();
        if (covered) {
            running.visible();
        }
        return true;
    }

    // ---- activity results and permission requests, as the activity manager and the system dialog ----

    private static final String PERMISSIONS_ACTION = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final String PERMISSIONS_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSIONS_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    /** Who asked for a result (an activity, or its fragment or launcher named by who), under which code. */
    private static final class Request {
        final Activity caller;
        final String who;
        final int code;
        String[] permissions;

        Request(Activity caller, String who, int code) {
            this.caller = caller;
            this.who = who;
            this.code = code;
        }
    }

    private final Map<Activity, Request> requests = new HashMap<>();
    private final Map<Activity, List<Runnable>> results = new HashMap<>();
    private final Map<Activity, String> others = new HashMap<>();
    private final Deque<Request> permissionRequests = new ArrayDeque<>();

    /** The request this intent was started with, if the top activity started it for a result. */
    private Request request(Intent intent) {
        Object instrumentation = Shadow.extract(ShadowInstrumentation.getInstrumentation());
        Map<Intent.FilterComparison, ?> codes = ReflectionHelpers.getField(instrumentation, "intentRequestCodeMap");
        Object target = codes.remove(new Intent.FilterComparison(intent));
        if (target == null || top() == null || (int) ReflectionHelpers.getField(target, "requestCode") < 0) {
            return null;
        }
        return new Request(top(), ReflectionHelpers.getField(target, "target"),
                ReflectionHelpers.getField(target, "requestCode"));
    }

    /** A finished activity's result goes to the one that asked for it, delivered before it resumes. */
    private boolean returned(Activity done) {
        others.remove(done);
        Request request = requests.remove(done);
        if (request != null) {
            int code = shadowOf(done).getResultCode();
            Intent data = shadowOf(done).getResultIntent();
            results.computeIfAbsent(request.caller, a -> new ArrayList<>()).add(() -> shadowOf(request.caller)
                    .internalCallDispatchActivityResult(request.who, request.code, code, data));
        }
        return true;
    }

    private void deliverResults(Activity activity) {
        List<Runnable> due = results.remove(activity);
        if (due != null && !activity.isFinishing()) {
            due.forEach(Runnable::run);
        }
    }

    /** The system's permission dialog: asks for what isn't granted yet; all granted answers at once. */
    private void askPermissions(Request request, String[] names) {
        request.permissions = names;
        for (String name : names) {
            // One the manifest doesn't declare is denied without asking.
            if (app.checkSelfPermission(name) != PackageManager.PERMISSION_GRANTED && declared().contains(name)) {
                // The system's dialog is a screen of its own: the one that asked pauses below it.
                if (permissionRequests.isEmpty() && stack.peek() != null && stack.peek().get() == request.caller) {
                    stack.peek().pause();
                }
                permissionRequests.add(request);
                return;
            }
        }
        answer(request, true);
    }

    /** The permissions the app's manifest declares that it uses. */
    private List<String> declared() {
        try {
            String[] requested = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions;
            return requested == null ? List.of() : Arrays.asList(requested);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Answers the oldest pending permission request, as a tap on the system dialog's allow or deny. */
    public void answerPermissions(boolean allow) {
        Request request = permissionRequests.poll();
        if (request == null) {
            throw new IllegalStateException("no permission request");
        }
        answer(request, allow);
        if (permissionRequests.isEmpty() && stack.peek() != null && stack.peek().get() == request.caller
                && !request.caller.isFinishing()) {
            stack.peek().resume();
        }
        settle();
    }

    private void answer(Request request, boolean allow) {
        int[] granted = new int[request.permissions.length];
        for (int i = 0; i < granted.length; i++) {
            String name = request.permissions[i];
            if (allow && declared().contains(name)) {
                shadowOf(app).grantPermissions(name);
            } else if (app.checkSelfPermission(name) != PackageManager.PERMISSION_GRANTED) {
                // Once denied, the app is told to explain before it asks again.
                shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(name, true);
            }
            granted[i] = app.checkSelfPermission(name);
        }
        Intent data = new Intent().putExtra(PERMISSIONS_NAMES, request.permissions).putExtra(PERMISSIONS_RESULTS, granted);
        shadowOf(request.caller).internalCallDispatchActivityResult(request.who, request.code, Activity.RESULT_OK, data);
    }

    private void startService(Intent intent) {
        ComponentName component = component(intent);
        if (component == null) {
            System.out.println("== Host: no service for " + intent);
            return;
        }
        // A running service (started before, or created for a bind) gets the new start command.
        Service service = services.containsKey(component) ? services.get(component) : bound(component);
        if (service == null) {
            Class<? extends Service> cls = load(component.getClassName(), Service.class);
            service = Robolectric.buildService(cls, intent).create().get();
        }
        services.put(component, service);
        service.onStartCommand(intent, 0, ++startId);
    }

    private ComponentName component(Intent intent) {
        ResolveInfo info = intent.getComponent() != null ? null : app.getPackageManager().resolveService(intent, 0);
        return info == null ? intent.getComponent()
                : new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
    }

    /** The app's running service of this class (started, or created for a bind), or null. */
    public <T extends Service> T service(Class<T> type) {
        for (Service service : services.values()) {
            if (type.isInstance(service)) {
                return type.cast(service);
            }
        }
        return null;
    }

    /** The instance Robolectric created for a bind to this component, if it is bound. */
    private static Service bound(ComponentName component) {
        Object instrumentation = Shadow.extract(ShadowInstrumentation.getInstrumentation());
        Map<ComponentName, ?> records = ReflectionHelpers.getField(
                ReflectionHelpers.getField(instrumentation, "realBoundServices"), "records");
        Object record = records.get(component);
        return record == null ? null : ReflectionHelpers.getField(record, "service");
    }

    private static <T> Class<? extends T> load(String name, Class<T> type) {
        try {
            return Class.forName(name).asSubclass(type);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- what the screen shows ----

    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity top = top();
        out.append("== Screen: ").append(top == null ? "(none)" : others.containsKey(top) ? "(another app: "
                + others.get(top) + ")" : top.getClass().getSimpleName()).append('\n');
        if (top != null) {
            describe(top.getWindow().getDecorView(), out);
        }
        for (Dialog dialog : shownDialogs()) {
            out.append("== Dialog: ").append(dialog.getClass().getSimpleName()).append('\n');
            describe(dialog.getWindow().getDecorView(), out);
        }
        PopupWindow popup = shownPopup();
        if (popup != null) {
            out.append("== Popup\n");
            describe(popup.getContentView(), out);
        }
        int toasts = shadowOf(app).getShownToasts().size();
        if (toasts > toastsSeen) {
            out.append("== Toast: ").append(toastText()).append('\n');
        }
        toastsSeen = toasts;
        for (Request request : permissionRequests) {
            out.append("== Permission: ").append(String.join(", ", request.permissions)).append('\n');
        }
        return out.toString();
    }

    /** The latest toast's text, or the text of its own view's first text view. */
    private static CharSequence toastText() {
        String text = ShadowToast.getTextOfLatestToast();
        View view = ShadowToast.getLatestToast().getView();
        // ToastUtils puts its text in its own view's message field.
        View message = text == null && view != null ? view.findViewById(android.R.id.message) : null;
        view = message != null ? message : view;
        while (text == null && view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return text == null && view instanceof TextView ? ((TextView) view).getText() : text;
    }

    /** The popup window showing, if any. */
    private PopupWindow shownPopup() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    /** Dialogs showing over the top activity (another activity's stay behind it). */
    private List<Dialog> shownDialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            while (!(owner instanceof Activity) && owner instanceof ContextWrapper) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (dialog.isShowing() && (!(owner instanceof Activity) || owner == top())) {
                // Shown again: on top once more.
                shown.remove(dialog);
                shown.add(dialog);
            }
        }
        return shown;
    }

    private void describe(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        String id = idName(view);
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            out.append("[").append(id).append("] (field) ").append(edit.getText())
                    .append(edit.getText().length() == 0 && edit.getHint() != null ? "(hint: " + edit.getHint() + ")" : "")
                    .append('\n');
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append("[").append(id).append("] ").append(text.toString().replace('\n', ' ')).append('\n');
            }
        } else if (view instanceof WebView) {
            out.append("[").append(id).append("] (web page) ").append(shadowOf((WebView) view).getLastLoadedUrl())
                    .append('\n');
        } else if (view instanceof ProgressBar && !id.isEmpty()) {
            out.append("[").append(id).append("] (progress) ").append(((ProgressBar) view).getProgress()).append("%\n");
        } else if (view instanceof ImageView && !id.isEmpty()) {
            out.append("[").append(id).append("] (image)").append('\n');
        } else if (!(view instanceof ViewGroup) && !id.isEmpty()) {
            out.append("[").append(id).append("] (").append(view.getClass().getSimpleName()).append(")\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), out);
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return "";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    // ---- a person's input ----

    /** Taps the view with this id name, or the text (a link inside a text too). */
    public void tap(String target) {
        if (dialogShowing()) {
            return;
        }
        // ID#N: the Nth shown view with that id (the same item layout used twice).
        String[] nth = target.split("#(?=\\d+$)");
        List<View> same = new ArrayList<>();
        for (View v : allViews()) {
            if (nth[0].equals(idName(v))) {
                same.add(v);
            }
        }
        int index = nth.length > 1 ? Integer.parseInt(nth[1]) - 1 : 0;
        View view = index < same.size() ? same.get(index) : null;
        if (view == null) {
            for (View v : allViews()) {
                ClickableSpan span = v instanceof TextView ? linkSpan((TextView) v, target) : null;
                if (span != null) {
                    if (!underDialog(v) && usable(v, target)) {
                        span.onClick(v);
                        settle();
                    }
                    return;
                }
            }
            view = find(v -> v instanceof TextView && ((TextView) v).getText().toString().trim().equals(target));
            if (view == null) {
                view = find(v -> v instanceof TextView && ((TextView) v).getText().toString().contains(target));
            }
        }
        if (view == null) {
            throw new IllegalArgumentException("nothing to tap: " + target);
        }
        if (underDialog(view) || !usable(view, target)) {
            return;
        }
        View clickable = view;
        while (!clickable.isClickable() && clickable.getParent() instanceof View) {
            clickable = (View) clickable.getParent();
        }
        (clickable.isClickable() ? clickable : view).performClick();
        settle();
    }

    /** Holds a finger on the view with this id name for the given time, then lifts it. */
    public void hold(String idName, long millis) {
        if (dialogShowing()) {
            return;
        }
        View view = find(v -> idName.equals(idName(v)));
        if (view == null) {
            throw new IllegalArgumentException("nothing to hold: " + idName);
        }
        if (underDialog(view) || !usable(view, idName)) {
            return;
        }
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        settle();
        waitFor(millis);
        view.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** A person's input (a tap, typing, a pick) goes to the system's permission dialog while it shows, not to the screen under it. */
    private boolean dialogShowing() {
        if (!permissionRequests.isEmpty()) {
            System.out.println("== Nothing happened: the permission dialog is showing (allow or deny)");
        }
        return !permissionRequests.isEmpty();
    }

    /** While a dialog shows, a touch reaches only the top dialog's views (and a popup over it), as on a device. */
    private boolean underDialog(View view) {
        List<Dialog> dialogs = shownDialogs();
        List<View> reachable = new ArrayList<>();
        if (!dialogs.isEmpty()) {
            if (shownPopup() != null) {
                collect(shownPopup().getContentView(), reachable);
            }
            collect(dialogs.get(dialogs.size() - 1).getWindow().getDecorView(), reachable);
        }
        if (dialogs.isEmpty() || reachable.contains(view)) {
            return false;
        }
        System.out.println("== Nothing happened: a dialog is showing");
        return true;
    }

    /** A disabled view, or one inside a disabled parent, takes no input. */
    private static boolean usable(View view, String target) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (!v.isEnabled()) {
                System.out.println("== Nothing happened: " + target + " is disabled");
                return false;
            }
        }
        return true;
    }

    private static ClickableSpan linkSpan(TextView view, String target) {
        CharSequence text = view.getText();
        if (!(text instanceof Spanned)) {
            return null;
        }
        Spanned spanned = (Spanned) text;
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            String linked = spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString();
            if (linked.equals(target) || linked.contains(target)) {
                return span;
            }
        }
        return null;
    }

    public void type(String idName, String text) {
        if (dialogShowing()) {
            return;
        }
        View view = find(v -> idName.equals(idName(v)));
        if (!(view instanceof TextView)) {
            throw new IllegalArgumentException("no field: " + idName);
        }
        if (underDialog(view) || !usable(view, idName)) {
            return;
        }
        // The person taps into the field first; only an editable field then takes the typing.
        view.requestFocus();
        if (!((TextView) view).onCheckIsTextEditor()) {
            System.out.println("== Nothing happened: " + idName + " takes no typing");
            return;
        }
        ((TextView) view).setText(text);
        settle();
    }

    /** A shown web page's script calls the app's bridge handler (page scripts don't run here). */
    public void js(String handler, String data) {
        View view = find(v -> v instanceof WebView
                && shadowOf((WebView) v).getJavascriptInterface("AndroidJsBridge") != null);
        if (view == null) {
            throw new IllegalArgumentException("no web page with a bridge");
        }
        Object bridge = shadowOf((WebView) view).getJavascriptInterface("AndroidJsBridge");
        try {
            java.lang.reflect.Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
            send.setAccessible(true);
            send.invoke(bridge, handler, data, "");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        settle();
    }

    public void back() {
        List<Dialog> dialogs = shownDialogs();
        if (shownPopup() != null) {
            shownPopup().dismiss();
        } else if (!dialogs.isEmpty()) {
            dialogs.get(dialogs.size() - 1).onBackPressed();
        } else if (top() != null) {
            top().onBackPressed();
        }
        settle();
    }

    /**
     * Turns the device between portrait and landscape: the top screen is recreated with its saved
     * state (and its fragments and dialogs), as the system does on a device.
     */
    public void rotate() {
        boolean landscape = top().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        RuntimeEnvironment.setQualifiers(landscape ? "+port" : "+land");
        stack.peek().configurationChange().visible();
        settle();
    }

    /**
     * Shows the open scanner (ZXing's capture screen) a QR code of this text, as its camera would:
     * the scanner's own analyzer decodes the frame and the scanner ends with its result.
     */
    public void scan(String text) throws WriterException {
        CameraScan scan = top() instanceof CaptureActivity ? ((CaptureActivity) top()).getCameraScan() : null;
        if (scan == null) {
            throw new IllegalStateException("no scanner open");
        }
        int size = 480;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size * 2 / 3, size * 2 / 3);
        byte[] frame = new byte[size * size];
        Arrays.fill(frame, (byte) 255);
        int left = (size - code.getWidth()) / 2;
        int top = (size - code.getHeight()) / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                frame[(top + y) * size + left + x] = code.get(x, y) ? 0 : (byte) 255;
            }
        }
        ImageAnalyzer analyzer = ReflectionHelpers.getField(scan, "mAnalyzer");
        Result result = analyzer.analyze(frame, size, size);
        MutableLiveData<Result> results = ReflectionHelpers.getField(scan, "mResultLiveData");
        results.postValue(result);
        settle();
    }

    /**
     * Picks these files where the app asked for pictures: in the open gallery (PictureSelector's) a
     * person's ticks and its done button; on the system camera or picker, their result. The files are
     * copied to the device's pictures folder and scanned into its media store first.
     */
    public void pick(String... files) throws IOException {
        if (dialogShowing() || underDialog(null)) {
            return;
        }
        List<String> paths = new ArrayList<>();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        for (String file : files) {
            File copy = new File(pictures, new File(file).getName());
            Files.copy(Path.of(file), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            paths.add(copy.getAbsolutePath());
        }
        MediaScannerConnection.scanFile(app, paths.toArray(new String[0]), null, null);
        Activity top = top();
        Fragment gallery = null;
        if (top instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) top).getSupportFragmentManager().getFragments()) {
                gallery = f instanceof PictureCommonFragment && f.isVisible() ? f : gallery;
            }
        }
        if (gallery != null) {
            for (String path : paths) {
                ((PictureCommonFragment) gallery).confirmSelect(LocalMedia.generateLocalMedia(app, path), false);
            }
            ReflectionHelpers.callInstanceMethod(gallery, "dispatchTransformResult");
        } else if (others.containsKey(top) && top.getIntent().hasExtra(MediaStore.EXTRA_OUTPUT)) {
            // The camera app writes its capture where it was told.
            Uri output = top.getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
            try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
                Files.copy(Path.of(paths.get(0)), out);
            }
            top.setResult(Activity.RESULT_OK);
            top.finish();
        } else if (others.containsKey(top)) {
            // The system picker hands back the picked files' addresses.
            Intent data = new Intent().setData(Uri.fromFile(new File(paths.get(0))));
            for (String path : paths) {
                ClipData.Item item = new ClipData.Item(Uri.fromFile(new File(path)));
                if (data.getClipData() == null) {
                    data.setClipData(new ClipData(null, new String[] {"image/*"}, item));
                } else {
                    data.getClipData().addItem(item);
                }
            }
            top.setResult(Activity.RESULT_OK, data);
            top.finish();
        } else {
            throw new IllegalStateException("no gallery, camera or picker open");
        }
        settle();
    }

    /** Pulls the list with this id down to refresh it, or up to load more, as a finger's drag does. */
    public void pull(String idName, boolean more) {
        View view = find(v -> idName.equals(idName(v)));
        while (view != null && !(view instanceof SmartRefreshLayout)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new IllegalArgumentException("no refresh layout: " + idName);
        }
        if (underDialog(view)) {
            return;
        }
        if (!(more ? ((SmartRefreshLayout) view).autoLoadMore() : ((SmartRefreshLayout) view).autoRefresh())) {
            throw new IllegalStateException("the list doesn't take a pull now");
        }
        waitFor(1000);
    }

    /** Swipes the list or scroll view ID on by one screen, as a finger does, to show what lies below. */
    public void scroll(String idName) {
        View view = find(v -> idName.equals(idName(v)));
        if (view == null) {
            throw new IllegalArgumentException("nothing to scroll: " + idName);
        }
        if (underDialog(view)) {
            return;
        }
        view.scrollBy(0, view.getHeight());
        settle();
    }

    /**
     * Turns the wheels of this picker (one wheel, or the wheels inside the view) to these values, one
     * a wheel in order, as a finger's flick does: VALUE is the shown text or number, e.g. 2027-3-5 or 9:30.
     */
    public void choose(String idName, String value) {
        View view = find(v -> idName.equals(idName(v)));
        List<View> wheels = new ArrayList<>();
        if (view != null && underDialog(view)) {
            return;
        }
        if (view != null) {
            collect(view, wheels);
        }
        wheels.removeIf(v -> !(v instanceof NumberPicker));
        if (wheels.isEmpty() && view != null && shown(view) != null) {
            drag(view, Integer.parseInt(value.trim()));
            return;
        }
        String[] values = value.trim().split("[\\s:/-]+");
        if (wheels.isEmpty() || values.length > wheels.size()) {
            throw new IllegalArgumentException("no wheels for " + value + " in " + idName);
        }
        for (int i = 0; i < values.length; i++) {
            NumberPicker wheel = (NumberPicker) wheels.get(i);
            String[] shown = wheel.getDisplayedValues();
            int index = shown == null ? -1 : Arrays.asList(shown).indexOf(values[i]);
            int to = index >= 0 ? wheel.getMinValue() + index : Integer.parseInt(values[i]);
            if (to < wheel.getMinValue() || to > wheel.getMaxValue()) {
                throw new IllegalArgumentException(values[i] + " is not on the wheel");
            }
            ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal", ClassParameter.from(int.class, to),
                    ClassParameter.from(boolean.class, true));
        }
        settle();
    }

    /**
     * A finger on a drag bar (a view that shows a progress): it presses the bar's knob, slides it
     * while watching the shown value and lets go where the bar shows this value.
     */
    private void drag(View bar, int value) {
        float y = bar.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        int x = 0;
        while (x < bar.getWidth() && !bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))) {
            x += 4;
        }
        int direction = shown(bar) < value ? 1 : -1;
        while (shown(bar) != value) {
            x += direction;
            if (x < 0 || x > bar.getWidth()) {
                throw new IllegalArgumentException(value + " is not on the bar");
            }
            bar.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
        }
        bar.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** The value a drag bar shows once drawn, or null for a view that shows none. */
    private static Integer shown(View bar) {
        try {
            java.lang.reflect.Method progress = bar.getClass().getMethod("getProgress");
            if (bar.getWidth() == 0 || progress.getReturnType() != int.class) {
                return null;
            }
            bar.draw(new Canvas(Bitmap.createBitmap(bar.getWidth(), Math.max(bar.getHeight(), 1), Bitmap.Config.ARGB_8888)));
            return (Integer) progress.invoke(bar);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The device is at this place: its location service has it as the last known and current location. */
    public void location(double latitude, double longitude) {
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setLocationEnabled(true);
        for (String provider : new String[] {LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            shadowOf(manager).setProviderEnabled(provider, true);
            Location location = new Location(provider);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            location.setAccuracy(20);
            location.setTime(System.currentTimeMillis());
            location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(manager).simulateLocation(location);
        }
        settle();
    }

    public void screenshot(String file) throws IOException {
        View root = top().getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog dialog : shownDialogs()) {
            dialog.getWindow().getDecorView().draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private View find(Predicate<View> test) {
        for (View v : allViews()) {
            if (test.test(v)) {
                return v;
            }
        }
        return null;
    }

    /** Visible views, the top dialog's first, then the activity's. */
    private List<View> allViews() {
        List<View> views = new ArrayList<>();
        if (shownPopup() != null) {
            collect(shownPopup().getContentView(), views);
        }
        List<Dialog> dialogs = shownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            collect(dialogs.get(i).getWindow().getDecorView(), views);
        }
        if (top() != null) {
            collect(top().getWindow().getDecorView(), views);
        }
        return views;
    }

    private static void collect(View view, List<View> out) {
        if (!view.isShown()) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
