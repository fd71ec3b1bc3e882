/*
 * A dialog fragment asks the user to pick one to five stars by touching a row of star images, then
 * sends the outcome through a RateListener built in onViewCreated. A touch on the row picks a
 * star; updateStars redraws the stars, tip text and top image, and shows the store panel for five
 * stars or the feedback panel for fewer. The rate and close buttons read which panel and title are
 * visible to pick a callback. Each callback logs an analytics event and dismisses; some also set
 * AppSettings.ChancePrefs flags, share the app or open a market link. binding must be inflated
 * before bindListeners runs.
 */
package com.welvavik.pressure.bp.ui.setting;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.databinding.FiveRateTipDialogBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.measure.heartrate.bloodpressure.R;

public class FiveRateTipDialogFragment extends BaseDialogFragment {

    /**
     * Set in onCreateView; every method that touches views assumes it is non-null, so they only
     * work once the view exists.
     */
    private FiveRateTipDialogBinding binding;
    /**
     * Assigned in onViewCreated just before bindListeners; the click handlers still check it for
     * null.
     */
    private RateListener listener;

    /**
     * Last x position reported by the star row's touch listener, in the row's own coordinates.
     */
    private float touchX;
    /**
     * Stays 0 until a touch lands inside a star, then holds 1 to 5 for onRated.
     */
    private int selectedRate = 0;

    /**
     * Acts only on the back key's release, so the press is left unhandled; returning true consumes
     * the release. DialogFragment.onCancel runs the usual cancel path, and dismissing with state
     * loss allowed avoids an exception if state is already saved.
     */
    private boolean onDialogKey(DialogInterface dlgInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            dismissAllowingStateLoss();
            onCancel(dlgInterface);
            return true;
        }
        return false;
    }

    /**
     * A cancel, as opposed to the back key above, only dismisses, again allowing state loss.
     */
    private void onDialogCancel(DialogInterface dialog) {
        dismissAllowingStateLoss();
    }

    /**
     * Lights stars 1 through rate and turns the rest off, e.g. rate 3 lights stars 1 to 3, dims 4
     * and 5, shows the 3-star text and top image 3. A value outside 1 to 5 matches no case,
     * leaving images unchanged, but still reaches the panel switch below.
     */
    private void updateStars(int rate) {
        switch (rate) {
            case 1:
                binding.ivStar1.setImageResource(R.drawable.rate_dialog_star_on);
                binding.ivStar2.setImageResource(R.drawable.rate_dialog_star_off);
                binding.ivStar3.setImageResource(R.drawable.rate_dialog_star_off);
                binding.ivStar4.setImageResource(R.drawable.rate_dialog_star_off);
                binding.ivStar5.setImageResource(R.drawable.rate_dialog_star_off);
                binding.tvStarsTip.setText(getContext().getResources().getText(R.string.rate_dialog_1_stars_txt));
                binding.ivTopImage.setImageResource(R.drawable.rate_dialog_top_image1);
                break;
            case 2:
                binding.ivStar1.setImageResource(R.drawable.rate_dialog_star_on);
                binding.ivStar2.setImageResource(R.drawable.rate_dialog_star_on);
                binding.ivStar3.setImageResource(R.drawable.rate_dialog_star_off);
                binding.ivStar4.setImageResource(R.drawable.rate_dialog_star_off);
                binding.ivStar5.setImageResource(R.drawable.rate_dialog_star_off);
                binding.tvStarsTip.setText(getContext().getResources().getText(R.string.rate_dialog_2_stars_txt));
                binding.ivTopImage.setImageResource(R.drawable.rate_dialog_top_image2);
                break;
            case 3:
                binding.ivStar1.setImageResource(R.drawable.rate_dialog_star_on);
                binding.ivStar2.setImageResource(R.drawable.rate_dialog_star_on);
                binding.ivStar3.setImageResource(R.drawable.rate_dialog_star_on);
                binding.ivStar4.setImageResource(R.drawable.rate_dialog_star_off);
                binding.ivStar5.setImageResource(R.drawable.rate_dialog_star_off);
                binding.tvStarsTip.setText(getContext().getResources().getText(R.string.rate_dialog_3_stars_txt));
                binding.ivTopImage.setImageResource(R.drawable.rate_dialog_top_image3);
                break;
            case 4:
                binding.ivStar1.setImageResource(R.drawable.rate_dialog_star_on);
                binding.ivStar2.setImageResource(R.drawable.rate_dialog_star_on);
                binding.ivStar3.setImageResource(R.drawable.rate_dialog_star_on);
                binding.ivStar4.setImageResource(R.drawable.rate_dialog_star_on);
                binding.ivStar5.setImageResource(R.drawable.rate_dialog_star_off);
                binding.tvStarsTip.setText(getContext().getResources().getText(R.string.rate_dialog_4_stars_txt));
                binding.ivTopImage.setImageResource(R.drawable.rate_dialog_top_image4);
                break;
            case 5:
                binding.ivStar1.setImageResource(R.drawable.rate_dialog_star_on);
                binding.ivStar2.setImageResource(R.drawable.rate_dialog_star_on);
                binding.ivStar3.setImageResource(R.drawable.rate_dialog_star_on);
                binding.ivStar4.setImageResource(R.drawable.rate_dialog_star_on);
                binding.ivStar5.setImageResource(R.drawable.rate_dialog_star_on);
                binding.tvStarsTip.setText(getContext().getResources().getText(R.string.rate_dialog_5_stars_txt));
                binding.ivTopImage.setImageResource(R.drawable.rate_dialog_top_image5);
                break;
        }

        // Five shows the store panel with an OK label; any other value shows the feedback panel,
        // hides the title and shows the tip. Nothing in this file makes the title visible again,
        // which the close button relies on.
        if (rate == 5) {
            binding.btnRate.setText(R.string.ok);
            binding.layoutFeedback.setVisibility(View.INVISIBLE);
            binding.layoutRateStore.setVisibility(View.VISIBLE);
        } else {
            binding.btnRate.setText(R.string.feedback);
            binding.layoutRateStore.setVisibility(View.INVISIBLE);
            binding.layoutFeedback.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.INVISIBLE);
            binding.tvStarsTip.setVisibility(View.VISIBLE);
        }
        // Undoes the dimmed, disabled state bindListeners gives the button, so it works once any
        // star is picked.
        binding.btnRate.setAlpha(1f);
        binding.btnRate.setEnabled(true);
    }

    /**
     * Uses an empty tag. Failures such as committing after state is saved are caught and printed,
     * so the dialog simply does not appear.
     */
    public static void show(FragmentManager manager) {
        try {
            FiveRateTipDialogFragment fragment = new FiveRateTipDialogFragment();
            fragment.show(manager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs binding and listener already set, which is why onViewCreated calls this last.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void bindListeners() {
        // The title resource is parsed as HTML so its markup renders as styled text.
        binding.tvTitle.setText(Html.fromHtml(getContext().getResources().getString(R.string.rate_title)));
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks on a hidden button are ignored, and disabling it stops a second tap from
                // firing a second callback.
                if (v.getVisibility() != View.VISIBLE) {
                    return;
                }
                v.setEnabled(false);
                if (listener != null) {
                    // A visible title means no rating below five has hidden it yet, so onClose.
                    // Otherwise the visible panel decides: pick 2 then close gives onFeedback;
                    // pick 2, then 5, then close gives onNotNow because the store panel is
                    // showing.
                    if (binding.tvTitle.getVisibility() == View.VISIBLE) {
                        listener.onClose();
                    } else {
                        if (binding.layoutFeedback.getVisibility() == View.VISIBLE) {
                            listener.onFeedback();
                        } else {
                            listener.onNotNow();
                        }
                    }
                }
            }
        });

        // The rate button starts dimmed and disabled, so it cannot fire before a star is chosen.
        binding.btnRate.setAlpha(0.6f);
        binding.btnRate.setEnabled(false);
        binding.btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getVisibility() != View.VISIBLE) {
                    return;
                }
                v.setEnabled(false);
                if (listener != null) {
                    // With the store panel showing, which updateStars does for five stars, the
                    // button opens the store; otherwise it reports selectedRate.
                    if (binding.layoutRateStore.getVisibility() == View.VISIBLE) {
                        listener.onOpenStore();
                    } else {
                        listener.onRated(selectedRate);
                    }
                }
            }
        });

        // Selects the star lying under the horizontal touch position.
        binding.llStars.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getX is relative to the star row, while getLeft and getRight are relative to
                // each star's parent, so the bounds only line up when the stars are direct
                // children of llStars.
                touchX = event.getX();
                StringDecryptor.decrypt("", "");
                new StringBuilder().append(StringDecryptor.decrypt("", ""))
                        .append(touchX);
                // Bounds are strict, so a touch exactly on an edge or in a gap selects nothing and
                // keeps the previous rate; with star 1 spanning 0 to 100, x 50 picks 1 and x 100
                // does not.
                if (touchX > binding.ivStar1.getLeft() && touchX < binding.ivStar1.getRight()) {
                    updateStars(1);
                    selectedRate = 1;
                } else if (touchX > binding.ivStar2.getLeft() && touchX < binding.ivStar2.getRight()) {
                    updateStars(2);
                    selectedRate = 2;
                } else if (touchX > binding.ivStar3.getLeft() && touchX < binding.ivStar3.getRight()) {
                    updateStars(3);
                    selectedRate = 3;
                } else if (touchX > binding.ivStar4.getLeft() && touchX < binding.ivStar4.getRight()) {
                    updateStars(4);
                    selectedRate = 4;
                } else if (touchX > binding.ivStar5.getLeft() && touchX < binding.ivStar5.getRight()) {
                    updateStars(5);
                    selectedRate = 5;
                }
                // Consuming every event keeps move events coming, so dragging along the row
                // updates the selection live.
                return true;
            }
        });
    }

    /**
     * The intent action, extra keys, recipient, subject prefix, MIME type and chooser title all
     * come from StringDecryptor.decrypt, with the app name appended to the subject. Failures such
     * as no matching activity are caught and printed.
     */
    public void shareApp() {
        try {
            Intent sendIntent = new Intent(StringDecryptor.decrypt("", ""));
            sendIntent.putExtra(StringDecryptor.decrypt("", ""), new String[]{StringDecryptor.decrypt("", "")});
            sendIntent.putExtra(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + getString(R.string.app_name));
            sendIntent.putExtra(StringDecryptor.decrypt("", ""), "");
            sendIntent.setType(StringDecryptor.decrypt("", ""));
            getContext().startActivity(Intent.createChooser(sendIntent, StringDecryptor.decrypt("", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Flag A is written on every creation of the fragment, including re-creation by the
     * FragmentManager.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSettings.ChancePrefs.setFlagA(getContext());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The base class's dialog is kept; only the key and cancel handlers are added.
        final Dialog dlg = super.onCreateDialog(savedInstanceState);

        dlg.setOnKeyListener(this::onDialogKey);
        dlg.setOnCancelListener(this::onDialogCancel);

        return dlg;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the DialogFragment attaches the returned root itself.
        binding = FiveRateTipDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built here, where getContext is available, and each callback ends by dismissing the
        // dialog.
        listener = new RateListener() {
            @Override
            public void onRated(int stars) {
                // After the analytics event, the share chooser opens and flag C is set before the
                // dialog closes.
                AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                shareApp();
                AppSettings.ChancePrefs.setFlagC(getContext());
                dismissAllowingStateLoss();
            }

            @Override
            public void onNotNow() {
                AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                dismissAllowingStateLoss();
            }

            @Override
            public void onFeedback() {
                AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                dismissAllowingStateLoss();
            }

            @Override
            public void onOpenStore() {
                // Opens a market link built from a decrypted string and sets flag B, which the
                // other paths do not.
                AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                ContextUtils.openMarketUri(getContext(), StringDecryptor.decrypt("", ""));
                AppSettings.ChancePrefs.setFlagB(getContext());
                dismissAllowingStateLoss();
            }

            @Override
            public void onClose() {
                AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                dismissAllowingStateLoss();
            }
        };
        bindListeners();
    }

    /**
     * One callback per way the dialog can end, chosen by the button handlers from what is visible.
     */
    public interface RateListener {
        void onRated(int stars);

        void onNotNow();

        void onFeedback();

        void onOpenStore();

        void onClose();
    }

}
