import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

/**
 * Rewrites a library built on the old support library (android.support.*) to AndroidX, as the Android Gradle
 * plugin's jetifier does: its classes, layouts and manifest then use the AndroidX classes the app has.
 *
 * java -cp <jetifier-processor and its dependencies> Jetify.java <library.aar>   (rewritten in place)
 */
public class Jetify {
  public static void main(String[] args) throws Exception {
    File in = new File(args[0]);
    File out = new File(in.getPath() + ".jetified");
    Processor processor = Processor.Companion.createProcessor3(
        ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
    processor.transform2(Set.of(new FileMapping(in, out)), true, false);
    Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
    System.out.println("Jetify: " + in.getName() + " now uses AndroidX");
  }
}
