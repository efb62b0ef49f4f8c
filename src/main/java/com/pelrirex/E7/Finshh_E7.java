package com.pelrirex.E7;

import android.content.Context;
import android.view.View;
import com.pelrirex.R;

import util.AppUtils;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import app.lesson.MediaReleaseTask;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.AHome.Home;

import dispatch.BaseActivity;

import media.PlayerHolder;
import kotlin.LazyKt;
import kotlin.Lazy;

// تعريف الأنشطة (Activities)
public final class Finshh_E7 extends BaseActivity {


    /**
     * Each view field is read through getValue(); onCreate reads them only after setContentView
     * has run.
     */
    public final Lazy tvTrue = LazyKt.lazy(new app.ui.screen7.FinishViewLookup(this, 7));


    public final Lazy tvFalse = LazyKt.lazy(new app.ui.screen7.FinishViewLookup(this, 4));


    public final Lazy tvPercentage = LazyKt.lazy(new app.ui.screen7.FinishViewLookup(this, 5));

    // عدد صحيح: n_pc_En7
    public int percentage = 0;


    public final Lazy btnFinsh = LazyKt.lazy(new app.ui.screen7.FinishViewLookup(this, 0));


    public final Lazy btnFinsh2 = LazyKt.lazy(new app.ui.screen7.FinishViewLookup(this, 1));


    public final Lazy tvFinished = LazyKt.lazy(new app.ui.screen7.FinishViewLookup(this, 3));


    public final Lazy tvSize = LazyKt.lazy(new app.ui.screen7.FinishViewLookup(this, 6));


    public final Lazy kaseLottie = LazyKt.lazy(new app.ui.screen7.FinishViewLookup(this, 2));
    // عدد صحيح: DEFAULT_VALUE
    public static final int DEFAULT_VALUE = 0;

    /**
     * finish() only marks this screen to close, so the Home start below still runs from this
     * context.
     */
    public final void returnHome() {
        // إنهاء الشاشة الحالية لمنع العودة إليها
        finish();
        // إنشاء نية جديدة لفتح الشاشة الرئيسية
        android.content.Intent intent = new android.content.Intent(this, Home.class);
        // بدء النشاط الجديد
        startActivity(intent);
    }

    /**
     * The cast is unchecked at compile time and throws ClassCastException if the lookup yields
     * something other than a LottieAnimationView.
     */
    public final LottieAnimationView getKaseLottie() {
        return (LottieAnimationView) this.kaseLottie.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.finish_e4_e7);
        AppUtils.prepareActivity(this);

        // The shared player is released before anything else so audio from the previous screen
        // stops here. Clearing the static reference keeps later code from touching a released
        // player. Any exception is swallowed so the screen still builds.
        try {
            // محاولة تحرير مشغل الوسائط الصوتية
            MediaPlayer mediaPlayer = PlayerHolder.player;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            // إعادة تعيين مرجع المشغل الثابت إلى null
            PlayerHolder.player = null;
        } catch (Exception unused) {
        }

        // تشغيل مهمة مؤجلة بعد 2.5 ثانية
        new Handler(Looper.getMainLooper())
                .postDelayed(new MediaReleaseTask(5), 2500);

        // الحصول على تفضيلات البيانات المشتركة
        SharedPreferences prefs = getSharedPreferences("data_En7", Context.MODE_PRIVATE);
        // الحصول على محرر تفضيلات البيانات المشتركة
        SharedPreferences.Editor editor = prefs.edit();

        // قراءة عدد الإجابات الصحيحة من تفضيلات البيانات المشتركة
        AppUtils.trueCountEn7 = prefs.getInt("count_true_En7", 0);
        // قراءة عدد الإجابات الخاطئة من تفضيلات البيانات المشتركة
        AppUtils.falseCountEn7 = prefs.getInt("count_false_En7", 0);
        // قراءة النسبة المئوية من تفضيلات البيانات المشتركة
        this.percentage = prefs.getInt("n_pc_En7", 0);

        // عرض عدد الإجابات الصحيحة في حقل النص
        ((TextView) tvTrue.getValue()).setText(String.valueOf(AppUtils.trueCountEn7));
        // عرض عدد الإجابات الخاطئة في حقل النص
        ((TextView) tvFalse.getValue()).setText(String.valueOf(AppUtils.falseCountEn7));
        // عرض النسبة المئوية في حقل النص
        ((TextView) tvPercentage.getValue()).setText(String.valueOf(this.percentage));

        // تعيين نص إتمام الأسئلة في حقل النص
        ((TextView) tvFinished.getValue()).setText("لقد أنهيت جميع الأسئلة");

        // عرض حجم قائمة الأرقام في حقل النص
        ((TextView) tvSize.getValue()).setText(String.valueOf(app.ui.screen7.LetterTables.progressLabels.size()));

        // تشغيل مهمة على الخيط الرئيسي بعد 0 مللي ثانية
        new Handler(Looper.getMainLooper()).postDelayed(new dispatch.DispatchRunnable(this, 9, editor), 0);

        // تعيين مستمع نقر لزر "إنهاء"
        ((Button) btnFinsh.getValue()).setOnClickListener(new app.home.TileClickListener(this, 7, editor));

        // تعيين مستمع نقر للزر الثاني
        ((Button) btnFinsh2.getValue()).setOnClickListener(new app.quiz.ClickDispatcher(8, this));

        // التعامل مع حدث النقر على زر الرجوع بناءً على إصدار Android
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            // تسجيل مرجع رد فعل النظام لمعالجة حدث الرجوع على أجهزة Android الجديدة
            android.window.OnBackInvokedCallback callback = this::returnHome;
            // OnBackInvokedCallback exists only from API 33, so it must stay inside this check.
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(android.window.OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
        } else {
            // إدارة زر الرجوع على الأجهزة الأقدم
            getOnBackPressedDispatcher().addCallback(this, new app.backpress.BackPressHandler(this, 6));
        }
        // The platform keeps the callback above only for an app whose manifest opts in with
        // enableOnBackInvokedCallback, which this build's aapt cannot write; back then reaches
        // AndroidX's dispatcher, so the same exit is registered there too.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            getOnBackPressedDispatcher().addCallback(this, new app.backpress.BackPressHandler(this, 6));
        }
    }
}
