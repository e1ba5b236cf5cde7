import java.io.*;
import java.nio.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * aapt1 insists that type 0x01 of the package is "attr" ("First type is not attr!").
 * An app whose committed R.java has another type at 0x01 (e.g. anim 0x7f01, attr 0x7f03)
 * is linked with those two type ids exchanged in public.xml, and this tool exchanges them
 * back in the linked output: resources.arsc, every compiled XML in the .ap_, and R.java files.
 *
 * java ResTypeSwap.java <resources.ap_> <typeIdA> <typeIdB> [dir-with-R.java ...]
 * (type ids in hex without 0x, e.g. 01 03; package 0x7f only)
 */
public class ResTypeSwap {
  static int A, B;

  static int swapId(int id) {
    if ((id >>> 24) != 0x7f) return id;
    int t = (id >>> 16) & 0xff;
    if (t == A) return (id & 0xff00ffff) | (B << 16);
    if (t == B) return (id & 0xff00ffff) | (A << 16);
    return id;
  }

  static boolean isRef(int dataType) { return dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08; }

  // Res_value at off: size u16, res0 u8, dataType u8, data u32
  static void fixValue(ByteBuffer b, int off) {
    int dt = b.get(off + 3) & 0xff;
    if (isRef(dt)) b.putInt(off + 4, swapId(b.getInt(off + 4)));
  }

  static void fixArsc(ByteBuffer b) {
    int hs = b.getShort(2) & 0xffff, size = b.getInt(4);
    for (int p = hs; p < size; ) {
      int ct = b.getShort(p) & 0xffff, csize = b.getInt(p + 4);
      if (ct == 0x0200) fixPackage(b, p);
      p += csize;
    }
  }

  static void fixPackage(ByteBuffer b, int pk) {
    int hs = b.getShort(pk + 2) & 0xffff, size = b.getInt(pk + 4);
    int id = b.getInt(pk + 8);
    if (id != 0x7f) return;
    int typeStrings = pk + b.getInt(pk + 8 + 4 + 256);
    // exchange type names A and B (string index = type id - 1) by swapping their offsets
    int pHs = b.getShort(typeStrings + 2) & 0xffff;
    int sA = typeStrings + pHs + 4 * (A - 1), sB = typeStrings + pHs + 4 * (B - 1);
    int tmp = b.getInt(sA); b.putInt(sA, b.getInt(sB)); b.putInt(sB, tmp);
    for (int p = pk + hs; p < pk + size; ) {
      int ct = b.getShort(p) & 0xffff, chs = b.getShort(p + 2) & 0xffff, csize = b.getInt(p + 4);
      if (ct == 0x0202 || ct == 0x0201) {           // typeSpec / type: id is the first byte after the header
        int t = b.get(p + 8) & 0xff;
        if (t == A) b.put(p + 8, (byte) B); else if (t == B) b.put(p + 8, (byte) A);
      }
      if (ct == 0x0201) {
        int entryCount = b.getInt(p + 12), entriesStart = b.getInt(p + 16);
        boolean sparse = (b.get(p + 9) & 0x01) != 0;
        if (sparse) throw new IllegalStateException("sparse type not supported");
        for (int i = 0; i < entryCount; i++) {
          int off = b.getInt(p + chs + 4 * i);
          if (off == -1) continue;
          int e = p + entriesStart + off;
          int esize = b.getShort(e) & 0xffff, flags = b.getShort(e + 2) & 0xffff;
          if ((flags & 0x0001) != 0) {                // complex: parent, count, maps
            b.putInt(e + 8, swapId(b.getInt(e + 8)));
            int count = b.getInt(e + 12);
            int m = e + esize;
            for (int k = 0; k < count; k++, m += 12) {
              b.putInt(m, swapId(b.getInt(m)));
              fixValue(b, m + 4);
            }
          } else {
            fixValue(b, e + esize);
          }
        }
      }
      p += csize;
    }
  }

  static void fixXml(ByteBuffer b) {
    int hs = b.getShort(2) & 0xffff, size = b.getInt(4);
    for (int p = hs; p < size; ) {
      int ct = b.getShort(p) & 0xffff, chs = b.getShort(p + 2) & 0xffff, csize = b.getInt(p + 4);
      if (ct == 0x0180) {                             // resource map: attr ids
        for (int q = p + chs; q < p + csize; q += 4) b.putInt(q, swapId(b.getInt(q)));
      } else if (ct == 0x0102) {                      // start element
        int ext = p + chs;
        int attrStart = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff, attrCount = b.getShort(ext + 12) & 0xffff;
        for (int i = 0; i < attrCount; i++) fixValue(b, ext + attrStart + i * attrSize + 12);
      } else if (ct == 0x0104) {                      // cdata
        fixValue(b, p + chs + 4);
      }
      p += csize;
    }
  }

  public static void main(String[] args) throws Exception {
    Path apk = Paths.get(args[0]);
    A = Integer.parseInt(args[1], 16); B = Integer.parseInt(args[2], 16);
    Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
    int xml = 0;
    try (ZipFile in = new ZipFile(apk.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
      for (ZipEntry e : Collections.list(in.entries())) {
        byte[] data = in.getInputStream(e).readAllBytes();
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        if (e.getName().equals("resources.arsc")) fixArsc(b);
        else if (e.getName().endsWith(".xml") && data.length > 8 && (b.getShort(0) & 0xffff) == 0x0003) { fixXml(b); xml++; }
        ZipEntry o = new ZipEntry(e.getName());
        if (e.getMethod() == ZipEntry.STORED) {
          o.setMethod(ZipEntry.STORED); o.setSize(data.length); o.setCompressedSize(data.length);
          CRC32 crc = new CRC32(); crc.update(data); o.setCrc(crc.getValue());
        }
        out.putNextEntry(o); out.write(data); out.closeEntry();
      }
    }
    Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    // R.java: 0x7fAAxxxx <-> 0x7fBBxxxx (aapt1 writes ids in hex)
    Pattern hex = Pattern.compile("0x7f([0-9a-fA-F]{2})([0-9a-fA-F]{4})");
    int rfiles = 0;
    for (int i = 3; i < args.length; i++) {
      if (!Files.isDirectory(Paths.get(args[i]))) continue;
      List<Path> rs;
      try (Stream<Path> s = Files.walk(Paths.get(args[i]))) { rs = s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList()); }
      for (Path r : rs) {
        String src = Files.readString(r);
        Matcher m = hex.matcher(src);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, String.format("0x%08x", swapId((int) Long.parseLong("7f" + m.group(1) + m.group(2), 16))));
        m.appendTail(sb);
        Files.writeString(r, sb.toString());
        rfiles++;
      }
    }
    System.out.println("ResTypeSwap: exchanged types 0x" + args[1] + " and 0x" + args[2] + " in resources.arsc, " + xml + " XML files, " + rfiles + " R.java files");
  }
}
