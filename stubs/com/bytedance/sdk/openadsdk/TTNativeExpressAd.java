package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for CSJ's template ad (banner and interstitial). render() makes one placeholder, a
 * solid orange box that reads its word ("CSJ banner"), and reports it rendered at the requested
 * size. A tap on it opens the dislike choices: the dialog given to setDislikeDialog, else a list
 * of the filter words whose pick goes to the dislike callback. An interstitial show fires, on the
 * main thread, what a player who sees and closes it causes.
 */
public class TTNativeExpressAd {

    private final Context context;
    private final AdSlot adSlot;
    private final String word;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private Dialog dislikeDialog;
    private View view;

    TTNativeExpressAd(Context context, AdSlot adSlot, String word) {
        this.context = context;
        this.adSlot = adSlot;
        this.word = word;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public void setDislikeDialog(Dialog dialog) {
        dislikeDialog = dialog;
    }

    /**
     * Empty body in this stub: the listener is dropped and never called, unlike the real SDK,
     * which reports download progress to it.
     */
    public void setDownloadListener(TTAppDownloadListener downloadListener) {
    }

    public List<FilterWord> getFilterWords() {
        return Arrays.asList(new FilterWord("不感兴趣"), new FilterWord("看过了"), new FilterWord("内容质量差"));
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    /**
     * In this stub rendering is synchronous and always succeeds, with onRenderSuccess called
     * before render returns. The real template ad reports its render later and can report a
     * failure.
     */
    public void render() {
        TextView placeholder = new TextView(context);
        placeholder.setText(word);
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.rgb(0xc0, 0x4a, 0x10));
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setOnClickListener(v -> showDislike());
        view = placeholder;
        listener.onRenderSuccess(view, adSlot.expressViewWidth, adSlot.expressViewHeight);
    }

    private void showDislike() {
        if (dislikeDialog != null) {
            dislikeDialog.show();
        } else if (dislikeCallback != null) {
            final List<FilterWord> words = getFilterWords();
            String[] names = new String[words.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = words.get(i).getName();
            }
            new AlertDialog.Builder(context)
                    .setItems(names, (dialog, which) -> dislikeCallback.onSelected(which, names[which]))
                    .setOnCancelListener(dialog -> dislikeCallback.onCancel())
                    .show();
        }
    }

    /**
     * In this stub no window is shown and the activity is ignored. The show and, for an
     * AdInteractionListener, the dismiss fire on the next main-looper pass.
     */
    public void showInteractionExpressAd(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdShow(view, getInteractionType());
            if (listener instanceof AdInteractionListener) {
                ((AdInteractionListener) listener).onAdDismiss();
            }
        });
    }

    public void destroy() {
        listener = null;
        dislikeCallback = null;
    }
}
