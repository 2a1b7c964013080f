package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the backend's app release: the version it has released (above the installed 1.0.0),
 * written into the upgrade rule of the config it serves, and that release's APK, served at the
 * config's download link (GATEWAY + "static/app-release.apk") as a small APK-named zip.
 */
class AppRelease {
    static final String VERSION = "1.1.0";
    static final String PATH = "/vehicle/account/static/app-release.apk";
    private static final byte[] APK = apk();

    /** The served config: the bundled one with the released version in its upgrade rule. */
    static String config(String bundled) {
        JsonObject root = JsonParser.parseString(bundled).getAsJsonObject();
        root.getAsJsonObject("data").getAsJsonObject("moduleUpgrade").getAsJsonObject("android")
                .getAsJsonObject("upgradeRule").addProperty("ver", VERSION);
        return StandInServer.GSON.toJson(root);
    }

    static Backend.Page page(String path) {
        return path.equals(PATH) ? new Backend.Page("application/vnd.android.package-archive", APK) : null;
    }

    private static byte[] apk() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("<manifest package=\"com.seltero.ccvehicle\" android:versionName=\"" + VERSION + "\"/>")
                    .getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("assets/release.bin"));
            zip.setMethod(ZipOutputStream.DEFLATED);
            zip.setLevel(0);
            byte[] block = new byte[4096];
            for (int i = 0; i < 64; i++) {
                java.util.Arrays.fill(block, (byte) i);
                zip.write(block);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
