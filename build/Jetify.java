/*
 * Rewrites compiled classes so that type names from the old support library point at their
 * AndroidX replacements. main walks the directory given as the first argument and keeps the .class
 * files outside any /android/support/ folder. It skips any file whose bytes lack the text
 * android/support/. Each remaining class passes through an ASM ClassRemapper, and the result
 * overwrites the file in place. The remapper's map method looks up the outer class name in CLASSES
 * first, then by prefix in PACKAGES.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build step (what Android's jetifier does for an AndroidX app): a few served AARs (SmartRefreshLayout,
 * sticky headers, ARouter, RoundedImageView) and paho's Android service jar were built against the old
 * support library; their classes are rewritten to name the AndroidX classes instead. Usage: java Jetify.java CLASSES_DIR
 */
public class Jetify {
    /**
     * Exact outer-class renames are checked before PACKAGES, so they win over a prefix:
     * android/support/v4/view/ViewPager becomes androidx/viewpager/widget/ViewPager, not
     * androidx/core/view/ViewPager.
     */
    private static final Map<String, String> CLASSES = Map.ofEntries(
            Map.entry("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
            Map.entry("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"),
            Map.entry("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"),
            Map.entry("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
            Map.entry("android/support/v4/util/LongSparseArray", "androidx/collection/LongSparseArray"),
            Map.entry("android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"),
            Map.entry("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
            Map.entry("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
            Map.entry("android/support/v4/app/FragmentManager", "androidx/fragment/app/FragmentManager"),
            Map.entry("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
            Map.entry("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
            Map.entry("android/support/v4/content/LocalBroadcastManager", "androidx/localbroadcastmanager/content/LocalBroadcastManager"));
    /**
     * No key here is a prefix of another, so at most one entry can match, and the unordered
     * iteration of Map.of cannot change the result. Deeper packages still match and keep the rest
     * of their path.
     */
    private static final Map<String, String> PACKAGES = Map.of(
            "android/support/annotation/", "androidx/annotation/",
            "android/support/v4/view/", "androidx/core/view/",
            "android/support/v7/widget/", "androidx/recyclerview/widget/");

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // Only the part before the first $ is looked up, and the suffix is put back
                // afterwards: android/support/v7/widget/RecyclerView$ViewHolder becomes
                // androidx/recyclerview/widget/RecyclerView$ViewHolder.
                int inner = name.indexOf('$');
                String outer = inner < 0 ? name : name.substring(0, inner);
                String mapped = CLASSES.get(outer);
                for (Map.Entry<String, String> p : PACKAGES.entrySet()) {
                    if (mapped == null && outer.startsWith(p.getKey())) {
                        mapped = p.getValue() + outer.substring(p.getKey().length());
                    }
                }
                // Names found in neither map come back unchanged, including other android/support
                // classes.
                return mapped == null ? name : mapped + (inner < 0 ? "" : name.substring(inner));
            }
        };
        // Class names sit in the constant pool as plain ASCII bytes, so a raw byte search finds
        // them without parsing the class.
        byte[] marker = "android/support/".getBytes(StandardCharsets.ISO_8859_1);
        List<Path> classes;
        try (Stream<Path> files = Files.walk(Path.of(args[0]))) {
            classes = files.filter(p -> p.toString().endsWith(".class")
                    && !p.toString().contains("/android/support/")).collect(Collectors.toList());
        }
        for (Path file : classes) {
            byte[] bytes = Files.readAllBytes(file);
            if (!contains(bytes, marker)) {
                continue;
            }
            // With flags 0, ASM recomputes neither frames nor maximum sizes, and renaming types
            // leaves the existing ones valid.
            ClassWriter out = new ClassWriter(0);
            new ClassReader(bytes).accept(new ClassRemapper(out, remapper), 0);
            Files.write(file, out.toByteArray());
        }
    }

    /**
     * A file shorter than the marker runs no iterations and returns false.
     */
    private static boolean contains(byte[] bytes, byte[] marker) {
        outer:
        for (int i = 0; i <= bytes.length - marker.length; i++) {
            for (int j = 0; j < marker.length; j++) {
                if (bytes[i + j] != marker[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }
}
