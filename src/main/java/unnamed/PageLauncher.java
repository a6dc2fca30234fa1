package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.renrilin.stepaward.R;

/** Opens the app's pages that live at an address (settings in the string resources). */
public final class PageLauncher {

    public void openUserAgreement(Context context) {
        open(context, context.getString(R.string.user_agreement_url));
    }

    public void openPrivacyPolicy(Context context) {
        open(context, context.getString(R.string.privacy_policy_url));
    }

    private static void open(Context context, String url) {
        // Opens in whatever app handles the address; with none installed, startActivity throws
        // ActivityNotFoundException. No new-task flag is set, so context should be an Activity.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
