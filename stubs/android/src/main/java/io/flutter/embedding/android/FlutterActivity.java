// Stand-in for Flutter's (io.flutter.embedding.android) FlutterActivity. There is no Flutter
// engine: the activity shows the route it was opened with (the "url" extra, "/" by default) and
// its parameters. Must be declared in the app manifest.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class FlutterActivity extends Activity {
    public static Intent createDefaultIntent(Context context) {
        return new Intent(context, FlutterActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        Object params = getIntent().getSerializableExtra("url_param");
        TextView text = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setText((url == null ? "/" : url) + (params == null ? "" : "\n" + params));
        setContentView(text);
    }
}
