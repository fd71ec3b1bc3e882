/*
 * Prepares an Android build for plain JVM compiling and testing. main unpacks every .aar in a
 * directory, merging its jars into target/classes and rewriting its res/ files so the API 29
 * framework-res accepts them. It then runs aapt once over the app's and libraries' resources.
 * readFrameworkAttrs fills the shared set of known attribute names before any file is cleaned,
 * because cleanValues and cleanXml drop every android: attribute missing from it. Macros collected
 * in MACROS during cleaning are inlined only after all AARs are copied, and each generated R.java
 * is then patched with an lStar entry.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by maven-antrun-plugin with the JDK's single-file launcher.
 * 1. Unzips each AAR's classes.jar and libs/*.jar into target/classes (compile and test class path).
 * 2. Copies each AAR's res/ into target/aar-res, cleaned so that Debian's aapt (v1, API 29) links it.
 * 3. Runs aapt: R.java for the app package and each library package, and the resource apk.
 * 4. Puts android:lStar back into the styleables that name it, and writes Robolectric's test_config.
 *
 * usage: PrepareResources <aarDir> <projectDir> <androidAllJar>
 */
public class PrepareResources {
    /**
     * Used both as aapt's -I include and as the source of the attribute names that cleaning keeps.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Captures a trailing version qualifier: "values-v31" gives 31, while "drawable" gives no
     * match.
     */
    static final Pattern QUALIFIER_V = Pattern.compile("-v(\\d+)$");
    /**
     * Filled once by readFrameworkAttrs and read as the allow-list by both cleaners; if it stays
     * empty, every android: attribute is dropped.
     */
    static Set<String> frameworkAttrs = new HashSet<>();
    /**
     * A TreeSet, so the printed report is sorted and lists each name once.
     */
    static Set<String> droppedAttrs = new TreeSet<>();
    /**
     * Shared across all AARs; a later definition with the same name replaces an earlier one, in
     * sorted AAR order.
     */
    static final Map<String, String> MACROS = new HashMap<>();

    /**
     * Arguments are positional: the AAR directory, the project root, then the android-all jar.
     */
    public static void main(String[] args) throws Exception {
        Path aarDir = Paths.get(args[0]);
        Path project = Paths.get(args[1]);
        Path androidAll = Paths.get(args[2]);
        Path target = project.resolve("target");
        Path classes = target.resolve("classes");
        Path aarRes = target.resolve("aar-res");
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(classes);
        Files.createDirectories(gen);
        // Must run before the loop, since copyResource consults frameworkAttrs.
        readFrameworkAttrs();

        // Package names keep first-seen order without duplicates and are later joined with ':' for
        // --extra-packages.
        List<String> packages = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        File[] aars = aarDir.toFile().listFiles((d, n) -> n.endsWith(".aar"));
        // Sorting fixes the processing order, which sets the -S order and decides which macro wins
        // a name clash.
        Arrays.sort(aars);
        // the AARs' classes and cleaned res are made once per target/ (the marker says so)
        Path done = aarRes.resolve(".done");
        // Even when the marker exists, manifests are still read and existing res dirs still
        // collected, because every aapt run needs packages and resDirs. droppedAttrs then stays
        // empty.
        boolean unpacked = Files.exists(done);
        for (File aar : aars) {
            String name = aar.getName().replaceAll("\\.aar$", "");
            Path res = aarRes.resolve(name);
            // Clears any partial copy from an interrupted run before copying fresh.
            if (!unpacked) deleteTree(res);
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        if (unpacked) continue;
                        unzipJar(zip.getInputStream(e), classes);
                    } else if (n.equals("AndroidManifest.xml")) {
                        // Only the first package="..." in the manifest is taken.
                        String m = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                        if (pm.find() && !packages.contains(pm.group(1))) packages.add(pm.group(1));
                    } else if (n.startsWith("res/") && !unpacked) {
                        // Stripping "res/" leaves a name such as "values/values.xml", whose first
                        // segment is the folder.
                        copyResource(zip.getInputStream(e), res, n.substring(4));
                    }
                }
            }
            // AARs without resources get no -S argument.
            if (Files.isDirectory(res)) resDirs.add(res);
        }
        if (!unpacked) {
            // Runs only after every AAR is copied, so MACROS holds definitions from all of them.
            inlineMacros(aarRes);
            // The marker is written last, so an interrupted run unpacks again.
            Files.writeString(done, "");
        }
        if (!droppedAttrs.isEmpty()) System.out.println("dropped android attrs unknown to API 29: " + droppedAttrs);

        Path resApk = target.resolve("resources.ap_");
        // The app's own res comes first; aapt gives the leftmost -S directory precedence, and
        // --auto-add-overlay lets later directories add new resources.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", project.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-J", gen.toString(), "-F", resApk.toString(),
                "-S", project.resolve("src/main/res").toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.add("--extra-packages"); cmd.add(String.join(":", packages));
        Path assets = project.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // Shows aapt's output, and a nonzero exit aborts before R.java is patched.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // The API 29 framework-res lacks lStar, so its id is read from the android-all jar
        // instead.
        int lStar = readLStar(androidAll);
        // Covers the app's R.java and each library package's R.java.
        try (Stream<Path> s = Files.walk(gen)) {
            for (Path r : s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
                addLStar(r, lStar);
            }
        }

        // Placed under test-classes so Robolectric finds it on the test class path.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + project.resolve("src/main/AndroidManifest.xml").toAbsolutePath().normalize()
                + "\nandroid_resource_apk=" + resApk.toAbsolutePath().normalize()
                + "\nandroid_custom_package=com.measure.heartrate.bloodpressure\n");
    }

    static void readFrameworkAttrs() throws Exception {
        // stderr is merged so a single reader drains all output before waitFor.
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        // A dump line containing "android:attr/textSize:" adds textSize to the set.
        Pattern a = Pattern.compile("spec resource 0x\\w+ android:attr/(\\w+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) {
                Matcher m = a.matcher(l);
                if (m.find()) frameworkAttrs.add(m.group(1));
            }
        }
        p.waitFor();
    }

    static void unzipJar(InputStream in, Path classes) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // && binds tighter than ||, so directories and META-INF entries are skipped except
            // META-INF/services, which keeps ServiceLoader registrations.
            if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/")) continue;
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            // Later jars overwrite same-named classes from earlier ones.
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void copyResource(InputStream in, Path res, String name) throws IOException {
        String folder = name.substring(0, name.indexOf('/'));
        Matcher v = QUALIFIER_V.matcher(folder);
        // Folders qualified above v29 are skipped entirely; unqualified folders and those at v29
        // or below are kept.
        if (v.find() && Integer.parseInt(v.group(1)) > 29) return;
        Path out = res.resolve(name);
        Files.createDirectories(out.getParent());
        // Non-XML files are copied byte for byte.
        if (!name.endsWith(".xml")) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); return; }
        String xml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        // values folders hold definitions and styles, so they get cleanValues; layouts, drawables
        // and the like get cleanXml.
        Files.writeString(out, folder.startsWith("values") ? cleanValues(xml) : cleanXml(xml));
    }

    static String cleanValues(String xml) {
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // A percent dimen such as <dimen name="w">50%</dimen> becomes a fraction. References
        // "@dimen/w<" in the same file are switched to "@fraction/w<" first, while the dimen form
        // can still be matched.
        Matcher fm = Pattern.compile("<dimen name=\"([^\"]+)\">([\\d.]+%)</dimen>").matcher(xml);
        while (fm.find()) xml = xml.replace("@dimen/" + fm.group(1) + "<", "@fraction/" + fm.group(1) + "<");
        xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([\\d.]+%)</dimen>", "<item type=\"fraction\" name=\"$1\">$2</item>");
        // <macro name="m">value</macro>: inline its value where @macro/m is used, then drop it
        Matcher mm = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(xml);
        while (mm.find()) MACROS.put(mm.group(1), mm.group(2).trim());
        // Definitions are removed along with their leading whitespace once their values are
        // stored.
        xml = xml.replaceAll("\\s*<macro name=\"[^\"]+\">[^<]*</macro>", "");
        // android: attrs in styleables: no format, and only those API 29 defines
        Matcher am = Pattern.compile("<attr\\s[^>]*?name=\"android:(\\w+)\"([^>]*?)(/>|>(.*?)</attr>)", Pattern.DOTALL).matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (am.find()) {
            String attr = am.group(1);
            String rep;
            if (!frameworkAttrs.contains(attr)) { droppedAttrs.add(attr); rep = ""; }
            else rep = "<attr name=\"android:" + attr + "\"/>";
            am.appendReplacement(sb, Matcher.quoteReplacement(rep));
        }
        am.appendTail(sb);
        xml = sb.toString();
        // Style items for unknown android: attributes are removed with their leading whitespace;
        // known ones are kept verbatim.
        Matcher im = Pattern.compile("\\s*<item name=\"android:(\\w+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL).matcher(xml);
        sb = new StringBuilder();
        while (im.find()) {
            boolean keep = frameworkAttrs.contains(im.group(1));
            if (!keep) droppedAttrs.add(im.group(1));
            im.appendReplacement(sb, Matcher.quoteReplacement(keep ? im.group() : ""));
        }
        im.appendTail(sb);
        return sb.toString();
    }

    static String cleanXml(String xml) {
        // Turning @id/ into @+id/ makes aapt create ids referenced before their definition.
        xml = xml.replace("\"@id/", "\"@+id/");
        // Any android:name="value" attribute whose name is unknown is removed along with the
        // whitespace before it.
        Matcher am = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"").matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (am.find()) {
            boolean keep = frameworkAttrs.contains(am.group(1));
            if (!keep) droppedAttrs.add(am.group(1));
            am.appendReplacement(sb, Matcher.quoteReplacement(keep ? am.group() : ""));
        }
        am.appendTail(sb);
        return sb.toString();
    }

    /** Replaces each @macro/name by its value, in every cleaned resource file. */
    static void inlineMacros(Path aarRes) throws IOException {
        try (Stream<Path> s = Files.walk(aarRes)) {
            for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String xml = Files.readString(f);
                // Files without macro references are not rewritten.
                if (!xml.contains("@macro/")) continue;
                // Repeating lets a macro whose value is another @macro/ resolve, up to five
                // levels; anything left after that stays as it is.
                for (int round = 0; round < 5 && xml.contains("@macro/"); round++) {
                    for (Map.Entry<String, String> e : MACROS.entrySet()) {
                        // Only whole quoted values or whole element text are replaced, so a macro
                        // m never replaces part of @macro/mm.
                        xml = xml.replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"")
                                .replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
                    }
                }
                Files.writeString(f, xml);
            }
        }
    }

    static int readLStar(Path androidAll) throws Exception {
        // A null parent keeps android.R from being loaded off this tool's own class path; the
        // static field is read with getInt(null).
        try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[]{androidAll.toUri().toURL()}, null)) {
            return cl.loadClass("android.R$attr").getField("lStar").getInt(null);
        }
    }

    /** Adds android:lStar to every styleable whose sibling in the AARs declared it (ColorStateListItem). */
    static void addLStar(Path rJava, int lStar) throws IOException {
        String src = Files.readString(rJava);
        String name = "ColorStateListItem";
        Matcher arr = Pattern.compile("public static final int\\[\\] " + name + " = \\{([^}]*)\\};").matcher(src);
        // Returning when the array is absent or already has the entry makes repeated runs
        // harmless.
        if (!arr.find() || src.contains(name + "_android_lStar")) return;
        List<String> ids = Arrays.stream(arr.group(1).split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
        List<Long> values = ids.stream().map(s -> Long.decode(s)).collect(Collectors.toList());
        int at = 0;
        while (at < values.size() && values.get(at) < lStar) at++;
        final int insert = at;
        ids.add(insert, String.format("0x%08x", lStar));
        String out = src.substring(0, arr.start(1)) + "\n            " + String.join(", ", ids) + "\n        " + src.substring(arr.end(1));
        // Every index constant at or past the insert point shifts up by one: with insert 1, an
        // index of 0 stays and 1 becomes 2.
        Matcher idx = Pattern.compile("(public static final int " + name + "_\\w+ = )(\\d+);").matcher(out);
        StringBuilder sb = new StringBuilder();
        while (idx.find()) {
            int i = Integer.parseInt(idx.group(2));
            idx.appendReplacement(sb, idx.group(1) + (i >= insert ? i + 1 : i) + ";");
        }
        idx.appendTail(sb);
        out = sb.toString();
        // The new constant goes after the first index constant, and is added after the renumbering
        // so it is not shifted.
        int end = out.indexOf(";", out.indexOf("public static final int " + name + "_")) + 1;
        out = out.substring(0, end) + "\n        public static final int " + name + "_android_lStar = " + insert + ";" + out.substring(end);
        Files.writeString(rJava, out);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order visits children before their parent directories, so each directory is
            // empty when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
