// Stand-in of android.os.Build for the JVM's own class loader under Robolectric: RxJava 1 reads
// Build.VERSION.SDK_INT through the system class loader, where android-all's real class can't load.
package android.os;

public class Build {
    public static class VERSION {
        public static final int SDK_INT = 0;
    }
}
