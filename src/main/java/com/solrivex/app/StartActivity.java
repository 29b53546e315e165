/*
 * Builds the whole start screen in onCreate. It styles five text inputs and wires touch and focus
 * effects. It then creates the profile store, the verifier, the prompt menu and three runnables
 * that buttons and tabs reach through one-slot arrays. These arrays are filled after the objects
 * holding them are built, which lets those objects call one another in a cycle. Saved profiles
 * load and the xtream tab is checked before the splash starts. The form appears only when the
 * splash calls back.
 */
package com.solrivex.app;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;
import java.util.Timer;

// The launcher: a splash (app-open ad and start config), then the start form: sign in by code or
// by server / user / password, saved profiles, a stream address, and the menu on the logo.
public class StartActivity extends AppCompatActivity {
    EditText codeInput;
    ImageView logoImage;
    Intent launchIntent = new Intent();
    /**
     * Counts back presses; the second press finishes the screen.
     */
    int backPressCount;
    private final Timer timer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start);
        // Started before SplashHost loads the app-open ad at the end of onCreate.
        MobileAds.initialize(this);
        float density = getResources().getDisplayMetrics().density;
        // One preferences file, shared by the profile store and the list builder.
        SharedPreferences prefs = getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        // A raw list shared by the store, the list builder, the state runnable and both submit
        // listeners.
        ArrayList items = new ArrayList();
        boolean[] busyFlags = new boolean[1];
        String[] tokens = {""};
        // Empty slots for now; each is filled after the objects that receive it are built, so
        // those objects read the slot at call time.
        Runnable[] listRef = new Runnable[1], stateRef = new Runnable[1], addRef = new Runnable[1], styleRef = new Runnable[1];

        findViewById(R.id.root_box).setOnApplyWindowInsetsListener(new InsetsPaddingListener(this));
        logoImage = findViewById(R.id.logo_img);
        logoImage.setOnClickListener(new StartButtonClickListener(this));
        logoImage.setOnLongClickListener(new AdInspectorLongClickListener(this));

        DrawableFactory2 drawableFactory = new DrawableFactory2(this, density);
        InputFieldStyler styler = new InputFieldStyler(this, density, drawableFactory);
        codeInput = findViewById(R.id.edit_tofi_code);
        EditText urlInput = findViewById(R.id.url_input);
        EditText server = findViewById(R.id.edit_xtream_server);
        EditText user = findViewById(R.id.edit_xtream_user);
        EditText pass = findViewById(R.id.edit_xtream_pass);
        ImageView clearUrl = findViewById(R.id.btn_clear_url);
        // Each input is styled together with its box and its clear button.
        styler.styleInput(codeInput, findViewById(R.id.tofi_code_box), findViewById(R.id.btn_clear_tofi_code));
        styler.styleInput(urlInput, findViewById(R.id.input_box), clearUrl);
        styler.styleInput(server, findViewById(R.id.xtream_server_box), findViewById(R.id.btn_clear_xtream_server));
        styler.styleInput(user, findViewById(R.id.xtream_user_box), findViewById(R.id.btn_clear_xtream_user));
        styler.styleInput(pass, findViewById(R.id.xtream_pass_box), findViewById(R.id.btn_clear_xtream_pass));

        View.OnFocusChangeListener cardFocus = new ElevationFocusListener(this, density);
        View.OnTouchListener buttonTouch = new ButtonScaleTouchListener(this);
        View.OnTouchListener viewTouch = new ViewScaleTouchListener(this);
        // The three main buttons scale on touch and raise on focus; the four smaller controls
        // below only scale.
        for (int id : new int[]{R.id.btn_tofi_code_connect, R.id.btn_xtream_connect, R.id.btn_continue}) {
            findViewById(id).setOnTouchListener(buttonTouch);
            findViewById(id).setOnFocusChangeListener(cardFocus);
        }
        for (int id : new int[]{R.id.btn_add_profile, R.id.btn_add_tofi_code, R.id.btn_add_xtream_profile, R.id.btn_paste}) {
            findViewById(id).setOnTouchListener(viewTouch);
        }

        LinearLayout chooser = findViewById(R.id.profile_type_chooser);
        LinearLayout codeForm = findViewById(R.id.tofi_code_form_section);
        LinearLayout xtreamForm = findViewById(R.id.xtream_form_section);
        LinearLayout profilesPanel = findViewById(R.id.xtream_profiles_panel);
        LinearLayout submitArea = findViewById(R.id.submit_area);
        TextView codeLabel = findViewById(R.id.tofi_code_connect_text);
        TextView codeStatus = findViewById(R.id.tofi_code_status);
        TextView xtreamLabel = findViewById(R.id.xtream_connect_text);
        TextView xtreamStatus = findViewById(R.id.xtream_status);
        ProgressBar codeProgress = findViewById(R.id.tofi_code_progress);
        ProgressBar xtreamProgress = findViewById(R.id.xtream_progress);
        RadioButton xtream = findViewById(R.id.radio_xtream);

        ProfileStore store = new ProfileStore(this, items, prefs);
        PayloadVerifier verifier = new PayloadVerifier(this);
        // The menu receives listRef and stateRef while they are still empty; they are filled on
        // the next lines.
        PromptDialog menu = new PromptDialog(this, density, drawableFactory, cardFocus, busyFlags, tokens, profilesPanel, chooser, xtreamForm, codeForm, codeInput, codeLabel, codeStatus,
                server, user, pass, submitArea, xtreamLabel, xtreamStatus, store, listRef, stateRef);
        // The list builder receives listRef, its own slot, so it can run itself again to rebuild.
        listRef[0] = new ItemListBuilder(this, findViewById(R.id.profiles_container), prefs, items, density, drawableFactory, cardFocus, findViewById(R.id.loginBtn), verifier, store, listRef, menu);
        stateRef[0] = new ResultStateRunnable(this, busyFlags, tokens, chooser, codeForm, codeStatus, items, xtreamForm, profilesPanel, submitArea, listRef, xtream);
        addRef[0] = new ResetLayoutsRunnable(this, busyFlags, tokens, codeStatus, xtreamStatus, profilesPanel, codeForm, xtreamForm, chooser, chooser);

        // Listeners get the arrays rather than the runnables, so a click runs whatever the slot
        // holds at that moment.
        findViewById(R.id.btn_add_profile).setOnClickListener(new RunSlotOneClickListener(this, addRef));
        findViewById(R.id.btn_cancel_type_chooser).setOnClickListener(new RunSlotTwoClickListener(this, stateRef));
        findViewById(R.id.btn_cancel_tofi_code).setOnClickListener(new RunSlotThreeClickListener(this, stateRef));
        findViewById(R.id.btn_cancel_profile).setOnClickListener(new RunSlotFourClickListener(this, stateRef));
        findViewById(R.id.btn_add_tofi_code).setOnClickListener(new ResetFormClickListener(this, busyFlags, tokens, codeInput, codeStatus, chooser, profilesPanel, codeForm, codeLabel));
        findViewById(R.id.btn_add_xtream_profile).setOnClickListener(new ResetAllFieldsClickListener(this, busyFlags, tokens, server, user, pass, xtreamStatus, chooser, profilesPanel,
                xtreamForm, submitArea, xtreamLabel));
        findViewById(R.id.btn_paste).setOnClickListener(new PasteClickListener(this, codeInput));
        findViewById(R.id.suffix_one).setOnClickListener(new AppendSuffixClickListener(this));
        findViewById(R.id.suffix_two).setOnClickListener(new TextSuffixListener(this));
        // The code and xtream submit steps share busyFlags, tokens, the store and items with the
        // menu, and they return through stateRef.
        findViewById(R.id.btn_tofi_code_connect).setOnClickListener(new SubmitClickListener(this, codeInput, codeForm, codeProgress, codeLabel, codeStatus, verifier, busyFlags, tokens,
                store, items, stateRef));
        findViewById(R.id.btn_xtream_connect).setOnClickListener(new RegisterClickListener(this, server, user, pass, xtreamForm, xtreamProgress, xtreamLabel, xtreamStatus, busyFlags,
                tokens, store, items, stateRef));
        findViewById(R.id.btn_continue).setOnClickListener(new UrlSubmitListener(this));

        // Filled before the tab listener is set, so the tab check below can already reach it.
        styleRef[0] = new RadioStyleUpdater(this, findViewById(R.id.radio_direct), findViewById(R.id.radio_m3u), findViewById(R.id.radio_web), xtream, density, drawableFactory);
        RadioGroup tabs = findViewById(R.id.radio_group_type);
        tabs.setOnCheckedChangeListener(new TabCheckedChangeListener(this, codeInput, findViewById(R.id.url_section), findViewById(R.id.xtream_section), findViewById(R.id.textview14),
                findViewById(R.id.textview15), findViewById(R.id.textview18), findViewById(R.id.textview13), stateRef, urlInput, clearUrl, findViewById(R.id.link_icon), styleRef));
        // Profiles load into items before the xtream tab is checked; the check fires the tab
        // listener only if the checked button changes.
        store.load();
        tabs.check(R.id.radio_xtream);

        View splash = findViewById(R.id.loading_layout);
        View form = findViewById(R.id.source_scroll);
        // The logo box pulses between full and half alpha, 700 ms each way, until the splash calls
        // back.
        ObjectAnimator pulse = ObjectAnimator.ofFloat(findViewById(R.id.logo_box), View.ALPHA, 1f, 0.5f);
        pulse.setDuration(700);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.start();
        // The first runnable stops the pulse, swaps the splash for the form and queues focus on
        // the xtream radio; the second runnable only stops the pulse.
        new SplashHost(this).start(() -> {
            pulse.cancel();
            splash.setVisibility(View.GONE);
            form.setVisibility(View.VISIBLE);
            // Posted so the focus is applied after the newly visible form has been laid out.
            xtream.post(new RadioFocusRunnable(this, xtream));
        }, pulse::cancel);
    }

    @Override
    public void onBackPressed() {
        backPressCount++;
        if (backPressCount >= 2) {
            finish();
            return;
        }
        // The first press schedules BackPressResetTask on the timer thread 2000 ms later; a second
        // press before then finishes the screen.
        timer.schedule(new BackPressResetTask(this), 2000);
    }
}
