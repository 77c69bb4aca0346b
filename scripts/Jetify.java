/*
 * Rewrites the class files of a jar so that type names starting with listed old prefixes point to
 * new ones, and copies every other entry byte for byte. main streams the input zip one entry at a
 * time. Each .class entry passes through ASM's ClassReader, a ClassRemapper driven by an anonymous
 * Remapper, and a ClassWriter, and the result goes to the output zip under the same entry name.
 * The prefix table MAP is filled once in a static block and is only read after that.
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Rewrites a library jar built against the old Android support library so that it refers to the
 * AndroidX classes on the class path instead (the build's own small "jetifier").
 * Usage: java -cp asm.jar:asm-commons.jar scripts/Jetify.java in.jar out.jar
 */
public class Jetify {

    /**
     * Insertion order matters here. map returns the first entry whose key is a prefix of the name,
     * so the specific ViewPager entry must come before the wider "android/support/v4/view/" entry.
     */
    private static final Map<String, String> MAP = new LinkedHashMap<>();

    static {
        MAP.put("android/support/annotation/", "androidx/annotation/");
        MAP.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        MAP.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        MAP.put("android/support/v4/view/", "androidx/core/view/");
        MAP.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        MAP.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
        MAP.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        MAP.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
    }

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (Map.Entry<String, String> e : MAP.entrySet()) {
                    if (name.startsWith(e.getKey())) {
                        // Only the matched prefix is swapped and the rest of the name is kept. For
                        // example, "android/support/v4/view/ViewCompat" becomes
                        // "androidx/core/view/ViewCompat", while
                        // "android/support/v4/view/ViewPager$LayoutParams" hits the earlier
                        // ViewPager entry and becomes
                        // "androidx/viewpager/widget/ViewPager$LayoutParams".
                        return e.getValue() + name.substring(e.getKey().length());
                    }
                }
                return name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                // Reads just the current entry, because the zip stream reports end of data at each
                // entry boundary.
                byte[] bytes = readAll(in);
                if (entry.getName().endsWith(".class")) {
                    // Flags 0 keep the stack sizes and frames as they were read; renaming types
                    // does not change them.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                // A new entry carries over only the name, so size and CRC are computed again for
                // the possibly rewritten bytes.
                out.putNextEntry(new ZipEntry(entry.getName()));
                out.write(bytes);
                out.closeEntry();
            }
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }
}
