package app.ui.screen7;

import app.backpress2.OnBackPressedCallback;

import L2.ActionFunction;

import D2.NoResult;

import dispatch.BaseActivity;

public final class BackPressCallback extends OnBackPressedCallback {
    public final ActionFunction $onBack;
    public final BaseActivity $this_enableBackToMain;

    public BackPressCallback(BaseActivity baseActivity, MainViewLookup onBack) {
        // Passing true makes the callback active as soon as it is created.
        super(true);
        this.$onBack = onBack;
        this.$this_enableBackToMain = baseActivity;
    }

    // Runs the back action if one is set; otherwise finishes the activity.
    @Override
    public final void a() {
        ActionFunction onBack = this.$onBack;
        NoResult result;
        if (onBack != null) {
            onBack.invoke();
            result = NoResult.INSTANCE;
        } else {
            result = null;
        }
        // result only records whether onBack ran; the value returned by invoke() is ignored.
        if (result == null) {
            this.$this_enableBackToMain.finish();
        }
    }
}
