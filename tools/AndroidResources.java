// Android resource step for a Maven build without the Android SDK.
// Run by exec-maven-plugin in generate-sources as a JDK 17 single-file program:
//   java -cp <compile class path incl. android-all> tools/AndroidResources.java --key value ...
// It uses Debian's aapt2 (package aapt) and framework-res.apk (package android-framework-res, API 29):
//  1. framework-ext.apk: every public android.R.* attr/color/dimen/... of the android-all jar on the class
//     path (API 35) that Debian's API-29 framework-res lacks (android:lStar, @android:color/system_*...),
//     with its real id, linked as package "android" (0x01); used as a 2nd -I next to framework-res.apk.
//  2. each unpacked AAR's res/ is copied (inlining <macro>s, which this aapt2 predates) and compiled.
//  3. aapt2 link of app res + all AAR res (overlays, app last) -> resources apk + R.java of the app
//     package (final ids) + R.txt.
//  4. for each AAR: R.java in its package with only the symbols of its own R.txt (final ids from 3).
//  5. com/android/tools/test_config.properties for Robolectric (manifest, resource apk, package).
import java.io.*;
import java.lang.reflect.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

public class AndroidResources {
    /**
     * Filled by main from "--key value" pairs, with the leading dashes stripped; read by req and
     * directly through getOrDefault and containsKey.
     */
    static Map<String, String> opt = new HashMap<>();
    static String aapt2;

    public static void main(String[] args) throws Exception {
        // Pairs are taken two at a time, so "--res app/res" gives opt "res" = "app/res"; a final
        // argument without a value is dropped because i + 1 must stay below the length, and a
        // repeated key keeps its last value.
        for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        aapt2 = opt.getOrDefault("aapt2", "aapt2");
        Path framework = Paths.get(opt.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk"));
        Path aars = Paths.get(req("aars"));
        Path manifest = Paths.get(req("manifest"));
        Path res = Paths.get(req("res"));
        Path work = Paths.get(req("work"));
        Path javaOut = Paths.get(req("java-out"));
        // The resource apk defaults to resources.ap_ inside the work directory.
        Path apk = Paths.get(opt.getOrDefault("apk", work.resolve("resources.ap_").toString()));
        Path testConfig = Paths.get(req("test-config"));
        long t0 = System.currentTimeMillis();
        // fail ends the process, so every later step can rely on framework-res.apk being present.
        if (!Files.isRegularFile(framework))
            fail(framework + " missing: apt-get install -y aapt android-framework-res");
        Files.createDirectories(work);

        // 1. framework supplement
        Path ext = work.resolve("framework-ext.apk");
        // The supplement is reused on every later run while the file exists; it is rebuilt only
        // after it is deleted from the work directory.
        if (!Files.exists(ext)) buildFrameworkExt(framework, work.resolve("framework-ext"), ext);

        // 2. stage + compile AAR resources (cached per AAR directory)
        List<Path> libDirs = new ArrayList<>();
        if (Files.isDirectory(aars))
            try (Stream<Path> s = Files.list(aars)) { s.filter(Files::isDirectory).sorted().forEach(libDirs::add); }
        List<Path> compiled = new ArrayList<>();
        Map<String, Set<String>> libSymbols = new TreeMap<>();   // package -> "type name" set
        Set<String> fullRPackages = new TreeSet<>();             // AARs with res/ but no R.txt
        for (Path lib : libDirs) {
            String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
            Path libRes = lib.resolve("res");
            Path rtxt = lib.resolve("R.txt");
            // A res folder counts only if a regular file lies somewhere below it; empty directory
            // trees are treated as no resources.
            boolean hasRes = Files.isDirectory(libRes) && hasFiles(libRes);
            // R.txt lines read like "int string app_name 0x7f0f0001"; tokens 1 and 2 give the key
            // "string app_name", and the id is dropped because final ids come from the link; lines
            // with fewer than three tokens are skipped.
            if (pkg != null && Files.isRegularFile(rtxt)) {
                Set<String> syms = libSymbols.computeIfAbsent(pkg, k -> new TreeSet<>());
                for (String l : Files.readAllLines(rtxt)) {
                    String[] p = l.split(" ");
                    if (p.length >= 3) syms.add(p[1] + " " + p[2]);
                }
            } else if (pkg != null && hasRes) fullRPackages.add(pkg);
            // An AAR without resource files still contributes its R.txt symbols above but adds
            // nothing to the link.
            if (!hasRes) continue;
            String name = lib.getFileName().toString();
            Path zip = work.resolve("compiled").resolve(name + ".zip");
            // The compiled zip is cached under the AAR directory name, so changed AAR contents
            // under the same name keep the old zip until it is deleted.
            if (!Files.exists(zip)) {
                Path stage = work.resolve("stage").resolve(name);
                stageRes(libRes, stage);
                Files.createDirectories(zip.getParent());
                // The staged copy is compiled, not the AAR's res, so macros are already inlined.
                run(List.of(aapt2, "compile", "--dir", stage.toString(), "-o", zip.toString()));
            }
            compiled.add(zip);
        }
        // app resources: always recompiled (cheap)
        Path appZip = work.resolve("app-res.zip");
        // Deleting first lets the summary at the end tell from Files.exists whether app resources
        // were compiled on this run.
        Files.deleteIfExists(appZip);
        if (Files.isDirectory(res) && hasFiles(res)) {
            run(List.of(aapt2, "compile", "--dir", res.toString(), "-o", appZip.toString()));
            compiled.add(appZip);
        }

        // 3. link
        deleteTree(javaOut);
        Files.createDirectories(javaOut);
        Files.createDirectories(apk.toAbsolutePath().getParent());
        Path rtxtAll = work.resolve("R.txt");
        // The two -I entries let app and library resources refer to android:* symbols from both
        // the API-29 framework and the supplement; --java writes R.java for the manifest (or
        // custom) package and --output-text-symbols writes the R.txt with final ids used in step
        // 4.
        List<String> link = new ArrayList<>(List.of(aapt2, "link", "-o", apk.toString(),
                "-I", framework.toString(), "-I", ext.toString(), "--manifest", manifest.toString(),
                "--auto-add-overlay", "--no-version-vectors", "--java", javaOut.toString(),
                "--output-text-symbols", rtxtAll.toString()));
        if (opt.containsKey("custom-package")) link.addAll(List.of("--custom-package", opt.get("custom-package")));
        if (opt.containsKey("min-sdk")) link.addAll(List.of("--min-sdk-version", opt.get("min-sdk")));
        if (opt.containsKey("target-sdk")) link.addAll(List.of("--target-sdk-version", opt.get("target-sdk")));
        Path assets = Paths.get(opt.getOrDefault("assets", "-"));
        // Assets are passed only when the given path is an existing directory; any other value is
        // ignored without an error.
        if (Files.isDirectory(assets)) link.addAll(List.of("-A", assets.toString()));
        // AAR zips come first in sorted order and the app zip last, and later -R inputs override
        // earlier ones, so app values win over library values.
        for (Path z : compiled) { link.add("-R"); link.add(z.toString()); }
        run(link);

        // 4. library R classes with final ids
        Map<String, String> values = new LinkedHashMap<>();      // "type name" -> "int ..."/"int[] ..." line
        for (String l : Files.readAllLines(rtxtAll)) {
            // The limit of 4 keeps styleable arrays whole: "int[] styleable Foo { 0x01010000,
            // 0x7f040001 }" gives p[0] "int[]", key "styleable Foo" and p[3] "{ 0x01010000,
            // 0x7f040001 }".
            String[] p = l.split(" ", 4);
            if (p.length == 4) values.put(p[1] + " " + p[2], l);
        }
        // A custom package, when given, replaces the manifest package here just as it does for
        // aapt2's --custom-package.
        String appPkg = opt.getOrDefault("custom-package", manifestPackage(manifest));
        // rClasses starts at 1 to count the app R class that aapt2 already wrote.
        int missing = 0, rClasses = 1;
        for (Map.Entry<String, Set<String>> e : libSymbols.entrySet()) {
            // The app package is skipped because writing a library subset there would overwrite
            // the full R.java aapt2 produced; an empty R.txt gives no class.
            if (e.getKey().equals(appPkg) || e.getValue().isEmpty()) continue;
            // Symbols listed in a library R.txt but absent from the linked R.txt are left out of
            // its class and counted as missing.
            missing += writeR(javaOut, e.getKey(), e.getValue(), values);
            rClasses++;
        }
        // Packages that also have an R.txt were written in the loop above and are skipped; these
        // AARs get every linked symbol, so nothing can be missing.
        for (String pkg : fullRPackages) if (!libSymbols.containsKey(pkg) && !pkg.equals(appPkg)) {
            writeR(javaOut, pkg, values.keySet(), values);   // AAR without R.txt: give it every symbol
            rClasses++;
        }

        // the app's resources under the other R packages that the code imports
        for (String pkg : opt.getOrDefault("extra-r", "").split(",")) if (!pkg.isEmpty()) {
            writeR(javaOut, pkg, values.keySet(), values);
            rClasses++;
        }

        // 5. Robolectric build-system config
        Files.createDirectories(testConfig.toAbsolutePath().getParent());
        Properties p = new Properties();
        // Paths are made absolute so the properties stay valid whatever working directory the
        // tests run in.
        p.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
        p.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
        p.setProperty("android_custom_package", appPkg);
        if (Files.isDirectory(assets)) p.setProperty("android_merged_assets", assets.toAbsolutePath().toString());
        try (Writer w = Files.newBufferedWriter(testConfig)) { p.store(w, "generated by tools/AndroidResources.java"); }
        System.out.printf("[android-res] %d AAR res dirs + app linked, %d R classes, %d library symbols without id"
                + " (resources gone in newer versions), %d ms%n",
                compiled.size() - (Files.exists(appZip) ? 1 : 0), rClasses, missing, System.currentTimeMillis() - t0);
    }

    // ---- framework supplement ------------------------------------------------------------
    static final Map<String, String> DEF = Map.of(
            "attr", "<attr name=\"%s\"/>",
            "color", "<color name=\"%s\">#ff000000</color>",
            "dimen", "<dimen name=\"%s\">0dp</dimen>",
            "bool", "<bool name=\"%s\">false</bool>",
            "integer", "<integer name=\"%s\">0</integer>",
            "string", "<string name=\"%s\">x</string>",
            "id", "<item type=\"id\" name=\"%s\"/>",
            "drawable", "<drawable name=\"%s\">#00000000</drawable>",
            "fraction", "<fraction name=\"%s\">0%%</fraction>");

    /**
     * Dumps the names framework-res.apk already defines, reflects android.R$<type> of the
     * android-all jar for each type in DEF, and writes a values file with a placeholder definition
     * plus a <public> id for every name the dump lacks; the placeholder values from DEF matter
     * only so aapt2 accepts the definition (the %% in fraction formats to "0%").
     */
    static void buildFrameworkExt(Path framework, Path dir, Path out) throws Exception {
        Set<String> have = new HashSet<>();
        // Matches dump lines of the form "resource 0x... type/name" and keeps "type/name" for the
        // lookup below.
        Pattern rp = Pattern.compile("resource 0x[0-9a-f]+ (\\w+)/(\\S+)");
        for (String l : runOut(List.of(aapt2, "dump", "resources", framework.toString()))) {
            Matcher m = rp.matcher(l);
            if (m.find()) have.add(m.group(1) + "/" + m.group(2));
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        int n = 0;
        for (String type : DEF.keySet()) {
            Class<?> c;
            try { c = Class.forName("android.R$" + type, false, AndroidResources.class.getClassLoader()); }
            catch (ClassNotFoundException e) { fail("android-all (android.R) is not on the class path of this tool"); return; }
            Map<String, Integer> ids = new TreeMap<>();
            for (Field f : c.getFields()) {
                // Only static int fields are ids; anything else on the class is skipped.
                if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
                try { ids.put(f.getName(), f.getInt(null)); } catch (Throwable t) { /* skip */ }
            }
            // flagged (@FlaggedApi) fields carry staged ids of another type byte: keep the usual one only
            int typeByte = ids.values().stream().collect(Collectors.groupingBy(i -> (i >> 16) & 0xff, Collectors.counting()))
                    .entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(-1);
            for (Map.Entry<String, Integer> f : ids.entrySet()) {
                int id = f.getValue();
                // Names already in framework-res.apk are skipped so they are not defined twice
                // when both are passed with -I.
                if (((id >> 16) & 0xff) != typeByte || have.contains(type + "/" + f.getKey())) continue;
                sb.append("  ").append(String.format(DEF.get(type), f.getKey())).append('\n');
                // The public entry pins each resource to the id compiled into android-all, so
                // android.R constants used in code match the linked apk.
                sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, f.getKey(), id));
                n++;
            }
        }
        sb.append("</resources>\n");
        // The directory is cleared so files from an earlier run are not compiled along with the
        // new public.xml.
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/public.xml"), sb);
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        run(List.of(aapt2, "compile", "--dir", dir.resolve("res").toString(), "-o", dir.resolve("ext.zip").toString()));
        // -x is aapt2's legacy flag for the framework package id 0x01, which the pinned ids
        // require; no -I is given because this package is itself android.
        run(List.of(aapt2, "link", "-x", "-o", out.toString(), "--manifest", dir.resolve("AndroidManifest.xml").toString(),
                dir.resolve("ext.zip").toString()));
        System.out.println("[android-res] framework-ext.apk: " + n + " public resources newer than framework-res.apk");
    }

    // ---- AAR res staging: copy, inline <macro> (aapt2 of API 29 does not know them) ------------
    static final Pattern MACRO_DEF = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    static void stageRes(Path src, Path dst) throws IOException {
        deleteTree(dst);
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            Path t = dst.resolve(src.relativize(f).toString());
            Files.createDirectories(t.getParent());
            Files.copy(f, t);
            // Definitions are read only from .xml files directly inside values* folders; a name
            // defined twice keeps the one seen last in walk order.
            if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
                // The body pattern allows no '<', so a macro whose value holds markup is neither
                // collected nor removed.
                Matcher m = MACRO_DEF.matcher(Files.readString(f, StandardCharsets.UTF_8));
                while (m.find()) macros.put(m.group(1), m.group(2));
            }
        }
        if (macros.isEmpty()) return;
        // Five passes expand chains up to five levels whatever the map order, e.g. a = "@macro/b"
        // and b = "x" give a = "x"; deeper chains and unknown names keep their @macro/ text.
        for (int i = 0; i < 5; i++)
            for (Map.Entry<String, String> e : macros.entrySet())
                e.setValue(MACRO_REF.matcher(e.getValue()).replaceAll(mr ->
                        Matcher.quoteReplacement(macros.getOrDefault(mr.group(1), mr.group()))));
        try (Stream<Path> s = Files.walk(dst)) {
            for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String c = Files.readString(f, StandardCharsets.UTF_8);
                if (!c.contains("macro")) continue;
                // Definitions are stripped because this aapt2 rejects the <macro> element.
                String c2 = MACRO_DEF.matcher(c).replaceAll("");
                c2 = MACRO_REF.matcher(c2).replaceAll(mr -> Matcher.quoteReplacement(macros.getOrDefault(mr.group(1), mr.group())));
                Files.writeString(f, c2, StandardCharsets.UTF_8);
            }
        }
    }

    // ---- R.java for one library package ---------------------------------------------------
    static int writeR(Path javaOut, String pkg, Collection<String> symbols, Map<String, String> values) throws IOException {
        Map<String, StringBuilder> byType = new TreeMap<>();
        int missing = 0;
        for (String sym : symbols) {
            String line = values.get(sym);
            String type = sym.substring(0, sym.indexOf(' '));
            if (line == null) { missing++; continue; }
            String[] p = line.split(" ", 4);   // int|int[] type name value
            StringBuilder b = byType.computeIfAbsent(type, k -> new StringBuilder());
            b.append("    public static final ").append(p[0]).append(' ').append(p[2]).append(" = ").append(p[3]).append(";\n");
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\n/** Generated by tools/AndroidResources.java */\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : byType.entrySet())
            sb.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        sb.append("}\n");
        // Any R.java already at this path is overwritten.
        Path f = javaOut.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb);
        return missing;
    }

    // ---- helpers ------------------------------------------------------------------------
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.isRegularFile(manifest)) return null;
        // [^>]* lets other attributes, also on other lines, come before package; only the first
        // <manifest> tag's package is used, and a file without the attribute gives null.
        Matcher m = Pattern.compile("<manifest[^>]*\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL)
                .matcher(Files.readString(manifest, StandardCharsets.UTF_8));
        return m.find() ? m.group(1) : null;
    }

    static boolean hasFiles(Path dir) throws IOException {
        // True if any regular file exists at any depth below dir.
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts each entry's children before the entry itself, so directories are
            // empty when deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }

    static List<String> runOut(List<String> cmd) throws Exception {
        // stderr is merged into stdout so aapt2's messages appear in the captured lines.
        Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        List<String> out = new ArrayList<>();
        // All output is read before waitFor, so the child cannot block on a full pipe.
        try (BufferedReader r = new BufferedReader(new InputStreamReader(pr.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) out.add(l);
        }
        if (pr.waitFor() != 0) {
            out.forEach(System.err::println);
            // Only the first six words of the command are shown; the full output was printed just
            // above.
            fail("failed: " + String.join(" ", cmd.subList(0, Math.min(cmd.size(), 6))) + " ...");
        }
        return out;
    }

    static void run(List<String> cmd) throws Exception {
        // Lines starting with "warn: removing resource" are dropped; every other output line is
        // echoed with the [aapt2] prefix.
        for (String l : runOut(cmd)) if (!l.startsWith("warn: removing resource")) System.out.println("[aapt2] " + l);
    }

    static String req(String k) {
        String v = opt.get(k);
        // fail exits, so a missing option never returns null to the caller.
        if (v == null) fail("missing --" + k);
        return v;
    }

    static void fail(String msg) {
        System.err.println("[android-res] ERROR: " + msg);
        // The non-zero exit status makes the build step that runs this program fail.
        System.exit(1);
    }
}
