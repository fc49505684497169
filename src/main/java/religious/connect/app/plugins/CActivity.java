/*
 * An AppCompatActivity whose onCreate does nothing beyond the base class setup.
 */
package religious.connect.app.plugins;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
