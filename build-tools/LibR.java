import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Writes one small R.java per library package: only the symbols listed in that AAR's R.txt, with the ids
 * of the merged table, taken from the full R.java that aapt wrote for the app package.
 * (aapt1 --extra-packages would copy the whole table, ~2.4 MB of source, into every package.)
 *
 * java LibR.java <full R.java from aapt> <dir with unpacked AARs> <output source dir>
 */
public class LibR {
  public static void main(String[] a) throws Exception {
    String full = Files.readString(Paths.get(a[0]));
    // class -> name -> declaration (one field, possibly a multi-line int[])
    Map<String, Map<String, String>> decls = new HashMap<>();
    Matcher cls = Pattern.compile("public static final class (\\w+) \\{(.*?)\\n    \\}", Pattern.DOTALL).matcher(full);
    Pattern field = Pattern.compile("public static (?:final )?int(\\[\\])? (\\w+)\\s*=\\s*(\\{.*?\\}|[^;]+);", Pattern.DOTALL);
    while (cls.find()) {
      Map<String, String> m = decls.computeIfAbsent(cls.group(1), k -> new HashMap<>());
      Matcher f = field.matcher(cls.group(2));
      while (f.find()) m.put(f.group(2), "        public static int" + (f.group(1) == null ? "" : "[]") + " " + f.group(2) + " = " + f.group(3).trim() + ";");
    }
    Path out = Paths.get(a[2]);
    List<Path> rtxts;
    try (Stream<Path> s = Files.walk(Paths.get(a[1]))) { rtxts = s.filter(p -> p.getFileName().toString().equals("R.txt")).collect(Collectors.toList()); }
    Pattern pkgAttr = Pattern.compile("package=\"([^\"]+)\"");
    // package -> type -> name -> "int" or "int[]"
    Map<String, TreeMap<String, TreeMap<String, String>>> perPkg = new TreeMap<>();
    for (Path rtxt : rtxts) {
      List<String> lines = Files.readAllLines(rtxt);
      if (lines.isEmpty()) continue;
      Matcher pm = pkgAttr.matcher(Files.readString(rtxt.resolveSibling("AndroidManifest.xml")));
      if (!pm.find()) continue;
      TreeMap<String, TreeMap<String, String>> want = perPkg.computeIfAbsent(pm.group(1), k -> new TreeMap<>());
      for (String l : lines) {
        String[] t = l.trim().split("\\s+");
        if (t.length >= 3) want.computeIfAbsent(t[1], k -> new TreeMap<>()).put(t[2], t[0]);
      }
    }
    int files = 0, missing = 0;
    for (var e : perPkg.entrySet()) {
      StringBuilder sb = new StringBuilder("/* generated from R.txt and the merged resource table */\npackage " + e.getKey() + ";\n\npublic final class R {\n");
      for (var c : e.getValue().entrySet()) {
        Map<String, String> have = decls.getOrDefault(c.getKey(), Map.of());
        sb.append("    public static final class ").append(c.getKey()).append(" {\n");
        for (var n : c.getValue().entrySet()) {
          String d = have.get(n.getKey());
          if (d == null) {
            // a library symbol whose resource the linked table lacks (an older or newer library version):
            // declared, so the library's classes load; using the resource itself fails
            missing++;
            d = "        public static " + n.getValue() + " " + n.getKey() + (n.getValue().equals("int") ? " = 0;" : " = {};");
          }
          sb.append(d).append('\n');
        }
        sb.append("    }\n");
      }
      sb.append("}\n");
      Path f = out.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, sb.toString());
      files++;
    }
    System.out.println("LibR: " + files + " library R classes" + (missing > 0 ? ", " + missing + " R.txt symbols not in the table (declared as 0)" : ""));
  }
}
