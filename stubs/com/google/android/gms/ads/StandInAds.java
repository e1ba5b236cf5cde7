/* Stand-in for the Google Mobile Ads SDK (not served in the form the app calls): no ad server, so every load
 * succeeds, later on the main thread, with a plain placeholder ad (StandInAds), and a shown full-screen ad reports
 * its events as the SDK does. Only the members the app calls. */
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.gms.ads.rewarded.RewardItem;

/** The placeholder ads: a solid block with a label in place of a creative, and a full-screen ad the user closes. */
public final class StandInAds {
    /** A full-screen ad earns its reward after this long on screen, and closes by itself after CLOSE_MS. */
    public static final long REWARD_MS = 1000;
    public static final long CLOSE_MS = 2000;
    public static final String LABEL = "Test Ad";
    public static final String CLOSE = "Close";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInAds() {
    }

    /** Answers a load later on the main thread, as the SDK does. */
    public static void later(Runnable answer) {
        MAIN.post(answer);
    }

    /** The placeholder creative: a solid block with the label. */
    public static TextView placeholder(Context context, int color) {
        TextView view = new TextView(context);
        view.setText(LABEL);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        return view;
    }

    /**
     * Shows a full-screen ad over the activity: a full-screen placeholder with a close button. The callback hears
     * shown, then (for a rewarded ad) the reward once it has played REWARD_MS, then dismissed when the user closes
     * it or it ends after CLOSE_MS.
     */
    public static void showFullScreen(Activity activity, FullScreenContentCallback callback,
                                      OnUserEarnedRewardListener rewardListener) {
        if (activity == null || activity.isFinishing()) {
            later(() -> {
                if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError(1, "No activity to show in"));
            });
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView close = new TextView(activity);
        close.setText(CLOSE);
        close.setTextColor(Color.WHITE);
        close.setOnClickListener(v -> dialog.dismiss());
        content.addView(close);
        content.addView(placeholder(activity, Color.rgb(40, 90, 200)),
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        dialog.setContentView(content);
        Runnable reward = () -> {
            if (rewardListener != null) rewardListener.onUserEarnedReward(new Reward());
        };
        Runnable end = dialog::dismiss;
        dialog.setOnDismissListener(d -> {
            MAIN.removeCallbacks(reward);
            MAIN.removeCallbacks(end);
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
        dialog.show();
        later(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
        });
        MAIN.postDelayed(reward, REWARD_MS);
        MAIN.postDelayed(end, CLOSE_MS);
    }

    private static final class Reward implements RewardItem {
        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "reward";
        }
    }
}
