/*
 * Shows a list of fixed languages, saves the picked code to AppSettings.LanguagePrefs, then opens
 * the next screen and leaves. onViewCreated builds the list, starts the interstitial and native
 * ads, and hands off to setupViews and setupNativeAd; each later onResume runs checkAdOnResume
 * after a delay. Two counters shared by the class drive prompts: resumeCount counts resumes and
 * changeCount counts list taps. Depending on remote config limits, these counters either apply the
 * choice at once or open a save dialog, and every path that saves goes through
 * applyLanguageAndExit.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentLanguageSettingBinding;
import com.welvavik.pressure.bp.databinding.ItemLanguageBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigRepository;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;
import com.vellaria.ad.manager.AdLoaderManager;
import com.vellaria.ad.manager.InterstitialAdListener;
import com.vellaria.ad.manager.InterstitialAdListenerAdapter;
import com.vellaria.ad.manager.InterstitialManager;
import com.vellaria.ad.util.AttributionHelper;
import com.vellaria.ad.view.NativeViewMulti;
import com.measure.heartrate.bloodpressure.R;
import com.quametix.common.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public class LanguageSettingFragment extends BaseFragment {
    private FragmentLanguageSettingBinding binding;
    private ArrayList<LanguageItem> languages;
    /**
     * Set in setupViews and used only to seed the adapter and to find the scroll position; later
     * taps change the adapter's own copy, not this field.
     */
    private String selectedLanguage = StringDecryptor.decrypt("", "");
    /**
     * True in the first-run flow: it hides the close button, gates the ad analytics and the early
     * exit in maybeShowInterstitial, and picks a HealthClaim screen instead of MainActivity as the
     * next screen.
     */
    private boolean fromSplash = false;
    private boolean splashShowAd = true;
    /**
     * Set by a native ad click in the first-run flow, so the next resume lets
     * maybeShowInterstitial apply the language and exit.
     */
    private boolean adClicked = false;
    /**
     * Incremented on each onResume and decremented in onViewCreated when an interstitial is shown,
     * so the resume after that ad closes is not counted.
     */
    private int resumeCount = 0;
    /**
     * Counts list taps for maybeShowSaveDialog; it is reset to half of limitL whenever the dialog
     * is due.
     */
    private int changeCount = 0;

    /**
     * Added to InterstitialManager in onViewCreated only when fromSplash is true; it removes
     * itself after a dismiss, and onDestroyView removes it again.
     */
    InterstitialAdListener adListener = new InterstitialAdListenerAdapter() {

        @Override
        public void onAdDismissed() {
            super.onAdDismissed();
            if(fromSplash){
                AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
                InterstitialManager.getInstance().removeListener(adListener);
            }

        }

        @Override
        public void onAdFailedToLoad() {
            super.onAdFailedToLoad();
            if(fromSplash){
                AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
            }
        }
    };


    /**
     * Fields are set directly, not through an arguments Bundle, so a fragment the system recreates
     * starts with fromSplash false and splashShowAd true.
     */
    public static LanguageSettingFragment newInstance(boolean fromSplash, boolean splashShowAd) {
        LanguageSettingFragment fragment = new LanguageSettingFragment();
        fragment.fromSplash = fromSplash;
        fragment.splashShowAd = splashShowAd;
        return fragment;
    }


    /**
     * Only in the first-run flow, after an ad click or from the third counted resume on, this may
     * skip the user's confirmation and save the current adapter choice. It returns true when it
     * did so, which tells checkAdOnResume not to load the native ad.
     */
    private boolean maybeShowInterstitial() {
        if(fromSplash && (adClicked||resumeCount>2)){
            adClicked = false;
            // With limitI 1 it always exits; with 2 it exits only for non-organic installs; with
            // any other value it returns false.
            int limitI = RemoteConfigRepository.getInstance().getLimitI();
            if(limitI==1){
                applyLanguageAndExit();
                AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                return true;
            }else if(limitI==2){
                if(!AttributionHelper.isOrganic(getContext())){
                    applyLanguageAndExit();
                    AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    return true;
                }
            }
        }
        return false;

    }


    /**
     * isSelection true means a tap triggered the call (changeCount reaches limitL); false means a
     * resume did (resumeCount exceeds limitM). A limit of 0 or less turns that trigger off. It
     * returns true only when the dialog was shown.
     */
    private boolean maybeShowSaveDialog(boolean isSelection) {
        int limitL = RemoteConfigRepository.getInstance().getLimitL();
        int limitM = RemoteConfigRepository.getInstance().getLimitM();
        boolean show = (isSelection&&limitL>0&&changeCount>=limitL) || (!isSelection&&limitM>0&&resumeCount>limitM);
        if(show && isAdded()){
            // Example: with limitL 4, the counter drops to 2, so the dialog is due again after two
            // more taps; the reset happens for the resume trigger too.
            changeCount = limitL / 2;
            try {
                SaveEditingDialogFragment.showSaveDialog(getChildFragmentManager(), getString(R.string.save_language), getString(R.string.action_save), getString(R.string.cancel),
                        new SaveEditingDialogFragment.SaveEditingCallback() {
                            @Override
                            public void onYes() {
                                AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "") +
                                                (isSelection?StringDecryptor.decrypt("", ""):StringDecryptor.decrypt("", "")));
                                applyLanguageAndExit();
                            }

                            @Override
                            public void onNo() {

                            }
                        });
            }catch (Exception e){
                e.printStackTrace();
                // If showing the dialog throws, the failure is logged and false is returned, even
                // though changeCount has already been reset.
                AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "") +
                                (isSelection?StringDecryptor.decrypt("", ""):StringDecryptor.decrypt("", "")));
                return false;
            }


            return true;
        }
        return false;
    }

    /**
     * Returns 22 code/name pairs; their order is the row order and the index that
     * findSelectedLanguageIndex returns.
     */
    private ArrayList<LanguageItem> buildLanguageList() {
        ArrayList<LanguageItem> list = new ArrayList<>();
        list.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        list.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        list.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        list.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        list.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        list.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        list.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        list.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        list.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        list.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        list.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        list.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        list.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        list.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        list.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        list.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        list.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        list.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        list.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        list.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        list.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        list.add(new LanguageItem(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        return list;
    }

    /**
     * Matches codes without regard to case and returns 0 for a missing list, an empty list or no
     * match, so scrolling falls back to the top row.
     */
    private int findSelectedLanguageIndex() {
        if(languages==null||languages.isEmpty()){
            return 0;
        }
        try {
            for (int i = 0; i < languages.size(); i++) {
                if (selectedLanguage.equalsIgnoreCase(languages.get(i).getCode()))
                    return i;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return 0;
    }


    private void applyLanguageAndExit(){
        try {
            // apply language
            Context context = getContext()!=null?getContext():App.context();
            // The context falls back to the app context so the save and the launch still run when
            // the fragment is detached.
            String oldLang = AppSettings.LanguagePrefs.getLanguage(context);
            String lang = oldLang;
            // Without an adapter nothing is written, lang stays equal to oldLang, and no change
            // event is logged.
            if(binding!=null && binding.recyclerView.getAdapter() instanceof LanguageAdapter){
                LanguageAdapter adapter = (LanguageAdapter) binding.recyclerView.getAdapter();
                lang = adapter.getSelectedLanguage();
                AppSettings.LanguagePrefs.setLanguage(context, lang);
            }
            if(fromSplash){
                // The change event carries the device country code and "old + separator + new".
                if(!ObjectsCompat.equals(oldLang, lang)){
                    String location = DeviceUtils.getCountryCode(context);
                    AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), location,
                            oldLang+StringDecryptor.decrypt("", "")+lang);
                }
                AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
                // limitH 2 selects the V2 health claim screen; any other value selects the first
                // one.
                if(RemoteConfigRepository.getInstance().getLimitH()==2){
                    HealthClaimV2Activity.launchFromFirstTime(context);
                }else {
                    HealthClaimActivity.launchFromFirstTime(context);
                }
            }else {
                if(!ObjectsCompat.equals(oldLang, lang)){
                    String location = DeviceUtils.getCountryCode(context);
                    AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), location,
                            oldLang+StringDecryptor.decrypt("", "")+lang);
                }
                MainActivity.launch(context);
            }
            // The next activity is started before leaving, and any failure on the way is only
            // printed.
            goBack();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sets the entrance tag by flow, allows loads only while the fragment is resumed, and connects
     * ad events to the list layout and to adClicked.
     */
    private void setupNativeAd() {
        binding.nativeView.setShowEntrance(
                fromSplash? StringDecryptor.decrypt("", ""): StringDecryptor.decrypt("", ""));

        binding.nativeView.setPredicate(() -> LanguageSettingFragment.this.isLifecycleResumed());
        binding.nativeView.setCallback(new NativeViewMulti.AdCallback() {

            // leave room below the list for the native ad
            private void adjustListPadding() {
                if(binding==null || getContext()==null) return;
                try {
                    // Example: a 1080 px wide screen at density 3 gives max(1080 − 342, 696) =
                    // 738, then 738 / 1.91 ≈ 386 plus 480 = 866 px of bottom padding.
                    int pad = (int) (Math.max(ContextUtils.getScreenWidth(getContext()) - ContextUtils.dpToPx(getContext(), 114f),
                            ContextUtils.dpToPx(getContext(), 232f)) / 1.91f + ContextUtils.dpToPx(getContext(), 160f));
                    binding.recyclerView.setPadding(0, 0, 0, pad);
                    // The padding shifts the visible area, so the list scrolls back to the
                    // originally selected row.
                    binding.recyclerView.scrollToPosition(findSelectedLanguageIndex());
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if(binding==null) return;
                binding.adContainer.setVisibility(View.VISIBLE);
                // Posted so that the padding is computed after the container has been made
                // visible.
                binding.adContainer.post(this::adjustListPadding);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if(fromSplash) {
                    AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
                    // This is read on the next resume by maybeShowInterstitial, which clears it.
                    adClicked = true;
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if(fromSplash) {
                    AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
                }
            }
        });
    }


    private void setupViews() {
        // The first-run flow has no close button, so a language must be saved to leave.
        binding.btnClose.setVisibility(fromSplash?View.GONE:View.VISIBLE);
        binding.btnClose.setOnClickListener(this::onCancelClick);


        selectedLanguage = AppSettings.LanguagePrefs.getLanguage(getContext());
        if(TextUtils.isEmpty(selectedLanguage)) {
            // nothing saved yet: fall back to the device locale if it is in the list
            selectedLanguage = StringDecryptor.decrypt("", "");
            // When nothing is saved, the device locale language is tried; for one language code,
            // the country chooses between two variant codes.
            Locale locale = Locale.getDefault();
            String lang = locale.getLanguage();
            if(StringDecryptor.decrypt("", "").equalsIgnoreCase(lang)){
                String country = locale.getCountry();
                if(!StringDecryptor.decrypt("", "").equalsIgnoreCase(country)
                        &&!StringDecryptor.decrypt("", "").equalsIgnoreCase(country)
                        &&!StringDecryptor.decrypt("", "").equalsIgnoreCase(country))
                    lang = StringDecryptor.decrypt("", "");
                else
                    lang = StringDecryptor.decrypt("", "");
            }
            // The locale code is accepted only if it is in the list; otherwise the decrypted
            // default stays. This needs languages to be built first.
            for(LanguageItem li: languages){
                if(lang.equals(li.getCode())){
                    selectedLanguage = lang;
                    break;
                }
            }
        }

        try {
            binding.btnClose.setImageResource(R.drawable.ic_close_language);
        }catch (Exception e){
            e.printStackTrace();
        }

        // init data
        LanguageSettingFragment.LanguageAdapter adapter = new LanguageSettingFragment.LanguageAdapter(languages, selectedLanguage);
        // The adapter keeps its own selection from here on and is what applyLanguageAndExit reads.
        binding.recyclerView.setAdapter(adapter);

        // setup listener
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);

        // select position
        binding.recyclerView.scrollToPosition(findSelectedLanguageIndex());
    }

    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * Leaves without saving the selection.
     */
    private void onCancelClick(View view) {
        goBack();
    }

    private void onConfirmClick(View view) {
        applyLanguageAndExit();
    }


    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_language_setting, container, false);
        return binding.getRoot();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(binding!=null) {
            // Clears the ad callback so that ad events arriving after the view is gone do not
            // touch the binding.
            binding.nativeView.setCallback(null);
        }
        if (fromSplash) {
            InterstitialManager.getInstance().removeListener(adListener);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            resumeCount++;
            // Resume checks are skipped when AppSettings.isMultiIndex is true, although
            // resumeCount still goes up.
            if(binding!=null && !AppSettings.isMultiIndex(getContext())) {
                // The 300 ms delay lets the resume settle before the interstitial exit, the native
                // load or the save dialog.
                ThreadUtils.postDelayed(this::checkAdOnResume, 300);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void checkAdOnResume() {
        if(binding==null)
            return;
        // Either the early exit happens, or the native ad loads and the resume-based save dialog
        // may open.
        if(!maybeShowInterstitial()){
            binding.nativeView.loadAd();
            maybeShowSaveDialog(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The list must exist before setupViews, which reads it for the locale fallback and the
        // adapter.
        languages = buildLanguageList();
        if(fromSplash) {
            AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
            AdLoaderManager.getInstance().setActivity(getActivity());
            // In the first-run flow, two other native slots are switched off, an interstitial is
            // preloaded, and the listener is registered before any interstitial is shown.
            AdLoaderManager.getInstance().setAdEnabled(getString(R.string.slot_native_high_disclaim),
                    StringDecryptor.decrypt("", ""), false);
            AdLoaderManager.getInstance().setAdEnabled(getString(R.string.slot_native_intro),
                    StringDecryptor.decrypt("", ""), false);

            InterstitialHelper.loadInterstitial();
            InterstitialManager.getInstance().addListener(adListener);
            if (splashShowAd) {
                if (InterstitialHelper.showInterstitial(getActivity(), StringDecryptor.decrypt("", ""))) {
                    // A shown interstitial pauses and later resumes this fragment, so one is
                    // subtracted here to cancel that resume.
                    resumeCount--;
                }
            }
        }else {
            if (InterstitialHelper.showInterstitialOrLoad(getActivity(), StringDecryptor.decrypt("", "")) ) {
                resumeCount--;
            }
        }

        // setupViews creates the adapter before setupNativeAd, whose padding callback scrolls
        // using the list.
        setupViews();
        setupNativeAd();

    }


    // --- adapter
    class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

        private ArrayList<LanguageItem> languageItems;
        private String selectedLanguage;

        public LanguageAdapter(ArrayList<LanguageItem> languageItems, String selectedLanguage) {
            this.languageItems = languageItems;
            this.selectedLanguage = selectedLanguage;

        }


        /**
         * Stores the tapped code, rebinds every row to move the highlight, and counts the tap
         * toward the save dialog.
         */
        private void onItemClick(int pos, View v) {
            selectedLanguage = languageItems.get(pos).getCode();
            notifyDataSetChanged();
            changeCount++;
            maybeShowSaveDialog(true);
        }

        public String getSelectedLanguage() {
            return selectedLanguage;
        }

        // item row layout
        public class LanguageViewHolder extends RecyclerView.ViewHolder {
            ItemLanguageBinding binding;

            public LanguageViewHolder(@NonNull ItemLanguageBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @Override
        public LanguageAdapter.LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
            // create a new view
            LanguageAdapter.LanguageViewHolder vh = new LanguageAdapter.LanguageViewHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_language, parent, false));
            return vh;
        }

        @Override
        public void onBindViewHolder(@NonNull LanguageViewHolder holder, int pos) {
            // Compares with equals, which is case-sensitive, so the highlight appears only on an
            // exact code match.
            if (selectedLanguage.equals(languageItems.get(pos).getCode())) {
                holder.binding.getRoot().setSelected(true);
                holder.binding.countryText.setTextColor(getContext().getResources().getColor(R.color.white));
            } else {
                holder.binding.getRoot().setSelected(false);
                holder.binding.countryText.setTextColor(getContext().getResources().getColor(R.color.text_color));
            }
            holder.binding.countryText.setText(languageItems.get(pos).getName());

            // pos is captured at bind time; notifyDataSetChanged in onItemClick rebinds all rows,
            // which keeps the captured positions current.
            holder.binding.getRoot().setOnClickListener(v -> {
                LanguageSettingFragment.LanguageAdapter.this.onItemClick(pos, v);
            });
        }

        @Override
        public int getItemCount() {
            return languageItems.size();
        }
    }
}
