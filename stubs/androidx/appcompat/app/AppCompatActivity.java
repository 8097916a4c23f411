// Stand-in for androidx.appcompat's AppCompatActivity.
package androidx.appcompat.app;

public class AppCompatActivity extends android.app.Activity {
}
