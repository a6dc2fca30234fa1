/*
 * Shows one push full-screen. On create it counts the show, loads the push image with Glide, and
 * wires two taps. A tap on the image opens the push's jump address, if there is one, and closes
 * the page; the close button only closes it. The count is kept in PrefsUtil under a key made of
 * today's date and the push id, so each day starts a fresh count.
 */
package com.renrilin.stepaward.module.notify;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.blizzard.tool.utils.PrefsUtil;
import com.book.step.StringDecryptor;
import com.bumptech.glide.Glide;
import com.renrilin.stepaward.R;
import com.renrilin.stepaward.base.utils.DateTimeUtil;

/** Shows a push on top: its image; a tap opens where the push leads; counts today's shows. */
public class NotifyTopPushActivity extends AppCompatActivity {

    // The extras PushNotification puts, under the names it uses.
    static final String EXTRA_ID = StringDecryptor.decrypt("");
    /**
     * Extra key for the address that a tap on the image opens.
     */
    static final String EXTRA_JUMP = StringDecryptor.decrypt("");
    /**
     * Extra key for the image address that Glide loads.
     */
    static final String EXTRA_IMAGE = StringDecryptor.decrypt("");

    /**
     * The intent carries no extras, so the caller must add the id, jump and image extras under the
     * keys above.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, NotifyTopPushActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_top_push);
        String id = getIntent().getStringExtra(EXTRA_ID);
        String jump = getIntent().getStringExtra(EXTRA_JUMP);
        // The key is today's date followed by the id. A missing id is appended as the text "null".
        String key = DateTimeUtil.getToday() + id;
        // Adds one on every onCreate, so a recreated page also counts as another show.
        PrefsUtil.putInt(key, PrefsUtil.getInt(key, 0) + 1);
        ImageView image = findViewById(R.id.iv_push_image);
        Glide.with(this).load(getIntent().getStringExtra(EXTRA_IMAGE)).into(image);
        image.setOnClickListener(v -> {
            // An empty or missing jump only closes the page.
            if (!TextUtils.isEmpty(jump)) {
                // The jump is parsed as a URI and opened by whatever app handles ACTION_VIEW for
                // it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(jump)));
            }
            finish();
        });
        findViewById(R.id.tv_push_close).setOnClickListener(v -> finish());
    }
}
