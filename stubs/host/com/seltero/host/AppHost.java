package com.seltero.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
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
    private final Map<ComponentName, Service> services = new HashMap<>();
    private int toastsSeen;
    private int startId;

    /** Starts the manifest's launcher activity, as the launcher does. */
    public AppHost launch() {
        online();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent);
        settle();
        return this;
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
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            settle();
            sleep(50);
        } while (System.currentTimeMillis() < end);
    }

    /** Runs what is due now and follows started activities, services and finished ones. */
    public void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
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
                if (!stack.isEmpty()) {
                    stack.peek().restart().start().resume().visible();
                }
                done.stop().destroy();
                changed = true;
            }
            // An activity below the top that finished itself is removed without a resume.
            changed |= stack.removeIf(c -> c != stack.peek() && c.get().isFinishing()
                    && c.pause().stop().destroy() != null);
            if (!changed) {
                return;
            }
        }
    }

    private void start(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                System.out.println("== Host: no activity for " + intent);
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            intent.setComponent(component);
        }
        Class<? extends Activity> cls = load(component.getClassName(), Activity.class);
        if (!stack.isEmpty()) {
            stack.peek().pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        stack.push(controller);
        controller.setup();
        for (ActivityController<? extends Activity> below : stack) {
            if (below != controller) {
                below.stop();
                break;
            }
        }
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
        out.append("== Screen: ").append(top == null ? "(none)" : top.getClass().getSimpleName()).append('\n');
        if (top != null) {
            describe(top.getWindow().getDecorView(), out);
        }
        for (Dialog dialog : shownDialogs()) {
            out.append("== Dialog: ").append(dialog.getClass().getSimpleName()).append('\n');
            describe(dialog.getWindow().getDecorView(), out);
        }
        int toasts = shadowOf(app).getShownToasts().size();
        if (toasts > toastsSeen) {
            out.append("== Toast: ").append(toastText()).append('\n');
        }
        toastsSeen = toasts;
        return out.toString();
    }

    /** The latest toast's text, or the text of its own view's first text view. */
    private static CharSequence toastText() {
        String text = ShadowToast.getTextOfLatestToast();
        View view = ShadowToast.getLatestToast().getView();
        while (text == null && view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return text == null && view instanceof TextView ? ((TextView) view).getText() : text;
    }

    private static List<Dialog> shownDialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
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
        View view = find(v -> target.equals(idName(v)));
        if (view == null) {
            for (View v : allViews()) {
                if (v instanceof TextView && clickSpan((TextView) v, target)) {
                    settle();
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
        View clickable = view;
        while (!clickable.isClickable() && clickable.getParent() instanceof View) {
            clickable = (View) clickable.getParent();
        }
        (clickable.isClickable() ? clickable : view).performClick();
        settle();
    }

    private static boolean clickSpan(TextView view, String target) {
        CharSequence text = view.getText();
        if (!(text instanceof Spanned)) {
            return false;
        }
        Spanned spanned = (Spanned) text;
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            String linked = spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString();
            if (linked.equals(target) || linked.contains(target)) {
                span.onClick(view);
                return true;
            }
        }
        return false;
    }

    public void type(String idName, String text) {
        View view = find(v -> idName.equals(idName(v)));
        if (!(view instanceof TextView)) {
            throw new IllegalArgumentException("no field: " + idName);
        }
        view.requestFocus();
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
        if (!dialogs.isEmpty()) {
            dialogs.get(dialogs.size() - 1).onBackPressed();
        } else if (top() != null) {
            top().onBackPressed();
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
