package com.fenrilor.docbao24h;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenrilor.docbao24h.fragment.TinTucFragment;
import com.fenrilor.docbao24h.model.Website;

/**
 * The news of one website (extra "website"): its categories as tabs, shown by TinTucFragment in
 * newspaper mode.
 */
public class NewsByWebsiteActivity extends BaseActivity {

    public static void start(Context context, Website website) {
        Intent intent = new Intent(context, NewsByWebsiteActivity.class);
        intent.putExtra("website", website);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Website website = (Website) getIntent().getSerializableExtra("website");
        if (website == null) {
            finish();
            return;
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, TinTucFragment.newInstance(website, true))
                    .commit();
        }
    }
}
