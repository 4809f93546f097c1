import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * Build step run by Maven in generate-sources (see pom.xml):
 * 1. mirrors src/main/java less excluded-sources.txt, and stubs/, into target/src (the folder both compilers read);
 * 2. unzips every AAR's classes.jar and libs/*.jar into target/classes;
 * 3. compiles src/main/res with the AARs' resources through Debian's aapt into target/resources.ap_;
 * 4. writes the app's R into target/src and compiles each library package's R into target/classes
 *    (only the nested R$x classes where the first commit holds a class R of that package);
 * 5. writes Robolectric's test_config.properties.
 */
public class Prepare {
    static Path root, target;

    public static void main(String[] args) throws Exception {
        root = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
        target = args.length > 1 ? Paths.get(args[1]).toAbsolutePath() : root.resolve("target");
        Files.createDirectories(target);
        mirrorSources();
        List<Aar> aars = unpackAars();
        runAapt(aars);
        writeRClasses(aars);
        writeTestConfig();
    }

    static Set<String> excluded() throws IOException {
        String other = System.getenv("EXCLUDED_SOURCES");
        Path list = other != null ? Paths.get(other) : root.resolve("excluded-sources.txt");
        Set<String> out = new HashSet<>();
        if (Files.exists(list)) {
            for (String l : Files.readAllLines(list)) {
                l = l.trim();
                if (!l.isEmpty() && !l.startsWith("#")) out.add(l);
            }
        }
        return out;
    }

    /** src/main/java less the excluded sources, and stubs/ (the stand-ins for outside code), into target/src. */
    static void mirrorSources() throws IOException {
        Path dst = target.resolve("src");
        deleteTree(dst);
        Set<String> skip = excluded();
        for (Path src : List.of(root.resolve("src/main/java"), root.resolve("stubs"))) {
            if (!Files.isDirectory(src)) continue;
            try (Stream<Path> files = Files.walk(src)) {
                for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    String rel = root.relativize(p).toString().replace('\\', '/');
                    if (skip.contains(rel) || !(rel.endsWith(".java") || rel.endsWith(".kt"))) continue;
                    Path to = dst.resolve(src.relativize(p));
                    Files.createDirectories(to.getParent());
                    Files.copy(p, to);
                }
            }
        }
    }

    static class Aar {
        String name, pkg;
        Path dir;
    }

    static List<Aar> unpackAars() throws IOException {
        Path aarDir = target.resolve("aars"), classes = target.resolve("classes"), out = target.resolve("aar");
        // A class compiled by an earlier build from a source that is now left out must not stay visible.
        deleteTree(classes);
        Files.createDirectories(classes);
        List<Aar> list = new ArrayList<>();
        if (!Files.isDirectory(aarDir)) return list;
        List<Path> files;
        try (Stream<Path> s = Files.list(aarDir)) {
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path f : files) {
            Aar a = new Aar();
            a.name = f.getFileName().toString().replaceAll("\\.aar$", "");
            a.dir = out.resolve(a.name);
            Path stamp = a.dir.resolve(".done");
            boolean unpackRes = !Files.exists(stamp);
            if (unpackRes) {
                deleteTree(a.dir);
                Files.createDirectories(a.dir);
            }
            try (ZipFile zip = new ZipFile(f.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) {
                            unzipJar(in, classes);
                        }
                    } else if (unpackRes && (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) {
                        Path to = a.dir.resolve(n);
                        Files.createDirectories(to.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
            if (unpackRes) {
                fixResources(a.dir);
                Files.createFile(stamp);
            }
            Path manifest = a.dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) a.pkg = m.group(1);
            }
            list.add(a);
        }
        return list;
    }

    static void unzipJar(InputStream in, Path classes) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory()) continue;
            if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module") && !n.startsWith("META-INF/services/")) continue;
            if (n.equals("module-info.class") || n.endsWith("/module-info.class")) continue;
            Path to = classes.resolve(n);
            Files.createDirectories(to.getParent());
            Files.copy(zin, to, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Rewrites what Debian's aapt (aapt1) rejects in a library's resources, as BUILD-FACTS.md lists. */
    static void fixResources(Path dir) throws IOException {
        Path res = dir.resolve("res");
        if (!Files.isDirectory(res)) return;
        Map<String, String> macros = new HashMap<>();
        Set<String> fractions = new HashSet<>();
        List<Path> folders;
        try (Stream<Path> s = Files.list(res)) {
            folders = s.collect(Collectors.toList());
        }
        for (Path folder : folders) {
            Matcher v = Pattern.compile("-v(\\d+)").matcher(folder.getFileName().toString());
            if (v.find() && Integer.parseInt(v.group(1)) >= 30) deleteTree(folder);
        }
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path p : xmls) {
            Matcher m = macro.matcher(Files.readString(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path p : xmls) {
            String s = Files.readString(p), o = s;
            if (p.getParent().getFileName().toString().startsWith("values")) {
                s = s.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<id name=\"([^\"]+)\">\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
                s = s.replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]+\"", "$1");
                s = s.replaceAll("<attr format=\"[^\"]+\" (name=\"android:[^\"]+\")", "<attr $1");
                Matcher pct = Pattern.compile("<dimen name=\"([^\"]+)\">([0-9.]+)%</dimen>").matcher(s);
                while (pct.find()) fractions.add(pct.group(1));
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+)%</dimen>",
                        "<item name=\"$1\" type=\"fraction\">$2%</item>");
            }
            for (String f : fractions) s = s.replace("@dimen/" + f + "<", "@fraction/" + f + "<");
            for (Map.Entry<String, String> e : macros.entrySet()) {
                s = s.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
                s = s.replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
            }
            if (!s.equals(o)) Files.writeString(p, s);
        }
        Path rtxt = dir.resolve("R.txt");
        if (Files.exists(rtxt)) {
            StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String l : Files.readAllLines(rtxt)) {
                String[] f = l.split(" ");
                if (f.length >= 3 && f[1].equals("id")) ids.append("  <item type=\"id\" name=\"").append(f[2]).append("\"/>\n");
            }
            Path values = res.resolve("values");
            Files.createDirectories(values);
            Files.writeString(values.resolve("zz_ids_from_rtxt.xml"), ids.append("</resources>\n").toString());
        }
    }

    static void runAapt(List<Aar> aars) throws Exception {
        Path gen = target.resolve("gen-r");
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", root.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-F", target.resolve("resources.ap_").toString(), "-J", gen.toString(),
                "--output-text-symbols", target.toString()));
        if (Files.isDirectory(root.resolve("src/main/res"))) cmd.addAll(List.of("-S", root.resolve("src/main/res").toString()));
        for (Aar a : aars) {
            if (Files.isDirectory(a.dir.resolve("res"))) cmd.addAll(List.of("-S", a.dir.resolve("res").toString()));
        }
        if (Files.isDirectory(root.resolve("src/main/assets"))) cmd.addAll(List.of("-A", root.resolve("src/main/assets").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        try (Stream<Path> s = Files.walk(gen)) {
            for (Path r : (Iterable<Path>) s.filter(f -> f.toString().endsWith(".java"))::iterator) {
                // Debian's aapt may write R.java at the top of -J; Kotlin finds a Java class only under its package path.
                Matcher pm = Pattern.compile("(?m)^package ([\\w.]+);").matcher(Files.readString(r));
                Path to = pm.find() ? target.resolve("src").resolve(pm.group(1).replace('.', '/')).resolve(r.getFileName())
                        : target.resolve("src").resolve(gen.relativize(r));
                Files.createDirectories(to.getParent());
                Files.copy(r, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Library R classes: each AAR's R.txt names, with the values of the merged table. */
    static void writeRClasses(List<Aar> aars) throws Exception {
        Map<String, String> values = new HashMap<>();
        for (String l : Files.readAllLines(target.resolve("R.txt"))) {
            String[] f = l.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f[3]);
        }
        Path src = target.resolve("rlib-src"), out = target.resolve("rlib-classes");
        deleteTree(src);
        deleteTree(out);
        Files.createDirectories(out);
        Map<String, Set<String>> byPkg = new TreeMap<>();
        for (Aar a : aars) {
            Path rtxt = a.dir.resolve("R.txt");
            if (a.pkg == null || !Files.exists(rtxt)) continue;
            byPkg.computeIfAbsent(a.pkg, k -> new LinkedHashSet<>()).addAll(Files.readAllLines(rtxt));
        }
        String appPkg = null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(root.resolve("src/main/AndroidManifest.xml")));
        if (m.find()) appPkg = m.group(1);
        List<File> sources = new ArrayList<>();
        Set<String> ownR = new HashSet<>();
        for (Map.Entry<String, Set<String>> e : byPkg.entrySet()) {
            String pkg = e.getKey();
            if (pkg.equals(appPkg)) continue;
            Map<String, StringBuilder> types = new TreeMap<>();
            // Two versions of one AAR (a stale copy beside the new one) name the same resources.
            Set<String> seen = new HashSet<>();
            for (String l : e.getValue()) {
                String[] f = l.split(" ", 4);
                if (f.length < 4 || !seen.add(f[1] + " " + f[2])) continue;
                String v = values.get(f[1] + " " + f[2]);
                // android:lStar is left out of the styleables (aapt1 rejects it): its index reads the app-attribute lStar.
                if (v == null && f[1].equals("styleable") && f[2].endsWith("_android_lStar")) {
                    v = values.get(f[1] + " " + f[2].replace("_android_lStar", "_lStar"));
                }
                if (v == null) continue;
                types.computeIfAbsent(f[1], k -> new StringBuilder())
                        .append("    public static ").append(f[0].equals("int[]") ? "final int[] " : "final int ")
                        .append(f[2]).append(" = ").append(v).append(";\n");
            }
            StringBuilder java = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
                java.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            }
            java.append("}\n");
            Path file = src.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java.toString());
            sources.add(file.toFile());
            if (Files.exists(root.resolve("src/main/java").resolve(pkg.replace('.', '/')).resolve("R.java"))) ownR.add(pkg);
        }
        if (!sources.isEmpty()) {
            JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
            List<String> opts = new ArrayList<>(List.of("-nowarn", "-proc:none", "-d", out.toString()));
            try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
                boolean ok = javac.getTask(null, fm, null, opts, null, fm.getJavaFileObjectsFromFiles(sources)).call();
                if (!ok) throw new IllegalStateException("library R classes failed to compile");
            }
        }
        Path classes = target.resolve("classes");
        try (Stream<Path> s = Files.walk(out)) {
            for (Path c : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path rel = out.relativize(c);
                String pkg = rel.getParent().toString().replace(File.separatorChar, '.');
                if (ownR.contains(pkg) && rel.getFileName().toString().equals("R.class")) continue;
                Path to = classes.resolve(rel);
                Files.createDirectories(to.getParent());
                Files.copy(c, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void writeTestConfig() throws IOException {
        Path dir = target.resolve("test-classes/com/android/tools");
        Files.createDirectories(dir);
        String pkg = "";
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(root.resolve("src/main/AndroidManifest.xml")));
        if (m.find()) pkg = m.group(1);
        Path assets = root.resolve("src/main/assets");
        Files.createDirectories(target.resolve("assets"));
        String props = "android_merged_manifest=" + root.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_assets=" + (Files.isDirectory(assets) ? assets : target.resolve("assets")) + "\n"
                + "android_custom_package=" + pkg + "\n";
        Files.writeString(dir.resolve("test_config.properties"), props);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
